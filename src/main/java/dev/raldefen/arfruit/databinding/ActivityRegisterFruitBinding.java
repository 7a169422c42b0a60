/*
 * Binds the activity_register_fruit layout: bind looks up ten required child views in order, takes
 * the root ConstraintLayout as main, and passes all of them to a private constructor. inflate
 * builds the view tree and then calls bind, so both paths share the same checks. Once an instance
 * exists its public final fields are non-null, because any failed lookup ends in a
 * NullPointerException naming the missing id. Six fields are Material TextInputEditText, and a
 * view of another type at one of those ids fails with ClassCastException at assignment.
 */
package dev.raldefen.arfruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import dev.raldefen.arfruit.R;

public final class ActivityRegisterFruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextInputEditText edtEmial;

  @NonNull
  public final TextInputEditText edtInvitationcode;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtPassword2;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final LinearLayout layoutRegister;

  /**
   * Holds the root itself, the same object as rootView, taken by cast rather than lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout registerBg;

  @NonNull
  public final TextView txtLogin;

  private ActivityRegisterFruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegister, @NonNull TextInputEditText edtEmial,
      @NonNull TextInputEditText edtInvitationcode, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtPassword2, @NonNull TextInputEditText edtPhone,
      @NonNull TextInputEditText edtUsername, @NonNull LinearLayout layoutRegister,
      @NonNull ConstraintLayout main, @NonNull LinearLayout registerBg, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtEmial = edtEmial;
    this.edtInvitationcode = edtInvitationcode;
    this.edtPassword = edtPassword;
    this.edtPassword2 = edtPassword2;
    this.edtPhone = edtPhone;
    this.edtUsername = edtUsername;
    this.layoutRegister = layoutRegister;
    this.main = main;
    this.registerBg = registerBg;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFruitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root stay unapplied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself; adding it to parent by
    // hand afterwards keeps bind working on the layout root, and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_fruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFruitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each block stores the id before its lookup so the failure path below can name it; if
      // edt_password and edt_password2 are both absent, only edt_password is reported.
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_emial;
      TextInputEditText edtEmial = ViewBindings.findChildViewById(rootView, id);
      if (edtEmial == null) {
        break missingId;
      }

      id = R.id.edt_invitationcode;
      TextInputEditText edtInvitationcode = ViewBindings.findChildViewById(rootView, id);
      if (edtInvitationcode == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_password2;
      TextInputEditText edtPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword2 == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_username;
      TextInputEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.layout_register;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      // Casting the root needs no id; a root that is not a ConstraintLayout throws
      // ClassCastException here, which bypasses the missing-id message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.register_bg;
      LinearLayout registerBg = ViewBindings.findChildViewById(rootView, id);
      if (registerBg == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      return new ActivityRegisterFruitBinding((ConstraintLayout) rootView, btnRegister, edtEmial,
          edtInvitationcode, edtPassword, edtPassword2, edtPhone, edtUsername, layoutRegister, main,
          registerBg, txtLogin);
    }
    // Reached only through a break, with id left at the lookup that returned null; getResourceName
    // turns that numeric id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
