/*
 * Binds a LinearLayout tree containing a check box and a SquareImageView. inflate loads
 * R.layout.aisoftwarecity_layout and passes the root to bind. bind looks up checkBox first and
 * image second, and builds the object only when both exist. Either inflate overload returns a
 * detached root unless attachToParent asks for addView.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.utils.SquareImageView;

public final class AisoftwarecityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed CheckBox, so the lookup result is cast to CheckBox when assigned. A view of another
   * class under this id fails with a ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SquareImageView image;

  private AisoftwarecityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AisoftwarecityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AisoftwarecityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false on inflate. Attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.aisoftwarecity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AisoftwarecityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If both views are absent, only checkBox is named, because
    // the break happens before image is tried.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new AisoftwarecityLayoutBinding((LinearLayout) rootView, checkBox, image);
    }
    // The resource name turns the numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
