/*
 * Wraps the inflate_user_item layout, whose root is a single ImageView. inflate creates it and
 * calls bind. bind checks for null and stores that one view as both the root and ivUser, with no
 * id lookup.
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
 * A view binding class for the view {@code R.layout.inflate_user_item}.
 */
public final class InflateUserItemBinding implements ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  private final ImageView rootView;

  /**
   * Always the same object as getRoot(), since bind passes one view for both constructor
   * arguments.
   */
  @NonNull
  public final ImageView ivUser;

  private InflateUserItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivUser) {
    this.rootView = rootView;
    this.ivUser = ivUser;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateUserItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast from the root itself rather than found by id, so a root that is not an ImageView fails
    // here with a ClassCastException.
    ImageView ivUser = (ImageView) rootView;

    return new InflateUserItemBinding((ImageView) rootView, ivUser);
  }
}
