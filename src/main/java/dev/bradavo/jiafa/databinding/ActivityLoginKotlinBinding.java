/*
 * Wraps the login screen's layout so callers get each required child view from a final field
 * instead of searching the tree again. Callers either go through inflate, which builds the tree
 * and hands it to bind, or call bind on a tree they already have. The private constructor is
 * reached only from bind, and bind throws if any child is missing, so every field of a returned
 * binding is non-null. The root must be a ConstraintLayout, and that one object serves as both the
 * root and the main field.
 */
package dev.bradavo.jiafa.databinding;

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

import dev.bradavo.jiafa.R;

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
   * Refers to the root view itself, not a child; bind fills it by casting the root rather than
   * searching for it.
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
    // Inflates without a parent, so the root receives no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the root, not the parent, is returned; attaching
    // happens below on request, and parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.activity_login_kotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginKotlinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found. Lookups run in field order and stop at the first
    // miss.
    missingId: {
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

      // The root is cast, not searched for; a root of any other type throws ClassCastException
      // here, before the remaining lookups run.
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

      return new ActivityLoginKotlinBinding((ConstraintLayout) rootView, btnLogin, etPassword,
          etUsername, ivIcon, linearlayoutLogin, loginbgMain, main, tvBottom, tvRegister);
    }
    // Reached only by a break. getResourceName turns the saved id into a package-qualified name,
    // so a missing password field yields a message ending in dev.bradavo.jiafa:id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
