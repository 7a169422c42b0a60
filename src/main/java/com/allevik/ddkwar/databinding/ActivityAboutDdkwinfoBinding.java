/*
 * View binding for the activity_about_ddkwinfo layout, holding typed references to its views plus
 * a nested binding for the included action bar. Callers get an instance from inflate, which
 * inflates the layout and then delegates to bind, or from bind directly on an already inflated
 * view. bind looks up each required ID in a fixed order. It either returns a fully populated
 * binding or throws, so no field of a returned instance is null.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityAboutDdkwinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout ivVersionCheck;

  @NonNull
  public final ImageView ivYingYeNext1;

  @NonNull
  public final RelativeLayout ivYingyeinformation;

  @NonNull
  public final RelativeLayout ivbeianinformation;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final IncludeMyActionbarBinding myActionAboutinfo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  /**
   * Private so that instances only come from bind, which has already checked every view.
   */
  private ActivityAboutDdkwinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout ivVersionCheck,
      @NonNull ImageView ivYingYeNext1, @NonNull RelativeLayout ivYingyeinformation,
      @NonNull RelativeLayout ivbeianinformation, @NonNull ConstraintLayout main,
      @NonNull IncludeMyActionbarBinding myActionAboutinfo, @NonNull TextView textView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivVersionCheck = ivVersionCheck;
    this.ivYingYeNext1 = ivYingYeNext1;
    this.ivYingyeinformation = ivYingyeinformation;
    this.ivbeianinformation = ivbeianinformation;
    this.main = main;
    this.myActionAboutinfo = myActionAboutinfo;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDdkwinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDdkwinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes attach as false; when attachToParent is true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_ddkwinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDdkwinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when any lookup returns null, the break
    // leaves this block with id naming exactly the missing view.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivVersionCheck;
      RelativeLayout ivVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionCheck == null) {
        break missingId;
      }

      id = R.id.ivYingYeNext1;
      ImageView ivYingYeNext1 = ViewBindings.findChildViewById(rootView, id);
      if (ivYingYeNext1 == null) {
        break missingId;
      }

      id = R.id.ivYingyeinformation;
      RelativeLayout ivYingyeinformation = ViewBindings.findChildViewById(rootView, id);
      if (ivYingyeinformation == null) {
        break missingId;
      }

      id = R.id.ivbeianinformation;
      RelativeLayout ivbeianinformation = ViewBindings.findChildViewById(rootView, id);
      if (ivbeianinformation == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it and getRoot refer to the same
      // ConstraintLayout and need no null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myActionAboutinfo;
      View myActionAboutinfo = ViewBindings.findChildViewById(rootView, id);
      if (myActionAboutinfo == null) {
        break missingId;
      }
      // The included action bar is found as a plain View and wrapped by
      // IncludeMyActionbarBinding.bind, so its children are reached through that nested binding.
      IncludeMyActionbarBinding binding_myActionAboutinfo = IncludeMyActionbarBinding.bind(myActionAboutinfo);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, which are passed in the
      // constructor's parameter order.
      return new ActivityAboutDdkwinfoBinding((ConstraintLayout) rootView, imageView,
          ivVersionCheck, ivYingYeNext1, ivYingyeinformation, ivbeianinformation, main,
          binding_myActionAboutinfo, textView, textView4);
    }
    // Turns the numeric ID of the first missing view into its resource name for the message. For
    // example, a layout that lacks textView4 but has every earlier view fails here with
    // textView4's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
