/*
 * Wraps the activity_set_user_name layout, giving typed access to a profile button, a name field,
 * two picture views and an included action bar. inflate creates the view tree, optionally adds it
 * to a parent, and always finishes in bind. bind checks the five required children in a fixed
 * order. It builds the instance only when all of them exist, and otherwise throws with the
 * resource name of the first one missing.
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
import com.allevik.ddkwar.utils.CircleImageView;

public final class ActivitySetUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateProfile;

  @NonNull
  public final EditText edtNameUpdateProfile;

  /**
   * Typed as the app's CircleImageView, so the view found under this id must be that class; any
   * other type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircleImageView imgProfilePicUpdateProfile;

  @NonNull
  public final ImageView imgUploadPicUpdateProfile;

  /**
   * Binding for the included action bar, created from the view found under myActionUserInfo rather
   * than stored as a plain view.
   */
  @NonNull
  public final IncludeMyActionbarBinding myActionUserInfo;

  private ActivitySetUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdateProfile, @NonNull EditText edtNameUpdateProfile,
      @NonNull CircleImageView imgProfilePicUpdateProfile,
      @NonNull ImageView imgUploadPicUpdateProfile,
      @NonNull IncludeMyActionbarBinding myActionUserInfo) {
    this.rootView = rootView;
    this.btnUpdateProfile = btnUpdateProfile;
    this.edtNameUpdateProfile = edtNameUpdateProfile;
    this.imgProfilePicUpdateProfile = imgProfilePicUpdateProfile;
    this.imgUploadPicUpdateProfile = imgUploadPicUpdateProfile;
    this.myActionUserInfo = myActionUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so that attaching
    // happens once through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUserNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup that returns null jumps past the return to the throw, so only a fully resolved
    // set of views reaches the constructor.
    missingId: {
      id = R.id.btnUpdateProfile;
      Button btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.edtNameUpdateProfile;
      EditText edtNameUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (edtNameUpdateProfile == null) {
        break missingId;
      }

      id = R.id.imgProfilePicUpdateProfile;
      CircleImageView imgProfilePicUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicUpdateProfile == null) {
        break missingId;
      }

      id = R.id.imgUploadPicUpdateProfile;
      ImageView imgUploadPicUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadPicUpdateProfile == null) {
        break missingId;
      }

      id = R.id.myActionUserInfo;
      View myActionUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (myActionUserInfo == null) {
        break missingId;
      }
      IncludeMyActionbarBinding binding_myActionUserInfo = IncludeMyActionbarBinding.bind(myActionUserInfo);

      return new ActivitySetUserNameBinding((LinearLayout) rootView, btnUpdateProfile,
          edtNameUpdateProfile, imgProfilePicUpdateProfile, imgUploadPicUpdateProfile,
          binding_myActionUserInfo);
    }
    // Reports the id from the last assignment, i.e. the first lookup in order that came back null;
    // a later missing view stays unreported until that one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
