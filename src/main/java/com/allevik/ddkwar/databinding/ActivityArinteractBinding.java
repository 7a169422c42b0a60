/*
 * Binds the activity_arinteract layout, a LinearLayout root that includes a separate action bar
 * layout. Bind looks up five views directly in order. For the included action bar it finds the
 * container view and delegates to IncludeMyActionbarBinding.bind, so the result nests one binding
 * inside another. Any absent required view stops binding with a NullPointerException naming it.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.progressbar.WaveProgressView;

/**
 * A view binding class for the layout resource activity_arinteract.xml.
 */
public final class ActivityArinteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter, matching the resource id ImageShow.
   */
  @NonNull
  public final ImageView ImageShow;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutShow;

  /**
   * Holds a nested binding object rather than a view. The included layout's own children are
   * reached through this field's members.
   */
  @NonNull
  public final IncludeMyActionbarBinding myActionBar;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final WaveProgressView waveProgress;

  private ActivityArinteractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageShow, @NonNull RelativeLayout layoutHead,
      @NonNull RelativeLayout layoutShow, @NonNull IncludeMyActionbarBinding myActionBar,
      @NonNull TextView textProgress, @NonNull WaveProgressView waveProgress) {
    this.rootView = rootView;
    this.ImageShow = ImageShow;
    this.layoutHead = layoutHead;
    this.layoutShow = layoutShow;
    this.myActionBar = myActionBar;
    this.textProgress = textProgress;
    this.waveProgress = waveProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArinteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArinteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the parent can first give layout params. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arinteract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArinteractBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each direct lookup, so a break leaves id naming the missing view.
    // For example, an absent layoutShow is reported even if later views are also absent.
    missingId: {
      id = R.id.ImageShow;
      ImageView ImageShow = ViewBindings.findChildViewById(rootView, id);
      if (ImageShow == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layoutShow;
      RelativeLayout layoutShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      // Fetched as a plain View, because its children are checked by the included layout's own
      // binding rather than here.
      View myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      // The nested bind can throw its own exception, naming a missing child inside the included
      // layout. It runs before text_progress and wave_progress are checked, so a fault in the
      // include is reported ahead of those.
      IncludeMyActionbarBinding binding_myActionBar = IncludeMyActionbarBinding.bind(myActionBar);

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.wave_progress;
      WaveProgressView waveProgress = ViewBindings.findChildViewById(rootView, id);
      if (waveProgress == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityArinteractBinding((LinearLayout) rootView, ImageShow, layoutHead,
          layoutShow, binding_myActionBar, textProgress, waveProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
