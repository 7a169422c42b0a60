/*
 * Wraps the inflate_recommend_goods_item layout, whose root is itself the only view, an ImageView.
 * inflate creates that view and passes it to bind. bind does no id lookup and stores the same
 * object both as the root and as ivRecommend.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allevik.ddkwar.R;

/**
 * A view binding class for the view {@code R.layout.inflate_recommend_goods_item}.
 */
public final class InflateRecommendGoodsItemBinding implements ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as getRoot(), so changes made through either reference affect the one ImageView.
   */
  @NonNull
  public final ImageView ivRecommend;

  private InflateRecommendGoodsItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivRecommend) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateRecommendGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRecommendGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_recommend_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateRecommendGoodsItemBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so without this check a null rootView would produce a binding
    // whose fields are null; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivRecommend = (ImageView) rootView;

    return new InflateRecommendGoodsItemBinding((ImageView) rootView, ivRecommend);
  }
}
