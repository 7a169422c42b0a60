/*
 * Binds the activity_cameral layout, a LinearLayout root with a cancel and an OK button. The
 * inflate methods hand the inflated tree to bind. Bind confirms both buttons exist before
 * constructing a binding whose fields then never change.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

/**
 * A view binding class for the layout resource activity_cameral.xml.
 */
public final class ActivityCameralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  /**
   * Private, so instances come only from bind after both buttons are found; neither field can be
   * null.
   */
  private ActivityCameralBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to addView below, while the parent still provides layout
    // params. attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_cameral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires btnCancel then btnOK. The first absent one is named in a NullPointerException such as
   * "Missing required view with ID: com.allevik.ddkwar:id/btnOK".
   */
  @NonNull
  public static ActivityCameralBinding bind(@NonNull View rootView) {
    int id;
    // The id is reassigned just before each lookup, so it always names the button whose lookup
    // broke out of this block.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even when
      // both buttons were found.
      return new ActivityCameralBinding((LinearLayout) rootView, btnCancel, btnOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
