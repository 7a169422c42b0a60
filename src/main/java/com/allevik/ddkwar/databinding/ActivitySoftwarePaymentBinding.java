/*
 * Wraps the activity_software_payment layout, giving typed access to a clickable layout, seven
 * image views, a second linear layout, eight radio buttons, two radio groups and one more image.
 * The root is a ConstraintLayout. inflate builds the view tree and hands it to bind, which
 * resolves twenty required children in declaration order. bind returns a complete instance only
 * when all are present, and otherwise throws with the first missing id's full resource name. Field
 * names follow the resource ids with underscores removed and the next letter capitalised, so
 * imageView_02 becomes imageView02.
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

public final class ActivitySoftwarePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout used where a button might be expected; any click listener goes on the layout.
   */
  @NonNull
  public final LinearLayout btnOk;

  /**
   * First of seven image views read from ids imageView_02 to imageView_09; the numbering has no 06
   * among the ids that bind looks up.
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

  /**
   * First of eight radio buttons read from ids radioButton_01 to radioButton_09, again with no 06
   * in the ids bind looks up.
   */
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
   * Both groups are bound separately from the buttons, so reading a group's checked id and reading
   * a button's checked state are two separate paths.
   */
  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final RadioGroup radiogroup2;

  @NonNull
  public final ImageView xxId;

  /**
   * Takes the root plus twenty children; bind passes them in the same order as their lookups, and
   * each is non-null by the time this runs.
   */
  private ActivitySoftwarePaymentBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwarePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwarePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the single attach is the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_software_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwarePaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: each of the twenty lookups breaks to the throw on null, so the constructor
    // runs only when every view exists.
    missingId: {
      id = R.id.btnOk;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Ids from here on carry underscores (imageView_02, radioButton_01, xx_id), while the locals
      // and fields drop them.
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

      // The radio groups are looked up after all the buttons. A missing group is therefore
      // reported only once every button has been found.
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

      // Last lookup: if everything else is present but xx_id is absent, the exception names xx_id.
      id = R.id.xx_id;
      ImageView xxId = ViewBindings.findChildViewById(rootView, id);
      if (xxId == null) {
        break missingId;
      }

      return new ActivitySoftwarePaymentBinding((ConstraintLayout) rootView, btnOk, imageView02,
          imageView03, imageView04, imageView05, imageView07, imageView08, imageView09,
          linearLayout01, radioButton01, radioButton02, radioButton03, radioButton04, radioButton05,
          radioButton07, radioButton08, radioButton09, radiogroup1, radiogroup2, xxId);
    }
    // Converts the id from the failed lookup into its package:type/entry name; because lookups
    // stop at the first null, later missing views are not reported in the same exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
