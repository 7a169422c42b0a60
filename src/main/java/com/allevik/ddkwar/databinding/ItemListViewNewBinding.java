/*
 * Binds one item_list_view_new layout tree, whose root is a VideoRelativeLayout, and keeps
 * references to its five named children. inflate builds the tree and hands its root to bind. bind
 * finds each child by ID and constructs the object only once all five are present; otherwise it
 * throws, naming the first absent ID.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brucetoo.videoplayer.videomanage.controller.VideoRelativeLayout;
import com.brucetoo.videoplayer.videomanage.player.RatioImageView;
import com.allevik.ddkwar.R;

public final class ItemListViewNewBinding implements ViewBinding {
  /**
   * Typed as VideoRelativeLayout, so getRoot returns that type without a cast at call sites.
   */
  @NonNull
  private final VideoRelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewPlayVideo;

  @NonNull
  public final RatioImageView viewTracker;

  private ItemListViewNewBinding(@NonNull VideoRelativeLayout rootView,
      @NonNull FrameLayout layoutTop, @NonNull TextView tvVideoName, @NonNull View view1,
      @NonNull View viewPlayVideo, @NonNull RatioImageView viewTracker) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tvVideoName = tvVideoName;
    this.view1 = view1;
    this.viewPlayVideo = viewPlayVideo;
    this.viewTracker = viewTracker;
  }

  @Override
  @NonNull
  public VideoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params; it is the same as the
   * three-argument form with null and false.
   */
  @NonNull
  public static ItemListViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand means the returned binding always
    // wraps the item root, never the parent.
    View root = inflater.inflate(R.layout.item_list_view_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListViewNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.layout_top;
      // findChildViewById returns a generic type, so the assignment casts; a view with this ID of
      // another class throws ClassCastException.
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_play_video;
      View viewPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayVideo == null) {
        break missingId;
      }

      id = R.id.view_tracker;
      RatioImageView viewTracker = ViewBindings.findChildViewById(rootView, id);
      if (viewTracker == null) {
        break missingId;
      }

      return new ItemListViewNewBinding((VideoRelativeLayout) rootView, layoutTop, tvVideoName,
          view1, viewPlayVideo, viewTracker);
    }
    // Reached only through a break, so id is still the ID that failed, and getResourceName turns
    // it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
