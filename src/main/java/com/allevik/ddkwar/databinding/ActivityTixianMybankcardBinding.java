/*
 * Wraps the activity_tixian_mybankcard layout, a LinearLayout root holding a ListView, an
 * ImageView, two TextViews, a LinearLayout and an included action bar. inflate loads the layout
 * and delegates to bind. bind finds each child by id, wraps the myActionBar view in its own
 * IncludeMyActionbarBinding, and passes everything to the private constructor. A missing id stops
 * bind with a NullPointerException that names it.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityTixianMybankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, not a Button, despite the Btn prefix.
   */
  @NonNull
  public final ImageView Btnaddbankcardservice;

  /**
   * The ListView shows nothing until a caller sets an adapter on it; bind only finds it.
   */
  @NonNull
  public final ListView bankcardlist1;

  /**
   * Nested binding over the included view with id myActionBar; its children are reached through
   * this object's fields.
   */
  @NonNull
  public final IncludeMyActionbarBinding myActionBar;

  @NonNull
  public final LinearLayout tvbgimg;

  @NonNull
  public final TextView tvtixianrecord;

  @NonNull
  public final TextView tvtixianrecord2;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityTixianMybankcardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView Btnaddbankcardservice, @NonNull ListView bankcardlist1,
      @NonNull IncludeMyActionbarBinding myActionBar, @NonNull LinearLayout tvbgimg,
      @NonNull TextView tvtixianrecord, @NonNull TextView tvtixianrecord2) {
    this.rootView = rootView;
    this.Btnaddbankcardservice = Btnaddbankcardservice;
    this.bankcardlist1 = bankcardlist1;
    this.myActionBar = myActionBar;
    this.tvbgimg = tvbgimg;
    this.tvtixianrecord = tvtixianrecord;
    this.tvtixianrecord2 = tvtixianrecord2;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityTixianMybankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, and attaching happens afterwards through addView only when
   * attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static ActivityTixianMybankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tixian_mybankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is written before each lookup, so after a break it names the first missing view. Example:
   * if Btnaddbankcardservice and bankcardlist1 are found but myActionBar is not, the message names
   * myActionBar and the nested binding is never built.
   */
  @NonNull
  public static ActivityTixianMybankcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Btnaddbankcardservice;
      ImageView Btnaddbankcardservice = ViewBindings.findChildViewById(rootView, id);
      if (Btnaddbankcardservice == null) {
        break missingId;
      }

      id = R.id.bankcardlist1;
      ListView bankcardlist1 = ViewBindings.findChildViewById(rootView, id);
      if (bankcardlist1 == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      // Looked up as a plain View, since the nested binding's own bind looks inside it.
      View myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null from here.
      IncludeMyActionbarBinding binding_myActionBar = IncludeMyActionbarBinding.bind(myActionBar);

      id = R.id.tvbgimg;
      LinearLayout tvbgimg = ViewBindings.findChildViewById(rootView, id);
      if (tvbgimg == null) {
        break missingId;
      }

      id = R.id.tvtixianrecord;
      TextView tvtixianrecord = ViewBindings.findChildViewById(rootView, id);
      if (tvtixianrecord == null) {
        break missingId;
      }

      id = R.id.tvtixianrecord2;
      TextView tvtixianrecord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtixianrecord2 == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed.
      return new ActivityTixianMybankcardBinding((LinearLayout) rootView, Btnaddbankcardservice,
          bankcardlist1, binding_myActionBar, tvbgimg, tvtixianrecord, tvtixianrecord2);
    }
    // Reached only through a break; getResourceName turns the last id tried into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
