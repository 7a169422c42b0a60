/*
 * Binds the inflate_shop_car_child layout: a RelativeLayout root with twelve required children,
 * among them a Button, a CheckBox, an ImageView, two nested containers and seven TextViews. Both
 * inflate overloads lead to bind. bind resolves the twelve children one after another and either
 * returns a fully populated binding or throws. Every field is final and filled only in the private
 * constructor, so an instance exists only after all twelve lookups have succeeded.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class InflateShopCarChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox cbGoods;

  @NonNull
  public final ImageView ivGoodsIcon;

  /**
   * Looked up by its own id under the root, not taken from rootView, so it is reached through its
   * own field rather than through getRoot().
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvGoodsDescribe;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvSub;

  /**
   * Private, so the only way to get an instance is through bind, which ensures that none of the
   * twelve child arguments is null.
   */
  private InflateShopCarChildBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull CheckBox cbGoods, @NonNull ImageView ivGoodsIcon,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutCount,
      @NonNull TextView tvAdd, @NonNull TextView tvCount, @NonNull TextView tvCount2,
      @NonNull TextView tvGoodsDescribe, @NonNull TextView tvNowPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbGoods = cbGoods;
    this.ivGoodsIcon = ivGoodsIcon;
    this.layoutContent = layoutContent;
    this.layoutCount = layoutCount;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvGoodsDescribe = tvGoodsDescribe;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateShopCarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateShopCarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the inflater returns this
    // layout's RelativeLayout. With true it would return the parent, and the cast in bind would be
    // applied to the wrong view.
    View root = inflater.inflate(R.layout.inflate_shop_car_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateShopCarChildBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups follow the order of the fields, and each break leaves id at the view just
    // tried. With tvCount present but tvCount2 absent, the error names R.id.tvCount2 and no later
    // view is looked up.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cbGoods;
      CheckBox cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDescribe;
      TextView tvGoodsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDescribe == null) {
        break missingId;
      }

      id = R.id.tvNowPrice;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout missing a child reports that
      // id before any cast of the root can fail.
      return new InflateShopCarChildBinding((RelativeLayout) rootView, btnDelete, cbGoods,
          ivGoodsIcon, layoutContent, layoutCount, tvAdd, tvCount, tvCount2, tvGoodsDescribe,
          tvNowPrice, tvOldPrice, tvSub);
    }
    // Reached only through a break. Resolving the id needs only the root's Resources, so the
    // message can be built even though the binding was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
