/*
 * Wraps the activity_software_paymentbk layout in one object whose public fields point straight at
 * its buttons, images, radio buttons and radio groups. Both inflate methods end in bind, and bind
 * can also be called on a view tree that is already inflated. bind looks up every required child
 * by id in a fixed order and builds the object only when all of them are found, so each field is
 * non-null for the life of the instance.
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

public final class ActivitySoftwarePaymentbkBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every other field is one of its descendants, because bind finds
   * each of them by searching under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnOk;

  /**
   * Filled from R.id.imageView_02; the image and radio button fields drop the underscore their ids
   * carry, so radioButton05 comes from R.id.radioButton_05.
   */
  @NonNull
  public final ImageView imageView02;

  @NonNull
  public final ImageView imageView03;

  @NonNull
  public final ImageView imageView04;

  @NonNull
  public final ImageView imageView05;

  @NonNull
  public final ImageView imageView07;

  @NonNull
  public final ImageView imageView08;

  @NonNull
  public final ImageView imageView09;

  @NonNull
  public final LinearLayout linearLayout01;

  @NonNull
  public final RadioButton radioButton01;

  @NonNull
  public final RadioButton radioButton02;

  @NonNull
  public final RadioButton radioButton03;

  @NonNull
  public final RadioButton radioButton04;

  @NonNull
  public final RadioButton radioButton05;

  @NonNull
  public final RadioButton radioButton07;

  @NonNull
  public final RadioButton radioButton08;

  @NonNull
  public final RadioButton radioButton09;

  /**
   * Filled from R.id.radiogroup1; the groups and the radio buttons are looked up separately, so
   * this object does not record which buttons sit in which group.
   */
  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final RadioGroup radiogroup2;

  @NonNull
  public final ImageView xxId;

  /**
   * Private, so an instance can only come from bind, which passes in views it has already checked
   * for null.
   */
  private ActivitySoftwarePaymentbkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnOk, @NonNull ImageView imageView02, @NonNull ImageView imageView03,
      @NonNull ImageView imageView04, @NonNull ImageView imageView05, @NonNull ImageView imageView07,
      @NonNull ImageView imageView08, @NonNull ImageView imageView09,
      @NonNull LinearLayout linearLayout01, @NonNull RadioButton radioButton01,
      @NonNull RadioButton radioButton02, @NonNull RadioButton radioButton03,
      @NonNull RadioButton radioButton04, @NonNull RadioButton radioButton05,
      @NonNull RadioButton radioButton07, @NonNull RadioButton radioButton08,
      @NonNull RadioButton radioButton09, @NonNull RadioGroup radiogroup1,
      @NonNull RadioGroup radiogroup2, @NonNull ImageView xxId) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageView02 = imageView02;
    this.imageView03 = imageView03;
    this.imageView04 = imageView04;
    this.imageView05 = imageView05;
    this.imageView07 = imageView07;
    this.imageView08 = imageView08;
    this.imageView09 = imageView09;
    this.linearLayout01 = linearLayout01;
    this.radioButton01 = radioButton01;
    this.radioButton02 = radioButton02;
    this.radioButton03 = radioButton03;
    this.radioButton04 = radioButton04;
    this.radioButton05 = radioButton05;
    this.radioButton07 = radioButton07;
    this.radioButton08 = radioButton08;
    this.radioButton09 = radioButton09;
    this.radiogroup1 = radiogroup1;
    this.radiogroup2 = radiogroup2;
    this.xxId = xxId;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySoftwarePaymentbkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwarePaymentbkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true; the parent then
    // only supplies layout parameters, and inflate returns the new root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_software_paymentbk, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all twenty required ids; the root itself must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySoftwarePaymentbkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes its id before the lookup, so a miss carries that id out of the block;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      id = R.id.btnOk;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Example: if btnOk is found but no descendant has imageView_02, id holds R.id.imageView_02
      // at the break, and the exception names that view even when later views are missing too.
      id = R.id.imageView_02;
      ImageView imageView02 = ViewBindings.findChildViewById(rootView, id);
      if (imageView02 == null) {
        break missingId;
      }

      id = R.id.imageView_03;
      ImageView imageView03 = ViewBindings.findChildViewById(rootView, id);
      if (imageView03 == null) {
        break missingId;
      }

      id = R.id.imageView_04;
      ImageView imageView04 = ViewBindings.findChildViewById(rootView, id);
      if (imageView04 == null) {
        break missingId;
      }

      id = R.id.imageView_05;
      ImageView imageView05 = ViewBindings.findChildViewById(rootView, id);
      if (imageView05 == null) {
        break missingId;
      }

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

      id = R.id.radioButton_01;
      RadioButton radioButton01 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton01 == null) {
        break missingId;
      }

      id = R.id.radioButton_02;
      RadioButton radioButton02 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton02 == null) {
        break missingId;
      }

      id = R.id.radioButton_03;
      RadioButton radioButton03 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton03 == null) {
        break missingId;
      }

      id = R.id.radioButton_04;
      RadioButton radioButton04 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton04 == null) {
        break missingId;
      }

      id = R.id.radioButton_05;
      RadioButton radioButton05 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton05 == null) {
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

      id = R.id.radiogroup1;
      RadioGroup radiogroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup1 == null) {
        break missingId;
      }

      id = R.id.radiogroup2;
      RadioGroup radiogroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup2 == null) {
        break missingId;
      }

      id = R.id.xx_id;
      ImageView xxId = ViewBindings.findChildViewById(rootView, id);
      if (xxId == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, which is what lets every field be declared
      // non-null.
      return new ActivitySoftwarePaymentbkBinding((ConstraintLayout) rootView, btnOk, imageView02,
          imageView03, imageView04, imageView05, imageView07, imageView08, imageView09,
          linearLayout01, radioButton01, radioButton02, radioButton03, radioButton04, radioButton05,
          radioButton07, radioButton08, radioButton09, radiogroup1, radiogroup2, xxId);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, and throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller gets
    // either a fully filled binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
