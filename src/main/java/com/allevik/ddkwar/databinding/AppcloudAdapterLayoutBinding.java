/*
 * Binds a LinearLayout row holding a text view, held in a field named checkBox, and a
 * SquareImageView. inflate loads R.layout.appcloud_adapter_layout and passes the root to bind.
 * bind looks up the text view first and the image second. It builds the object only after both are
 * found, and otherwise throws naming the first missing id.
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
import com.allevik.ddkwar.utils.SquareImageView;

public final class AppcloudAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared TextView, so the view under R.id.checkBox only needs to be a TextView
   * or a subclass, and CheckBox is one.
   */
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final SquareImageView image;

  private AppcloudAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBox, @NonNull SquareImageView image) {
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
  public static AppcloudAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppcloudAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding on request keeps the root from being added to parent
    // twice.
    View root = inflater.inflate(R.layout.appcloud_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppcloudAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If checkBox is present and image is absent, id is R.id.image at the break, and the exception
    // names image.
    missingId: {
      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new AppcloudAdapterLayoutBinding((LinearLayout) rootView, checkBox, image);
    }
    // This runs only after a break, and turns the failing numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
