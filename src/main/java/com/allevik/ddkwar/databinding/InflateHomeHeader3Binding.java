/*
 * Gives typed access to the inflate_home_header3 layout: a LinearLayout root with a TextView in
 * gvLife and a MyGridView in gvRecommendGoods. inflate creates the views and defers to bind. bind
 * checks that both children exist before constructing the binding, so a returned instance never
 * holds a missing view.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.view.MyGridView;

public final class InflateHomeHeader3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView: the generic lookup in bind casts the view carrying R.id.gvLife to this
   * type, and a view of any other type there fails with a ClassCastException.
   */
  @NonNull
  public final TextView gvLife;

  @NonNull
  public final MyGridView gvRecommendGoods;

  private InflateHomeHeader3Binding(@NonNull LinearLayout rootView, @NonNull TextView gvLife,
      @NonNull MyGridView gvRecommendGoods) {
    this.rootView = rootView;
    this.gvLife = gvLife;
    this.gvRecommendGoods = gvRecommendGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHomeHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHomeHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_home_header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHomeHeader3Binding bind(@NonNull View rootView) {
    int id;
    // gvLife is checked before gvRecommendGoods, so if both are absent the message names only
    // R.id.gvLife.
    missingId: {
      id = R.id.gvLife;
      TextView gvLife = ViewBindings.findChildViewById(rootView, id);
      if (gvLife == null) {
        break missingId;
      }

      id = R.id.gvRecommendGoods;
      MyGridView gvRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (gvRecommendGoods == null) {
        break missingId;
      }

      return new InflateHomeHeader3Binding((LinearLayout) rootView, gvLife, gvRecommendGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
