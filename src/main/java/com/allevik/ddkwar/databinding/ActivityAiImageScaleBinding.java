/*
 * Binds the activity_ai__image__scale layout, a LinearLayout root holding an image, a progress
 * text and a WaveProgressView. The inflate methods inflate the layout and pass the tree to bind.
 * Bind checks that the three views are present, in a fixed order, before building the binding.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.progressbar.WaveProgressView;

/**
 * A view binding class for the layout resource activity_ai__image__scale.xml.
 */
public final class ActivityAiImageScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final WaveProgressView waveProgress;

  private ActivityAiImageScaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView textProgress,
      @NonNull WaveProgressView waveProgress) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textProgress = textProgress;
    this.waveProgress = waveProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiImageScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiImageScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is added to by hand afterwards. That makes a
    // non-null parent a requirement when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai__image__scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiImageScaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id first. A failed lookup breaks out with id naming that view, and the
    // code after the block turns it into a resource name for the message. For example, a missing
    // wave_progress yields an error naming wave_progress.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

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

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException. The
      // custom WaveProgressView is found by the same generic lookup as the platform widgets.
      return new ActivityAiImageScaleBinding((LinearLayout) rootView, imageView2, textProgress,
          waveProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
