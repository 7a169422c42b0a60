/*
 * Wraps a LinearLayout root and its single SquareImageView child, found by the id image. inflate
 * loads R.layout.aiclassroom_child_view and passes the root to bind. bind returns a binding only
 * if that child exists, and otherwise throws naming the id.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.utils.SquareImageView;

public final class AiclassroomChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child view held. It is typed SquareImageView, so the view under R.id.image
   * must be that class or a subclass.
   */
  @NonNull
  public final SquareImageView image;

  private AiclassroomChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiclassroomChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiclassroomChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the root never ends up added twice when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.aiclassroom_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiclassroomChildViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block's break always reports R.id.image.
    missingId: {
      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if the layout's root is another type.
      return new AiclassroomChildViewBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
