/*
 * Binds activity_software_payment, exposing two LinearLayouts, a RadioButton and an ImageView
 * together with the root ConstraintLayout. Both inflate overloads end in bind, which looks up the
 * four children by id in order and throws a NullPointerException naming the first one missing.
 */
package dev.bradavo.youershihanzi.databinding;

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

import dev.bradavo.youershihanzi.R;

public final class ActivitySoftwarePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, not a Button, so callers get only LinearLayout and View methods on
   * it.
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
    // Passing false returns the inflated root rather than parent, while parent still supplies
    // layout parameters; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_software_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwarePaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      // If several ids are missing, this order decides which one is reported; btnOk is checked
      // first.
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

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException; unlike the other screens, no separate field holds the root.
      return new ActivitySoftwarePaymentBinding((ConstraintLayout) rootView, btnOk, linearLayout01,
          radioButton01, xxId);
    }
    // getResourceName turns the integer id into a full name, for example
    // dev.bradavo.youershihanzi:id/xx_id, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
