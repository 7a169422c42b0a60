/*
 * Wraps the activity_setting_password layout so callers get typed references to a finish button,
 * four text fields and an included action bar. inflate builds the view tree and defers to bind,
 * which can also be called directly on an existing view. bind resolves each required child in a
 * set order and binds the include as soon as it is found. If any lookup fails, it throws naming
 * that id instead of returning a partial binding.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivitySettingPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final IncludeMyActionbarBinding myActionBarEditPassoworld;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText remPwd;

  private ActivitySettingPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull IncludeMyActionbarBinding myActionBarEditPassoworld, @NonNull EditText newPwd,
      @NonNull EditText number, @NonNull EditText pwd, @NonNull EditText remPwd) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.myActionBarEditPassoworld = myActionBarEditPassoworld;
    this.newPwd = newPwd;
    this.number = number;
    this.pwd = pwd;
    this.remPwd = remPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a supplied parent only yields layout params; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any missing child breaks out of this block to the throw; the only normal exit is the return
    // at its end.
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.myActionBarEditPassoworld;
      View myActionBarEditPassoworld = ViewBindings.findChildViewById(rootView, id);
      if (myActionBarEditPassoworld == null) {
        break missingId;
      }
      // The include is bound before newPwd, number, pwd and remPwd are looked up. If one of those
      // four is then missing, bind still throws rather than returning.
      IncludeMyActionbarBinding binding_myActionBarEditPassoworld = IncludeMyActionbarBinding.bind(myActionBarEditPassoworld);

      id = R.id.newPwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.remPwd;
      EditText remPwd = ViewBindings.findChildViewById(rootView, id);
      if (remPwd == null) {
        break missingId;
      }

      return new ActivitySettingPasswordBinding((LinearLayout) rootView, btnFinish,
          binding_myActionBarEditPassoworld, newPwd, number, pwd, remPwd);
    }
    // Turns the failed id into its full resource name so the exception says which view the layout
    // lacks; for example, a layout without remPwd reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
