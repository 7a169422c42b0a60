/*
 * Gives typed access to the views of the activity_login_kotlin layout, so callers avoid repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent. bind
 * can also be called directly on a view that is already inflated. The resulting object never
 * changes after construction, and getRoot returns the same top-level view that the main field
 * points to.
 */
package dev.bradavo.newyear.databinding;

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

import dev.bradavo.newyear.R;

public final class ActivityLoginKotlinBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind stores this same object in main, so both fields refer to
   * one ConstraintLayout.
   */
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
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * view itself; passing attachToParent as true therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityLoginKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_kotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed: a null result breaks out of the labelled block with id still
   * holding the id that failed, and the code after the block turns that id into an exception.
   */
  @NonNull
  public static ActivityLoginKotlinBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.loginbg;
      RelativeLayout loginbg = ViewBindings.findChildViewById(rootView, id);
      if (loginbg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining two lookups run.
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
    // Example: if etUsername is absent, id equals R.id.etUsername at the break, and the message
    // ends with the resource name id/etUsername; later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
