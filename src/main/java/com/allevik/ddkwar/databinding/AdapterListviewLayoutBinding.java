/*
 * Binds a row layout with a RelativeLayout root holding a player control container, a video frame,
 * its cover image, a video layout and another image. inflate loads
 * R.layout.adapter_listview_layout and hands the root to bind. bind resolves five ids in a fixed
 * order and stops at the first null. The private constructor runs only when all five were found,
 * and every field then refers to a view inside this one tree.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class AdapterListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adapterPlayerControl;

  /**
   * This is typed FrameLayout. The generic lookup result is cast on assignment, so a view with
   * this id but another class fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final FrameLayout adapterSuperVideo;

  @NonNull
  public final ImageView adapterSuperVideoIvCover;

  @NonNull
  public final RelativeLayout adapterSuperVideoLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * The constructor is private, so bind is the only path to an instance, and each field holds a
   * checked non-null view.
   */
  private AdapterListviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterPlayerControl, @NonNull FrameLayout adapterSuperVideo,
      @NonNull ImageView adapterSuperVideoIvCover,
      @NonNull RelativeLayout adapterSuperVideoLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.adapterPlayerControl = adapterPlayerControl;
    this.adapterSuperVideo = adapterSuperVideo;
    this.adapterSuperVideoIvCover = adapterSuperVideoIvCover;
    this.adapterSuperVideoLayout = adapterSuperVideoLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that supply a parent but leave attachToParent false get a root sized by the parent's
   * LayoutParams rules, while adding the view stays under their control.
   */
  @NonNull
  public static AdapterListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if adapter_super_video_iv_cover is absent, the first two lookups succeed, id
    // becomes that cover id, and the break skips the last two lookups, so only the cover id is
    // reported.
    missingId: {
      id = R.id.adapter_player_control;
      RelativeLayout adapterPlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (adapterPlayerControl == null) {
        break missingId;
      }

      id = R.id.adapter_super_video;
      FrameLayout adapterSuperVideo = ViewBindings.findChildViewById(rootView, id);
      if (adapterSuperVideo == null) {
        break missingId;
      }

      id = R.id.adapter_super_video_iv_cover;
      ImageView adapterSuperVideoIvCover = ViewBindings.findChildViewById(rootView, id);
      if (adapterSuperVideoIvCover == null) {
        break missingId;
      }

      id = R.id.adapter_super_video_layout;
      RelativeLayout adapterSuperVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterSuperVideoLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new AdapterListviewLayoutBinding((RelativeLayout) rootView, adapterPlayerControl,
          adapterSuperVideo, adapterSuperVideoIvCover, adapterSuperVideoLayout, imageView);
    }
    // Only the first failing id is reported. Other absent ids stay unreported until this one is
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
