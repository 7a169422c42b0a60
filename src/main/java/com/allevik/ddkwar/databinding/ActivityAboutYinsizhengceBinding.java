/*
 * View binding for the activity_about_yinsizhengce layout, with a LinearLayout root, typed
 * references to its button, images, rows and text, and a nested binding for the included action
 * bar. inflate inflates the layout and hands the root to bind. bind checks each required ID in
 * turn and returns a binding only when all are present; otherwise it throws, naming the first one
 * missing.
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

public final class ActivityAboutYinsizhengceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenWindow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout ivAboutdadi;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final RelativeLayout ivSafetySetting;

  @NonNull
  public final RelativeLayout ivyiispic;

  @NonNull
  public final IncludeMyActionbarBinding myActionyinsiBarinfo;

  @NonNull
  public final TextView textView1;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityAboutYinsizhengceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenWindow, @NonNull ImageView imageView,
      @NonNull RelativeLayout ivAboutdadi, @NonNull ImageView ivNext2,
      @NonNull RelativeLayout ivSafetySetting, @NonNull RelativeLayout ivyiispic,
      @NonNull IncludeMyActionbarBinding myActionyinsiBarinfo, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.btnOpenWindow = btnOpenWindow;
    this.imageView = imageView;
    this.ivAboutdadi = ivAboutdadi;
    this.ivNext2 = ivNext2;
    this.ivSafetySetting = ivSafetySetting;
    this.ivyiispic = ivyiispic;
    this.myActionyinsiBarinfo = myActionyinsiBarinfo;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutYinsizhengceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutYinsizhengceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens after inflation when asked, and that
    // path dereferences parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_about_yinsizhengce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutYinsizhengceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is a single exit for any missing view: whichever lookup fails first breaks
    // out with id still set to its ID, and the later lookups are skipped.
    missingId: {
      id = R.id.btnOpenWindow;
      Button btnOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWindow == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAboutdadi;
      RelativeLayout ivAboutdadi = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutdadi == null) {
        break missingId;
      }

      id = R.id.ivNext2;
      ImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.ivSafetySetting;
      RelativeLayout ivSafetySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSafetySetting == null) {
        break missingId;
      }

      id = R.id.ivyiispic;
      RelativeLayout ivyiispic = ViewBindings.findChildViewById(rootView, id);
      if (ivyiispic == null) {
        break missingId;
      }

      id = R.id.myActionyinsiBarinfo;
      // The include is looked up as a generic View, then wrapped by
      // IncludeMyActionbarBinding.bind.
      View myActionyinsiBarinfo = ViewBindings.findChildViewById(rootView, id);
      if (myActionyinsiBarinfo == null) {
        break missingId;
      }
      IncludeMyActionbarBinding binding_myActionyinsiBarinfo = IncludeMyActionbarBinding.bind(myActionyinsiBarinfo);

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a LinearLayout throws
      // ClassCastException here even when all eight child lookups succeed.
      return new ActivityAboutYinsizhengceBinding((LinearLayout) rootView, btnOpenWindow, imageView,
          ivAboutdadi, ivNext2, ivSafetySetting, ivyiispic, binding_myActionyinsiBarinfo, textView1);
    }
    // Maps the missing numeric ID back to its resource name, so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
