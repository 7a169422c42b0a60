/*
 * Binds the activity_arfruit_payment_ar layout, a ConstraintLayout root with images, containers,
 * four radio buttons and a radio group. The inflate methods produce the tree, and bind checks
 * twelve views by id in a fixed order, failing on the first that is absent. The binding object
 * then holds each view in a public final field.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

/**
 * A view binding class for the layout resource activity_arfruit_payment_ar.xml.
 */
public final class ActivityArfruitPaymentArBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a LinearLayout, not a Button. Code that handles taps on it works with a container
   * view rather than a button widget.
   */
  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final ImageView imageView07;

  @NonNull
  public final ImageView imageView08;

  @NonNull
  public final ImageView imageView09;

  @NonNull
  public final LinearLayout linearLayout01;

  @NonNull
  public final LinearLayout payclassinfo;

  @NonNull
  public final ImageView payforId;

  @NonNull
  public final RadioButton radioButton01;

  @NonNull
  public final RadioButton radioButton07;

  @NonNull
  public final RadioButton radioButton08;

  @NonNull
  public final RadioButton radioButton09;

  /**
   * Found independently of the radio buttons. The binding records nothing about which buttons
   * belong to this group.
   */
  @NonNull
  public final RadioGroup radiogroup2;

  private ActivityArfruitPaymentArBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnOk, @NonNull ImageView imageView07, @NonNull ImageView imageView08,
      @NonNull ImageView imageView09, @NonNull LinearLayout linearLayout01,
      @NonNull LinearLayout payclassinfo, @NonNull ImageView payforId,
      @NonNull RadioButton radioButton01, @NonNull RadioButton radioButton07,
      @NonNull RadioButton radioButton08, @NonNull RadioButton radioButton09,
      @NonNull RadioGroup radiogroup2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageView07 = imageView07;
    this.imageView08 = imageView08;
    this.imageView09 = imageView09;
    this.linearLayout01 = linearLayout01;
    this.payclassinfo = payclassinfo;
    this.payforId = payforId;
    this.radioButton01 = radioButton01;
    this.radioButton07 = radioButton07;
    this.radioButton08 = radioButton08;
    this.radioButton09 = radioButton09;
    this.radiogroup2 = radiogroup2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArfruitPaymentArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArfruitPaymentArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Adding to it happens
    // after, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arfruit_payment_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArfruitPaymentArBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the order written, and id is reset to each view's id before it is
    // searched. A null result breaks out with id naming that view, so only the first absent view
    // in this order appears in the exception.
    missingId: {
      id = R.id.btnOk;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Resource ids keep their underscores while field names drop them. For example, the resource
      // imageView_07 becomes the field imageView07, and a missing one is reported by its resource
      // name.
      id = R.id.imageView_07;
      ImageView imageView07 = ViewBindings.findChildViewById(rootView, id);
      if (imageView07 == null) {
        break missingId;
      }

      id = R.id.imageView_08;
      ImageView imageView08 = ViewBindings.findChildViewById(rootView, id);
      if (imageView08 == null) {
        break missingId;
      }

      id = R.id.imageView_09;
      ImageView imageView09 = ViewBindings.findChildViewById(rootView, id);
      if (imageView09 == null) {
        break missingId;
      }

      id = R.id.linearLayout01;
      LinearLayout linearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout01 == null) {
        break missingId;
      }

      id = R.id.payclassinfo;
      LinearLayout payclassinfo = ViewBindings.findChildViewById(rootView, id);
      if (payclassinfo == null) {
        break missingId;
      }

      id = R.id.payfor_id;
      ImageView payforId = ViewBindings.findChildViewById(rootView, id);
      if (payforId == null) {
        break missingId;
      }

      id = R.id.radioButton_01;
      RadioButton radioButton01 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton01 == null) {
        break missingId;
      }

      id = R.id.radioButton_07;
      RadioButton radioButton07 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton07 == null) {
        break missingId;
      }

      id = R.id.radioButton_08;
      RadioButton radioButton08 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton08 == null) {
        break missingId;
      }

      id = R.id.radioButton_09;
      RadioButton radioButton09 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton09 == null) {
        break missingId;
      }

      id = R.id.radiogroup2;
      RadioGroup radiogroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup2 == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The root must be a ConstraintLayout, otherwise
      // the cast throws ClassCastException.
      return new ActivityArfruitPaymentArBinding((ConstraintLayout) rootView, btnOk, imageView07,
          imageView08, imageView09, linearLayout01, payclassinfo, payforId, radioButton01,
          radioButton07, radioButton08, radioButton09, radiogroup2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
