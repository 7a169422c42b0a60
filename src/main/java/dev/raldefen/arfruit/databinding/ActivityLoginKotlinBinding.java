/*
 * Binds the activity_login_kotlin layout: bind finds eight required child views in a fixed order
 * and also records the root itself as main, then hands all of them to a private constructor. The
 * public field main and getRoot() therefore return the same ConstraintLayout. inflate builds the
 * view tree first and then goes through bind. The first view not found stops the lookups and
 * becomes a NullPointerException that carries its resource name.
 */
package dev.raldefen.arfruit.databinding;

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

import dev.raldefen.arfruit.R;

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
  public final RelativeLayout loginbg;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginKotlinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearlayoutLogin, @NonNull RelativeLayout loginbg,
      @NonNull ConstraintLayout main, @NonNull TextView tvBottom, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivIcon = ivIcon;
    this.linearlayoutLogin = linearlayoutLogin;
    this.loginbg = loginbg;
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
    // Inflates without a parent, so the root's XML layout_ attributes are not resolved until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, not through the inflater, keeps the returned view as the layout
    // root that bind expects; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_kotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginKotlinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so when several views are
      // absent only the earliest is reported, for example btnLogin before etPassword.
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

      id = R.id.loginbg;
      RelativeLayout loginbg = ViewBindings.findChildViewById(rootView, id);
      if (loginbg == null) {
        break missingId;
      }

      // No lookup or id is needed because main is the root itself; a root of another type throws
      // ClassCastException here rather than the missing-view NullPointerException.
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
          etUsername, ivIcon, linearlayoutLogin, loginbg, main, tvBottom, tvRegister);
    }
    // Built from the last id written before the break, so the name always matches the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
