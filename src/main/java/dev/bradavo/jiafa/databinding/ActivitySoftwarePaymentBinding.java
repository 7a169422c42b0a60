/*
 * Binds the payment screen's layout. bind finds four required children of a ConstraintLayout root
 * and stores them in final fields, and inflate builds the tree and delegates to bind. Any missing
 * child aborts with an exception naming it, so callers never get a binding with a null field.
 */
package dev.bradavo.jiafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.bradavo.jiafa.R;

public final class ActivitySoftwarePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button, so callers attach click handling to a layout container.
   */
  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final LinearLayout linearLayout01;

  @NonNull
  public final RadioButton radioButton01;

  @NonNull
  public final ImageView xxId;

  private ActivitySoftwarePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnOk, @NonNull LinearLayout linearLayout01,
      @NonNull RadioButton radioButton01, @NonNull ImageView xxId) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.linearLayout01 = linearLayout01;
    this.radioButton01 = radioButton01;
    this.xxId = xxId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwarePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwarePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is returned; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_software_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwarePaymentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a null result breaks out with it still set. For
    // example, a missing radioButton_01 leaves id as R.id.radioButton_01 after btnOk and
    // linearLayout01 were found.
    missingId: {
      id = R.id.btnOk;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.linearLayout01;
      LinearLayout linearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout01 == null) {
        break missingId;
      }

      id = R.id.radioButton_01;
      RadioButton radioButton01 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton01 == null) {
        break missingId;
      }

      id = R.id.xx_id;
      ImageView xxId = ViewBindings.findChildViewById(rootView, id);
      if (xxId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child is found; any other root type
      // throws ClassCastException.
      return new ActivitySoftwarePaymentBinding((ConstraintLayout) rootView, btnOk, linearLayout01,
          radioButton01, xxId);
    }
    // Reached only after a break; the name from getResourceName identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
