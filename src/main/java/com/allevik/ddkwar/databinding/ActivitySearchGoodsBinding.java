/*
 * Gives typed access to the activity_search_goods layout. It holds a search Button, an EditText, a
 * back ImageView and a PullToRefreshListView under a LinearLayout root. inflate builds the view
 * tree and hands its root to bind. bind finds the four children by id in order and builds an
 * instance only if all are present. Otherwise it throws, naming the first id it could not find.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivitySearchGoodsBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; it is typed LinearLayout because bind casts
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * The list view comes from the handmark pull-to-refresh library rather than the platform
   * widgets, so the view under this id must be of that class.
   */
  @NonNull
  public final PullToRefreshListView pullToRefreshListView;

  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull PullToRefreshListView pullToRefreshListView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.pullToRefreshListView = pullToRefreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; the root is attached by hand below, and a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because each step sets id before searching, a break exits with id still naming the failed
    // view. For example, if etSearch is absent, ivBack and the list view are never looked up.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pullToRefreshListView;
      PullToRefreshListView pullToRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, btnSearch, etSearch, ivBack,
          pullToRefreshListView);
    }
    // getResourceName converts the failed id into its package:type/name string, so the exception
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
