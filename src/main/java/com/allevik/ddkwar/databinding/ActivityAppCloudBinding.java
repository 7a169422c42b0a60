/*
 * Maps the activity_app_cloud layout, whose root is a ConstraintLayout, to typed fields. Inflation
 * leads to bind, which finds six views by id in a fixed order, treats the root itself as main, and
 * throws on the first required view that is absent. After construction the fields never change,
 * and getRoot returns the view to display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

/**
 * A view binding class for the layout resource activity_app_cloud.xml.
 */
public final class ActivityAppCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  /**
   * Refers to the same object as rootView, because the layout gives its root the id main; it is
   * exposed publicly while rootView is private.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout myActionBarinfo;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvTitle;

  private ActivityAppCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageStatus, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout myActionBarinfo, @NonNull RecyclerView rvImages,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.main = main;
    this.myActionBarinfo = myActionBarinfo;
    this.rvImages = rvImages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params. The view is then
    // added only on request, which makes a non-null parent a requirement in that case.
    View root = inflater.inflate(R.layout.activity_app_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppCloudBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before every child lookup, so a null result breaks out with id naming the view
    // that was not found. Lookups run in this order, so imageStatus is reported ahead of later
    // views.
    missingId: {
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

      // Needs no lookup and cannot be missing, since it is the root view itself. For that reason
      // id is left at the previous value, ivHeadRight. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myActionBarinfo;
      RelativeLayout myActionBarinfo = ViewBindings.findChildViewById(rootView, id);
      if (myActionBarinfo == null) {
        break missingId;
      }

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

      // Passes the same root object twice, once as rootView and once as main.
      return new ActivityAppCloudBinding((ConstraintLayout) rootView, imageStatus, ivHeadLeft,
          ivHeadRight, main, myActionBarinfo, rvImages, tvTitle);
    }
    // For a missing tvTitle the message reads "Missing required view with ID:
    // com.allevik.ddkwar:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
