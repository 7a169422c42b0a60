/*
 * Wraps the registration layout activity_register_kapian, exposing its button, six text input
 * fields, two LinearLayouts, one TextView and the root ConstraintLayout as public fields. inflate
 * builds the view tree and hands its root to bind. bind finds each child by id in a fixed order
 * and constructs the object only after all of them are present. The first id not found ends the
 * search and is reported by resource name in a NullPointerException.
 */
package dev.bradavo.youershihanzi.databinding;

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

import dev.bradavo.youershihanzi.R;

public final class ActivityRegisterKapianBinding implements ViewBinding {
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
   * Holds the same object as rootView, since bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout registerBgid;

  @NonNull
  public final TextView txtLogin;

  private ActivityRegisterKapianBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRegisterKapianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterKapianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of parent, while parent still
    // supplies layout parameters; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_register_kapian, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a true attachToParent with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterKapianBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      // The order of these checks decides what is reported; for example, if both edt_phone and
      // txt_login are missing, the search stops at edt_phone and only that id appears in the
      // message.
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

      // The cast throws ClassCastException for a root of another type, before the remaining
      // lookups run.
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

      // Every view passed here was checked for null above, so each public field of the new object
      // is non-null.
      return new ActivityRegisterKapianBinding((ConstraintLayout) rootView, btnRegister, edtEmial,
          edtInvitationcode, edtPassword, edtPassword2, edtPhone, edtUsername, layoutRegister, main,
          registerBgid, txtLogin);
    }
    // A resource name such as "dev.bradavo.youershihanzi:id/btn_register" lets the message identify
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
