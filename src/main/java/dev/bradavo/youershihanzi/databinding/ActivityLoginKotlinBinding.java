/*
 * Wraps the login layout activity_login_kotlin in an object whose public fields hold its button,
 * two text fields, icon, containers and text views, with getRoot returning the outer
 * ConstraintLayout. Callers either inflate the layout through the inflate overloads or pass an
 * already inflated view to bind. Both routes end in bind, which looks up each child by id and
 * builds the object only when every lookup succeeds. A layout edit that drops or renames one of
 * these ids therefore fails at binding time, not at first use of the field.
 */
package dev.bradavo.youershihanzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.bradavo.youershihanzi.R;

public final class ActivityLoginKotlinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearlayoutLogin;

  @NonNull
  public final RelativeLayout loginbgMain;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child with this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginKotlinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearlayoutLogin, @NonNull RelativeLayout loginbgMain,
      @NonNull ConstraintLayout main, @NonNull TextView tvBottom, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivIcon = ivIcon;
    this.linearlayoutLogin = linearlayoutLogin;
    this.loginbgMain = loginbgMain;
    this.main = main;
    this.tvBottom = tvBottom;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout parameters from, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false while still giving parent makes the inflater build layout parameters
    // from the parent, yet return the inflated root rather than the parent, which is what bind
    // needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_login_kotlin, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginKotlinBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing the exception names
      // whichever comes first here; for example, btnLogin is reported before etPassword.
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearlayout_login;
      LinearLayout linearlayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutLogin == null) {
        break missingId;
      }

      id = R.id.loginbg_main;
      RelativeLayout loginbgMain = ViewBindings.findChildViewById(rootView, id);
      if (loginbgMain == null) {
        break missingId;
      }

      // No lookup happens for main; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The constructor is reached only after every lookup above returned non-null, so none of the
      // fields is ever null.
      return new ActivityLoginKotlinBinding((ConstraintLayout) rootView, btnLogin, etPassword,
          etUsername, ivIcon, linearlayoutLogin, loginbgMain, main, tvBottom, tvRegister);
    }
    // Turns the numeric id into its resource name, such as "dev.bradavo.youershihanzi:id/btnLogin",
    // so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
