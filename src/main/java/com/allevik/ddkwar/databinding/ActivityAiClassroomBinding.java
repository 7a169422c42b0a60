/*
 * Gives typed access to the views of the activity_ai_classroom layout. Either inflate method
 * builds the view tree, and bind then looks up six required child views by id, stopping at the
 * first one that is absent. The object only holds references to views that stay in the hierarchy.
 * A caller keeps the binding, shows getRoot, and reaches each child through its public final
 * field.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

/**
 * A view binding class for the layout resource activity_ai_classroom.xml.
 */
public final class ActivityAiClassroomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final RelativeLayout myActionBarinfo;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded; no field of a
   * constructed binding is ever null.
   */
  private ActivityAiClassroomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageStatus, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull RelativeLayout myActionBarinfo,
      @NonNull RecyclerView rvImages, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.myActionBarinfo = myActionBarinfo;
    this.rvImages = rvImages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false, and the view is added afterwards if asked, so the parent still
    // supplies layout params. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiClassroomBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id about to be searched. When a lookup returns null and
    // break leaves the block, id still names that view. Lookups run in this fixed order, so if
    // several views are absent, imageStatus is reported before tvTitle.
    missingId: {
      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.ivHeadLeft;
      ImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.ivHeadRight;
      ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.myActionBarinfo;
      RelativeLayout myActionBarinfo = ViewBindings.findChildViewById(rootView, id);
      if (myActionBarinfo == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast throws ClassCastException if
      // the view passed in is not a RelativeLayout.
      return new ActivityAiClassroomBinding((RelativeLayout) rootView, imageStatus, ivHeadLeft,
          ivHeadRight, myActionBarinfo, rvImages, tvTitle);
    }
    // getResourceName gives "package:type/entry", e.g. "com.allevik.ddkwar:id/tvTitle" when tvTitle
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
