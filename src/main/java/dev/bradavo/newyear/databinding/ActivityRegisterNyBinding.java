/*
 * Gives typed access to the activity_register_ny layout: several text input fields, a button, two
 * linear layouts and a text view under a ConstraintLayout root. inflate produces the view tree and
 * defers to bind. bind resolves every child by id and throws at the first one missing, so a
 * returned object never has a null field. Fields are final and are set once in the private
 * constructor. main and the root are the same object.
 */
package dev.bradavo.newyear.databinding;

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

import dev.bradavo.newyear.R;

public final class ActivityRegisterNyBinding implements ViewBinding {
  /**
   * Same object as main; bind casts the one root view for both.
   */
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

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout registerBg;

  @NonNull
  public final TextView txtLogin;

  private ActivityRegisterNyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull TextInputEditText edtEmial, @NonNull TextInputEditText edtInvitationcode,
      @NonNull TextInputEditText edtPassword, @NonNull TextInputEditText edtPassword2,
      @NonNull TextInputEditText edtPhone, @NonNull TextInputEditText edtUsername,
      @NonNull LinearLayout layoutRegister, @NonNull ConstraintLayout main,
      @NonNull LinearLayout registerBg, @NonNull TextView txtLogin) {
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
  public static ActivityRegisterNyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only contributes layout parameters, then adds the view
   * manually; attachToParent true with a null parent cannot work.
   */
  @NonNull
  public static ActivityRegisterNyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_ny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null from any lookup breaks out of the labelled block with id left at the failing id, which
   * the code after the block turns into an exception; only a run where all nine lookups succeed
   * reaches the constructor.
   */
  @NonNull
  public static ActivityRegisterNyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing, because the first
      // absent one in this sequence ends the search.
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

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before register_bg and txt_login are searched.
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

      return new ActivityRegisterNyBinding((ConstraintLayout) rootView, btnRegister, edtEmial,
          edtInvitationcode, edtPassword, edtPassword2, edtPhone, edtUsername, layoutRegister, main,
          registerBg, txtLogin);
    }
    // Example: if both edt_phone and txt_login are absent, the break happens at edt_phone, so the
    // message ends with id/edt_phone and txt_login is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
