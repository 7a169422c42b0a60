/*
 * Wraps the activity_shoping_city layout, exposing a clickable layout, three image views, a header
 * layout, a RecyclerView and two text views as typed fields. Its root is a RelativeLayout rather
 * than a LinearLayout. inflate builds the tree and passes it to bind, and bind resolves all eight
 * required children in a fixed order. bind returns a complete instance only when every lookup
 * succeeds, and otherwise throws with the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityShopingCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout, not a Button, so click handling is set on the layout itself.
   */
  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  /**
   * Held as a plain RelativeLayout with no nested binding, so its children are not exposed as
   * fields here.
   */
  @NonNull
  public final RelativeLayout myActionBarinfo;

  /**
   * Looked up under the id rv_images; the underscore is dropped in the camel-case field name.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle8;

  private ActivityShopingCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnOk, @NonNull ImageView imageStatus, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull RelativeLayout myActionBarinfo,
      @NonNull RecyclerView rvImages, @NonNull TextView tvTitle, @NonNull TextView tvTitle8) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageStatus = imageStatus;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.myActionBarinfo = myActionBarinfo;
    this.rvImages = rvImages;
    this.tvTitle = tvTitle;
    this.tvTitle8 = tvTitle8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopingCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, returning a detached root whose layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shoping_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopingCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result from any lookup breaks to the throw below; reaching the return means all eight
    // views were found.
    missingId: {
      id = R.id.btnOk;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.ivHeadLeft;
      ImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.ivHeadRight;
      ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.myActionBarinfo;
      RelativeLayout myActionBarinfo = ViewBindings.findChildViewById(rootView, id);
      if (myActionBarinfo == null) {
        break missingId;
      }

      // Uses the underscored resource id rv_images even though the local and the field are named
      // rvImages.
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      return new ActivityShopingCityBinding((RelativeLayout) rootView, btnOk, imageStatus,
          ivHeadLeft, ivHeadRight, myActionBarinfo, rvImages, tvTitle, tvTitle8);
    }
    // id holds the first failed lookup. For example, if btnOk through myActionBarinfo are found
    // but rv_images is not, the message names rv_images and stops before checking tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
