/*
 * Connects the inflate_recommend_list_item layout to code: a LinearLayout root with four required
 * children, a FrameLayout, an ImageView in ivGoods and two TextViews in tvDescribe and tvPrice.
 * inflate produces the view tree and hands its root to bind. bind resolves the children in
 * declaration order and returns a binding only when all four are present; otherwise it throws with
 * the first missing id.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class InflateRecommendListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPrice;

  private InflateRecommendListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivGoods, @NonNull TextView tvDescribe,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivGoods = ivGoods;
    this.tvDescribe = tvDescribe;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false means root here is always the layout's
    // own LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.inflate_recommend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateRecommendListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run frameLayout, ivGoods, tvDescribe, tvPrice, and id holds whichever one was last
    // tried. If, say, ivGoods and tvPrice are both missing, only R.id.ivGoods is reported.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new InflateRecommendListItemBinding((LinearLayout) rootView, frameLayout, ivGoods,
          tvDescribe, tvPrice);
    }
    // getResourceName turns the numeric id back into its resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
