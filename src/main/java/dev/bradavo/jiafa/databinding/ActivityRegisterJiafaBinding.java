/*
 * Holds the registration screen's views: six text inputs, the register button, the login text and
 * two linear layouts, all found once by id under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind, which checks every required view and only then calls the private
 * constructor. As a result, each public field of a returned binding is non-null. The root is also
 * exposed as main.
 */
package dev.bradavo.jiafa.databinding;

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

import dev.bradavo.jiafa.R;

public final class ActivityRegisterJiafaBinding implements ViewBinding {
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

  /**
   * Exposed alongside edtPassword; this class does not compare the two inputs.
   */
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
  public final LinearLayout registerBgid;

  @NonNull
  public final TextView txtLogin;

  private ActivityRegisterJiafaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegister, @NonNull TextInputEditText edtEmial,
      @NonNull TextInputEditText edtInvitationcode, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtPassword2, @NonNull TextInputEditText edtPhone,
      @NonNull TextInputEditText edtUsername, @NonNull LinearLayout layoutRegister,
      @NonNull ConstraintLayout main, @NonNull LinearLayout registerBgid,
      @NonNull TextView txtLogin) {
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
    this.registerBgid = registerBgid;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterJiafaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterJiafaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false so the inflated
    // root is returned, then added to parent when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_register_jiafa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterJiafaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor parameter order, and each assigns id first so that leaving the
    // block leaves the missing view's id for the error below. For example, if edt_phone is absent,
    // the five earlier lookups succeed, the block is left and id is R.id.edt_phone.
    missingId: {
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

      // main is the root itself cast to ConstraintLayout, with no search; a root of another type
      // throws ClassCastException before the later lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.register_bgid;
      LinearLayout registerBgid = ViewBindings.findChildViewById(rootView, id);
      if (registerBgid == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      return new ActivityRegisterJiafaBinding((ConstraintLayout) rootView, btnRegister, edtEmial,
          edtInvitationcode, edtPassword, edtPassword2, edtPhone, edtUsername, layoutRegister, main,
          registerBgid, txtLogin);
    }
    // Runs only after a break; getResourceName turns the saved id into a readable name so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
