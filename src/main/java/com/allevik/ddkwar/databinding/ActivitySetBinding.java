/*
 * Wraps the activity_set layout so callers reach its logout button, two image views, two row
 * layouts and an included action bar as typed fields instead of repeated id lookups. Callers
 * either inflate the layout through inflate, which hands the new view to bind, or pass an already
 * inflated view straight to bind. bind looks up each required child in a fixed order. It then
 * either builds an instance holding every view or throws, naming the first id it could not find,
 * so a constructed instance never holds a null field.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivNext1;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutPhone;

  /**
   * Nested binding built by bind from the included view, so the include's own children are reached
   * through this field rather than looked up here.
   */
  @NonNull
  public final IncludeMyActionbarBinding myActionBar;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivNext1, @NonNull ImageView ivNext2, @NonNull RelativeLayout layoutHead,
      @NonNull RelativeLayout layoutPhone, @NonNull IncludeMyActionbarBinding myActionBar) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivNext1 = ivNext1;
    this.ivNext2 = ivNext2;
    this.layoutHead = layoutHead;
    this.layoutPhone = layoutPhone;
    this.myActionBar = myActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // real attach is the addView below; parent must therefore be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: any null lookup breaks out to the throw below, while a complete set of views
    // returns from inside the block.
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ivNext1;
      ImageView ivNext1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext1 == null) {
        break missingId;
      }

      id = R.id.ivNext2;
      ImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      View myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      IncludeMyActionbarBinding binding_myActionBar = IncludeMyActionbarBinding.bind(myActionBar);

      return new ActivitySetBinding((LinearLayout) rootView, btnLogout, ivNext1, ivNext2,
          layoutHead, layoutPhone, binding_myActionBar);
    }
    // id still holds the lookup that failed. For example, if btnLogout and ivNext1 are found but
    // ivNext2 is not, the message carries ivNext2's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
