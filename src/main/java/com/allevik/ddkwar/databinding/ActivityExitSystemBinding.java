/*
 * Binds activity_exit_system: a LinearLayout root holding an ImageView, two RelativeLayouts, a
 * TextView, a WaveProgressView from the app's progressbar package, and an included action bar
 * wrapped in its own IncludeMyActionbarBinding. bind looks up the six ids in declaration order.
 * For the include, it finds the container view and hands it to IncludeMyActionbarBinding.bind,
 * storing that nested binding rather than the raw view. Any miss aborts the whole bind with an
 * exception naming the id.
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

public final class ActivityExitSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageShow;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutShow;

  /**
   * Nested binding for the included action bar; the views inside the include are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final IncludeMyActionbarBinding myActionBarA;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final WaveProgressView waveProgress;

  private ActivityExitSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageShow,
      @NonNull RelativeLayout layoutHead, @NonNull RelativeLayout layoutShow,
      @NonNull IncludeMyActionbarBinding myActionBarA, @NonNull TextView textProgress,
      @NonNull WaveProgressView waveProgress) {
    this.rootView = rootView;
    this.ImageShow = ImageShow;
    this.layoutHead = layoutHead;
    this.layoutShow = layoutShow;
    this.myActionBarA = myActionBarA;
    this.textProgress = textProgress;
    this.waveProgress = waveProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exit_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.myActionBarA;
      // Typed as plain View because it is only passed to IncludeMyActionbarBinding.bind below.
      View myActionBarA = ViewBindings.findChildViewById(rootView, id);
      if (myActionBarA == null) {
        break missingId;
      }
      // Runs before the last two lookups, so anything the nested bind throws surfaces even if
      // text_progress or wave_progress is also missing. This method does not catch it.
      IncludeMyActionbarBinding binding_myActionBarA = IncludeMyActionbarBinding.bind(myActionBarA);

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

      return new ActivityExitSystemBinding((LinearLayout) rootView, ImageShow, layoutHead,
          layoutShow, binding_myActionBarA, textProgress, waveProgress);
    }
    // Example: if ImageShow through myActionBarA exist but text_progress does not, id still holds
    // R.id.text_progress here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
