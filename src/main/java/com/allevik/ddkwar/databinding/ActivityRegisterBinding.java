/*
 * Gives typed access to the activity_register layout: 26 views under a RelativeLayout root, held
 * in public final fields. They include six EditText fields, eight LinearLayout rows, three
 * RadioButtons with a RadioGroup, a CircleImageView and a nested action-bar binding. inflate
 * builds the tree and passes the root to bind. bind looks up each view by id in alphabetical field
 * order and stops at the first one it cannot find. Only when all 26 are found does it call the
 * private constructor. The result is then fixed: no field is reassigned and the class keeps no
 * other state.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.utils.CircleImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; it is typed RelativeLayout to match the cast
   * bind performs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRepassword;

  @NonNull
  public final EditText etUsername;

  /**
   * This field's type comes from the app's own utils package rather than the platform widgets, so
   * the view under this id must be of that class.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView imgUploadProfile;

  @NonNull
  public final LinearLayout layoutAuth;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPicture;

  @NonNull
  public final LinearLayout layoutRepassword;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutUsername;

  @NonNull
  public final LinearLayout linerlayoutCode;

  /**
   * This is a nested binding, not a View. Its views are reached through the
   * IncludeMyActionbarBinding object that bind builds from the included layout.
   */
  @NonNull
  public final IncludeMyActionbarBinding myActionBar;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radioBtnCheck;

  @NonNull
  public final RadioGroup radioSex;

  @NonNull
  public final TextView tvErtongPrivacy;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Arguments are positional, and many share a type: six EditTexts, eight LinearLayouts, three
   * RadioButtons. The order in bind's call must match this list exactly, because swapping two
   * same-typed arguments would still compile but attach each field to the wrong view.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetCode,
      @NonNull Button btnRegist, @NonNull EditText etAuthCode, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull EditText etRepassword,
      @NonNull EditText etUsername, @NonNull CircleImageView imageView,
      @NonNull ImageView imgUploadProfile, @NonNull LinearLayout layoutAuth,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutPicture, @NonNull LinearLayout layoutRepassword,
      @NonNull LinearLayout layoutSex, @NonNull LinearLayout layoutUsername,
      @NonNull LinearLayout linerlayoutCode, @NonNull IncludeMyActionbarBinding myActionBar,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radioBtnCheck,
      @NonNull RadioGroup radioSex, @NonNull TextView tvErtongPrivacy, @NonNull TextView tvPrivacy,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnRegist = btnRegist;
    this.etAuthCode = etAuthCode;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRepassword = etRepassword;
    this.etUsername = etUsername;
    this.imageView = imageView;
    this.imgUploadProfile = imgUploadProfile;
    this.layoutAuth = layoutAuth;
    this.layoutPassword = layoutPassword;
    this.layoutPhone = layoutPhone;
    this.layoutPicture = layoutPicture;
    this.layoutRepassword = layoutRepassword;
    this.layoutSex = layoutSex;
    this.layoutUsername = layoutUsername;
    this.linerlayoutCode = linerlayoutCode;
    this.myActionBar = myActionBar;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radioBtnCheck = radioBtnCheck;
    this.radioSex = radioSex;
    this.tvErtongPrivacy = tvErtongPrivacy;
    this.tvPrivacy = tvPrivacy;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and false leaves the root detached, with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done below
    // by hand, and a null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Inside this labeled block, every lookup first stores its id, so a break exits with id naming
    // the failed view. Later lookups are skipped. For example, if etPhone is absent, the eighteen
    // views after it are never searched.
    missingId: {
      id = R.id.btnGetCode;
      // The lookup is generic, so the cast to Button happens at this assignment; a view of an
      // unrelated class under this id raises ClassCastException here, before any field is set.
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnRegist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.etAuthCode;
      EditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRepassword;
      EditText etRepassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The assignment casts the found view to CircleImageView; a plain ImageView under this id
      // would throw ClassCastException here, not later when the field is used.
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgUploadProfile;
      ImageView imgUploadProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadProfile == null) {
        break missingId;
      }

      id = R.id.layoutAuth;
      LinearLayout layoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutPicture;
      LinearLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.layoutRepassword;
      LinearLayout layoutRepassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepassword == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layoutUsername;
      LinearLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      // The ids use underscores, while the fields drop them and capitalize the next letter. For
      // example, linerlayout_code becomes linerlayoutCode, and tv_Privacy becomes tvPrivacy.
      id = R.id.linerlayout_code;
      LinearLayout linerlayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (linerlayoutCode == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      View myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before the radio buttons
      // are checked. If any later lookup fails, this object is simply discarded along with the
      // others.
      IncludeMyActionbarBinding binding_myActionBar = IncludeMyActionbarBinding.bind(myActionBar);

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radioBtnCheck;
      RadioButton radioBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCheck == null) {
        break missingId;
      }

      id = R.id.radioSex;
      RadioGroup radioSex = ViewBindings.findChildViewById(rootView, id);
      if (radioSex == null) {
        break missingId;
      }

      id = R.id.tv_ertongPrivacy;
      TextView tvErtongPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvErtongPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_Privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The root is cast here after all children are found, so a root that is not a RelativeLayout
      // throws ClassCastException only when every lookup has already succeeded.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnGetCode, btnRegist,
          etAuthCode, etCode, etPassword, etPhone, etRepassword, etUsername, imageView,
          imgUploadProfile, layoutAuth, layoutPassword, layoutPhone, layoutPicture, layoutRepassword,
          layoutSex, layoutUsername, linerlayoutCode, binding_myActionBar, radio0, radio1,
          radioBtnCheck, radioSex, tvErtongPrivacy, tvPrivacy, tvXieyi);
    }
    // getResourceName turns the failed id into its package:type/name string, so the exception
    // names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
