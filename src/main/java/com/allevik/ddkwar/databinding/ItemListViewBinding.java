/*
 * Holds direct references to the six named children of one item_list_view layout tree so callers
 * avoid repeated lookups. Both inflate methods end in bind, which can also be called on a root
 * inflated elsewhere. bind resolves each child once, and from then on the object only hands out
 * those final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ItemListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RelativeLayout layoutPlayArea;

  @NonNull
  public final ImageView publishImageView;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoNumber;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private ItemListViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCover,
      @NonNull RelativeLayout layoutPlayArea, @NonNull ImageView publishImageView,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoNumber,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layoutPlayArea = layoutPlayArea;
    this.publishImageView = publishImageView;
    this.tvVideoName = tvVideoName;
    this.tvVideoNumber = tvVideoNumber;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the new root rather than the parent, which
    // bind needs; passing parent still turns the root's layout attributes into layout params for
    // that parent.
    View root = inflater.inflate(R.layout.item_list_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can name the absent child; if
      // several are absent, the first in this order is reported.
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_play_area;
      RelativeLayout layoutPlayArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayArea == null) {
        break missingId;
      }

      id = R.id.publish_imageView;
      ImageView publishImageView = ViewBindings.findChildViewById(rootView, id);
      if (publishImageView == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_number;
      TextView tvVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; throws ClassCastException if rootView is not
      // a RelativeLayout.
      return new ItemListViewBinding((RelativeLayout) rootView, imgCover, layoutPlayArea,
          publishImageView, tvVideoName, tvVideoNumber, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
