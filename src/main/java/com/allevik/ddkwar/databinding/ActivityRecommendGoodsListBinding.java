/*
 * Gives typed access to the activity_recommend_goods_list layout: a nested action-bar binding and
 * a PullToRefreshListView, both found under a RelativeLayout root. inflate creates the tree and
 * hands its root to bind. bind finds each child by id and wraps the action-bar view with
 * IncludeMyActionbarBinding.bind before moving on. So the nested binding is built before the list
 * view is looked up, and it is thrown away if that later lookup fails.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityRecommendGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeMyActionbarBinding myActionBar;

  @NonNull
  public final PullToRefreshListView pullToRefreshListView;

  private ActivityRecommendGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeMyActionbarBinding myActionBar,
      @NonNull PullToRefreshListView pullToRefreshListView) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.pullToRefreshListView = pullToRefreshListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build layout params; attaching happens by hand
    // below, and it throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_recommend_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.myActionBar;
      // The included layout is first found as a plain View, because only its id is checked here;
      // the typed wrapping follows on the next line.
      View myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      IncludeMyActionbarBinding binding_myActionBar = IncludeMyActionbarBinding.bind(myActionBar);

      id = R.id.pullToRefreshListView;
      PullToRefreshListView pullToRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityRecommendGoodsListBinding((RelativeLayout) rootView, binding_myActionBar,
          pullToRefreshListView);
    }
    // This line is reached only by a break, and id still holds the id that failed. For example, if
    // only the list view is absent, the message names pullToRefreshListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
