/*
 * Binds activity_goods_details, whose root is a RelativeLayout rather than a LinearLayout. It
 * exposes two Buttons, a CheckBox, a LinearLayout, a PullToRefreshListView from the pulltorefresh
 * library, and an included action bar held as an IncludeMyActionbarBinding. inflate builds the
 * view tree and calls bind. bind walks the six ids in a fixed order and throws at the first
 * missing one; otherwise it constructs the binding with all fields set.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddCar;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final CheckBox cbCar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final IncludeMyActionbarBinding myActionBar;

  /**
   * Kept as the library's PullToRefreshListView type rather than a plain ListView, so callers get
   * its own API without a cast.
   */
  @NonNull
  public final PullToRefreshListView pullToRefreshLvAppraise;

  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddCar,
      @NonNull Button btnBuy, @NonNull CheckBox cbCar, @NonNull LinearLayout layout,
      @NonNull IncludeMyActionbarBinding myActionBar,
      @NonNull PullToRefreshListView pullToRefreshLvAppraise) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.btnBuy = btnBuy;
    this.cbCar = cbCar;
    this.layout = layout;
    this.myActionBar = myActionBar;
    this.pullToRefreshLvAppraise = pullToRefreshLvAppraise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAddCar;
      Button btnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cbCar;
      CheckBox cbCar = ViewBindings.findChildViewById(rootView, id);
      if (cbCar == null) {
        break missingId;
      }

      // R.id.layout is an id named layout, not a layout resource; it is looked up like any other
      // child.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      View myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      // Built as soon as the include is found, before pullToRefreshLvAppraise is checked, so this
      // nested binding is discarded if that later lookup fails.
      IncludeMyActionbarBinding binding_myActionBar = IncludeMyActionbarBinding.bind(myActionBar);

      id = R.id.pullToRefreshLvAppraise;
      PullToRefreshListView pullToRefreshLvAppraise = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLvAppraise == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes bind received this layout's root. A root of another
      // type that holds all six ids throws ClassCastException here.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, btnAddCar, btnBuy, cbCar,
          layout, binding_myActionBar, pullToRefreshLvAppraise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
