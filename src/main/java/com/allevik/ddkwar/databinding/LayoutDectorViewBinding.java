/*
 * Binds one layout_dector_view tree, a FrameLayout root with three named children, into an object
 * that holds them as final fields. inflate produces the root and passes it to bind, which checks
 * the three IDs in order and throws if any is absent.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class LayoutDectorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final FrameLayout layoutMove;

  @NonNull
  public final TextView txtCalculator;

  /**
   * Only bind calls this, so all four references are non-null once an instance exists.
   */
  private LayoutDectorViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgTop,
      @NonNull FrameLayout layoutMove, @NonNull TextView txtCalculator) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.layoutMove = layoutMove;
    this.txtCalculator = txtCalculator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Three steps keep the result consistent: inflate unattached, optionally add to parent, then
    // bind; bind therefore always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_dector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDectorViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Checked first, so if both this and a later ID are absent, this one is reported.
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layout_move;
      FrameLayout layoutMove = ViewBindings.findChildViewById(rootView, id);
      if (layoutMove == null) {
        break missingId;
      }

      id = R.id.txt_calculator;
      TextView txtCalculator = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new LayoutDectorViewBinding((FrameLayout) rootView, imgTop, layoutMove, txtCalculator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
