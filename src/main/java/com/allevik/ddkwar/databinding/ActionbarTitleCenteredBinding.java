/*
 * View binding for the actionbar_title_centered layout, whose root view is itself the title
 * TextView, so getRoot and actionbarTitle return the same view.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allevik.ddkwar.R;

public final class ActionbarTitleCenteredBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView actionbarTitle;

  private ActionbarTitleCenteredBinding(@NonNull TextView rootView,
      @NonNull TextView actionbarTitle) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarTitleCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarTitleCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind runs on the root in both
    // cases; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_title_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTitleCenteredBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the title; a root that is not a TextView fails
    // here with a ClassCastException.
    TextView actionbarTitle = (TextView) rootView;

    return new ActionbarTitleCenteredBinding((TextView) rootView, actionbarTitle);
  }
}
