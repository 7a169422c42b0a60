/*
 * Gives typed access to the activity_safety_settin layout. It holds eleven views under a
 * LinearLayout root: a Button, two TextViews, three ImageViews, four RelativeLayout rows and a
 * nested action-bar binding. inflate creates the tree and passes its root to bind. bind looks up
 * each view by id in a fixed order, wraps the included action bar with
 * IncludeMyActionbarBinding.bind, and builds an instance only if nothing is absent. Otherwise it
 * throws, naming the first id not found. After construction the fields are final and the class
 * keeps no other state.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivitySafetySettinBinding implements ViewBinding {
  /**
   * Unlike most screens here, the root is a LinearLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeregister;

  /**
   * Despite the iv prefix, ivEditName and ivEditiphone are TextViews, and bind looks them up with
   * that type.
   */
  @NonNull
  public final TextView ivEditName;

  @NonNull
  public final TextView ivEditiphone;

  @NonNull
  public final ImageView ivNext1;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  @NonNull
  public final RelativeLayout layoutDeregister;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final RelativeLayout layoutPhone;

  /**
   * This field holds a binding rather than a View. Its name follows the include's id,
   * myActionBarSafety, not the name used on other screens.
   */
  @NonNull
  public final IncludeMyActionbarBinding myActionBarSafety;

  /**
   * Several parameters share a type, such as three ImageViews and four RelativeLayouts, so bind
   * must pass them in exactly this order; a swap would compile and silently mix up the rows.
   */
  private ActivitySafetySettinBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeregister,
      @NonNull TextView ivEditName, @NonNull TextView ivEditiphone, @NonNull ImageView ivNext1,
      @NonNull ImageView ivNext2, @NonNull ImageView ivNext3,
      @NonNull RelativeLayout layoutDeregister, @NonNull RelativeLayout layoutName,
      @NonNull RelativeLayout layoutPassword, @NonNull RelativeLayout layoutPhone,
      @NonNull IncludeMyActionbarBinding myActionBarSafety) {
    this.rootView = rootView;
    this.btnDeregister = btnDeregister;
    this.ivEditName = ivEditName;
    this.ivEditiphone = ivEditiphone;
    this.ivNext1 = ivNext1;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.layoutDeregister = layoutDeregister;
    this.layoutName = layoutName;
    this.layoutPassword = layoutPassword;
    this.layoutPhone = layoutPhone;
    this.myActionBarSafety = myActionBarSafety;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetySettinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetySettinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand below, and addView
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_safety_settin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetySettinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before searching, so a break leaves id naming the failed view and skips
    // every later lookup. For example, if layoutName is absent, the three lookups after it never
    // run.
    missingId: {
      id = R.id.btnDeregister;
      Button btnDeregister = ViewBindings.findChildViewById(rootView, id);
      if (btnDeregister == null) {
        break missingId;
      }

      id = R.id.ivEditName;
      // The generic lookup casts at this assignment, so a view of another class under this id
      // throws ClassCastException here.
      TextView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.ivEditiphone;
      TextView ivEditiphone = ViewBindings.findChildViewById(rootView, id);
      if (ivEditiphone == null) {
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

      id = R.id.ivNext3;
      ImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext3 == null) {
        break missingId;
      }

      id = R.id.layoutDeregister;
      RelativeLayout layoutDeregister = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeregister == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      RelativeLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.myActionBarSafety;
      // The included layout is found as a plain View here; the typed wrapping follows on the next
      // line, once a non-null result is certain.
      View myActionBarSafety = ViewBindings.findChildViewById(rootView, id);
      if (myActionBarSafety == null) {
        break missingId;
      }
      IncludeMyActionbarBinding binding_myActionBarSafety = IncludeMyActionbarBinding.bind(myActionBarSafety);

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eleven
      // lookups have succeeded.
      return new ActivitySafetySettinBinding((LinearLayout) rootView, btnDeregister, ivEditName,
          ivEditiphone, ivNext1, ivNext2, ivNext3, layoutDeregister, layoutName, layoutPassword,
          layoutPhone, binding_myActionBarSafety);
    }
    // This line is reached only through a break. getResourceName gives the failed id's
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
