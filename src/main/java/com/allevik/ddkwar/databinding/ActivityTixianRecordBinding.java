/*
 * Wraps the activity_tixian_record layout, whose root is a ConstraintLayout holding a ListView, a
 * LinearLayout and two TextViews. inflate loads the layout and passes its root to bind. bind finds
 * the four children by id and takes main directly from the root, so main and rootView are the same
 * object. A missing child stops bind with a NullPointerException naming its id.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityTixianRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ListView starts without an adapter; bind only finds it.
   */
  @NonNull
  public final ListView list1;

  /**
   * The same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout tvbgimg;

  @NonNull
  public final TextView tvtixianrecord;

  @NonNull
  public final TextView tvtixianrecord2;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityTixianRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ListView list1,
      @NonNull ConstraintLayout main, @NonNull LinearLayout tvbgimg,
      @NonNull TextView tvtixianrecord, @NonNull TextView tvtixianrecord2) {
    this.rootView = rootView;
    this.list1 = list1;
    this.main = main;
    this.tvbgimg = tvbgimg;
    this.tvtixianrecord = tvtixianrecord;
    this.tvtixianrecord2 = tvtixianrecord2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityTixianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityTixianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tixian_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is written before each lookup, so after a break it names the first missing view; for
   * example, a layout without tvbgimg yields a message ending in that resource name.
   */
  @NonNull
  public static ActivityTixianRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list1;
      ListView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after list1 is
      // checked but before the later ids are.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvbgimg;
      LinearLayout tvbgimg = ViewBindings.findChildViewById(rootView, id);
      if (tvbgimg == null) {
        break missingId;
      }

      id = R.id.tvtixianrecord;
      TextView tvtixianrecord = ViewBindings.findChildViewById(rootView, id);
      if (tvtixianrecord == null) {
        break missingId;
      }

      id = R.id.tvtixianrecord2;
      TextView tvtixianrecord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtixianrecord2 == null) {
        break missingId;
      }

      // This cast repeats the one made for main, so it cannot fail at this point.
      return new ActivityTixianRecordBinding((ConstraintLayout) rootView, list1, main, tvbgimg,
          tvtixianrecord, tvtixianrecord2);
    }
    // Reached only through a break; getResourceName turns the last id tried into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
