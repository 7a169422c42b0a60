/*
 * Binds the inflate_home_header2 layout, a LinearLayout root holding one MyGridView, into an
 * object whose gvHome field gives direct access to that grid. inflate builds the view tree and
 * passes its root to bind, which is also the entry point for a view inflated elsewhere.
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
import com.allevik.ddkwar.view.MyGridView;

public final class InflateHomeHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvHome;

  private InflateHomeHeader2Binding(@NonNull LinearLayout rootView, @NonNull MyGridView gvHome) {
    this.rootView = rootView;
    this.gvHome = gvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHomeHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHomeHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_home_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHomeHeader2Binding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the only way out of this block other than the return is a
    // missing gvHome, so the exception always names R.id.gvHome.
    missingId: {
      id = R.id.gvHome;
      MyGridView gvHome = ViewBindings.findChildViewById(rootView, id);
      if (gvHome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type makes bind fail
      // with a ClassCastException.
      return new InflateHomeHeader2Binding((LinearLayout) rootView, gvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
