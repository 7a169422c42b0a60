/*
 * Binds a layout whose root ConstraintLayout is exposed twice, as rootView and as main, and holds
 * an OK button and an image view. inflate loads R.layout.activity_yinyezhizhao and passes the root
 * to bind. bind checks btnOK and then imageView, and fails on the first one that is absent.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityYinyezhizhaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object as rootView, so a change made through main is visible through getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityYinyezhizhaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOK,
      @NonNull ImageView imageView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imageView = imageView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinyezhizhaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinyezhizhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. The optional addView that follows is the only place it joins
    // the parent.
    View root = inflater.inflate(R.layout.activity_yinyezhizhao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinyezhizhaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // main is taken by casting the root, not by lookup. findChildViewById searches only below
      // the root and would never match the root's own id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityYinyezhizhaoBinding((ConstraintLayout) rootView, btnOK, imageView, main);
    }
    // If btnOK was found but imageView was not, id is R.id.imageView here, and the exception names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
