/*
 * Wraps the activity_tixian_mybank_adaptor layout: a LinearLayout root holding five required
 * children, among them a RadioButton. inflate loads a new view tree and passes it to bind, while
 * bind can also wrap a tree that already exists. bind finds each child by id and hands them to the
 * private constructor. It throws a NullPointerException naming the first missing id.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityTixianMybankAdaptorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  /**
   * Declared as LinearLayout, so it is a container rather than a text view.
   */
  @NonNull
  public final LinearLayout cardTypebg;

  @NonNull
  public final TextView cardTypeid;

  /**
   * Its checked state lives in the view itself; neither bind nor the constructor sets or clears
   * it.
   */
  @NonNull
  public final RadioButton radiobuttonselect;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityTixianMybankAdaptorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardName, @NonNull TextView cardNumber,
      @NonNull LinearLayout cardTypebg, @NonNull TextView cardTypeid,
      @NonNull RadioButton radiobuttonselect) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardTypebg = cardTypebg;
    this.cardTypeid = cardTypeid;
    this.radiobuttonselect = radiobuttonselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityTixianMybankAdaptorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params unless attachToParent is true, and in that case
   * parent must be non-null for addView.
   */
  @NonNull
  public static ActivityTixianMybankAdaptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tixian_mybank_adaptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, with id written before each lookup. Example: if cardName and
   * cardNumber are found but cardTypebg is missing, the break leaves id = R.id.cardTypebg and that
   * name goes into the exception message.
   */
  @NonNull
  public static ActivityTixianMybankAdaptorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardTypebg;
      LinearLayout cardTypebg = ViewBindings.findChildViewById(rootView, id);
      if (cardTypebg == null) {
        break missingId;
      }

      id = R.id.cardTypeid;
      TextView cardTypeid = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeid == null) {
        break missingId;
      }

      id = R.id.radiobuttonselect;
      RadioButton radiobuttonselect = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonselect == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup has passed, so a missing id is reported
      // first.
      return new ActivityTixianMybankAdaptorBinding((LinearLayout) rootView, cardName, cardNumber,
          cardTypebg, cardTypeid, radiobuttonselect);
    }
    // Reached only through a break; turns the last id tried into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
