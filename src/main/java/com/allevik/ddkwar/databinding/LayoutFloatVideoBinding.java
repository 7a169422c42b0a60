/*
 * Binds one layout_float_video tree, whose FrameLayout root doubles as the float video container,
 * and keeps references to six further children, including the VideoPlayerView and two progress
 * bars. inflate creates the tree and passes its root to bind. bind fills the container field from
 * the root itself and looks up the other six by ID, throwing with the name of the first absent ID.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.videomanage.ui.VideoPlayerView;

public final class LayoutFloatVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind casts the root into this field rather than
   * searching for a child.
   */
  @NonNull
  public final FrameLayout layoutFloatVideoContainer;

  @NonNull
  public final ImageView videoCloseBtn;

  @NonNull
  public final View videoPlayerBg;

  @NonNull
  public final ImageView videoPlayerMask;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final ProgressBar videoProgressLoading;

  /**
   * In practice receives rootView twice: once as the root and once as the container.
   */
  private LayoutFloatVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutFloatVideoContainer, @NonNull ImageView videoCloseBtn,
      @NonNull View videoPlayerBg, @NonNull ImageView videoPlayerMask,
      @NonNull VideoPlayerView videoPlayerView, @NonNull ProgressBar videoProgressBar,
      @NonNull ProgressBar videoProgressLoading) {
    this.rootView = rootView;
    this.layoutFloatVideoContainer = layoutFloatVideoContainer;
    this.videoCloseBtn = videoCloseBtn;
    this.videoPlayerBg = videoPlayerBg;
    this.videoPlayerMask = videoPlayerMask;
    this.videoPlayerView = videoPlayerView;
    this.videoProgressBar = videoProgressBar;
    this.videoProgressLoading = videoProgressLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater returning the new root; attaching, if requested, happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_float_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // No lookup and no id update here: the container is the root, and a root that is not a
      // FrameLayout throws ClassCastException before any child is checked.
      FrameLayout layoutFloatVideoContainer = (FrameLayout) rootView;

      id = R.id.video_close_btn;
      ImageView videoCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoCloseBtn == null) {
        break missingId;
      }

      id = R.id.video_player_bg;
      View videoPlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBg == null) {
        break missingId;
      }

      id = R.id.video_player_mask;
      ImageView videoPlayerMask = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerMask == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      // The generic return is cast to VideoPlayerView on assignment, so a view with this ID of
      // another class throws ClassCastException.
      VideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_progress_loading;
      ProgressBar videoProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLoading == null) {
        break missingId;
      }

      return new LayoutFloatVideoBinding((FrameLayout) rootView, layoutFloatVideoContainer,
          videoCloseBtn, videoPlayerBg, videoPlayerMask, videoPlayerView, videoProgressBar,
          videoProgressLoading);
    }
    // id holds the last ID assigned before the break, which is the first child in lookup order
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
