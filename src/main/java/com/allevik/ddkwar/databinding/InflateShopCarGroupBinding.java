/*
 * Exposes the inflate_shop_car_group layout as typed fields: a RelativeLayout root with two
 * CheckBoxes, an ImageView and a TextView found by id, plus layoutStore. bind looks up the four
 * children in order and throws with the first missing id. layoutStore needs no lookup, so it can
 * never be the cause of that exception.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class InflateShopCarGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final CheckBox cbStore;

  @NonNull
  public final ImageView ivStoreIcon;

  /**
   * Refers to the same object as getRoot(), so layout changes made through it apply to the whole
   * inflated layout.
   */
  @NonNull
  public final RelativeLayout layoutStore;

  @NonNull
  public final TextView tvStoreName;

  private InflateShopCarGroupBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbEdit,
      @NonNull CheckBox cbStore, @NonNull ImageView ivStoreIcon,
      @NonNull RelativeLayout layoutStore, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.cbEdit = cbEdit;
    this.cbStore = cbStore;
    this.ivStoreIcon = ivStoreIcon;
    this.layoutStore = layoutStore;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateShopCarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateShopCarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root equal to the layout's RelativeLayout. bind relies on that both for
    // its return value and for layoutStore.
    View root = inflater.inflate(R.layout.inflate_shop_car_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateShopCarGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbEdit;
      CheckBox cbEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbEdit == null) {
        break missingId;
      }

      id = R.id.cbStore;
      CheckBox cbStore = ViewBindings.findChildViewById(rootView, id);
      if (cbStore == null) {
        break missingId;
      }

      id = R.id.ivStoreIcon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      // The store layout is the root view itself
      RelativeLayout layoutStore = (RelativeLayout) rootView;

      // The root is cast to RelativeLayout above, before this lookup, so a root of another type
      // fails with a ClassCastException even if tvStoreName is also missing.
      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new InflateShopCarGroupBinding((RelativeLayout) rootView, cbEdit, cbStore, ivStoreIcon,
          layoutStore, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
