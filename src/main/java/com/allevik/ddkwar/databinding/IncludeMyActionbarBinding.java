/*
 * Wraps the include_my_actionbar layout so callers reach its back icon and title without looking
 * up views. Both inflate overloads end in bind, which finds the two children by ID and builds the
 * binding around the root. The one-argument inflate passes a null parent and false.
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

/**
 * A view binding class for the view {@code R.layout.include_my_actionbar}.
 */
public final class IncludeMyActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final TextView tvTitle;

  private IncludeMyActionbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeadLeft,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeadLeft = ivHeadLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and then added by hand, so parent still provides layout
    // params when it is not attached.
    View root = inflater.inflate(R.layout.include_my_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyActionbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first child that is not found. id still holds that child's
    // ID, so the exception below names the exact view that is missing.
    missingId: {
      id = R.id.ivHeadLeft;
      ImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new IncludeMyActionbarBinding((RelativeLayout) rootView, ivHeadLeft, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
