/*
 * Binds a layout made of one button and an included action bar, and wraps the action bar in its
 * own nested binding. inflate loads R.layout.activity_upload_video and passes the root to bind.
 * bind finds the button, then the included view's root, and turns that view into an
 * IncludeMyActionbarBinding before building this object.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityUploadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * This is a nested binding, not a View, so the action bar's children are reached as fields of
   * this object.
   */
  @NonNull
  public final IncludeMyActionbarBinding myActionBarinfo;

  private ActivityUploadVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull IncludeMyActionbarBinding myActionBarinfo) {
    this.rootView = rootView;
    this.btn = btn;
    this.myActionBarinfo = myActionBarinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take layout params from parent,
    // and it still joins parent only through the addView call below.
    View root = inflater.inflate(R.layout.activity_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.myActionBarinfo;
      // This is held as a plain View because its concrete type comes from the included layout. It
      // is checked for null before the nested bind receives it.
      View myActionBarinfo = ViewBindings.findChildViewById(rootView, id);
      if (myActionBarinfo == null) {
        break missingId;
      }
      IncludeMyActionbarBinding binding_myActionBarinfo = IncludeMyActionbarBinding.bind(myActionBarinfo);

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityUploadVideoBinding((ConstraintLayout) rootView, btn, binding_myActionBarinfo
      );
    }
    // Only a break reaches here, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
