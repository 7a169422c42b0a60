/*
 * Wraps the activity_tianxian_progressbar layout: fifteen text views, eight image views (among
 * them progressbar1 to progressbar7), one RelativeLayout, and the root exposed a second time as
 * main. Both inflate methods end in bind, which looks up twenty-four descendants by id in field
 * order and builds the object only when each one is found; otherwise it throws a
 * NullPointerException naming the first missing id. main is not looked up: it is the root cast to
 * ConstraintLayout, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityTianxianProgressbarBinding implements ViewBinding {
  /**
   * Same object as main; bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the iv prefix this is a TextView, as are all the iv fields except
   * ivOfficialcustomerservice; the declared type, not the prefix, tells what each view is.
   */
  @NonNull
  public final TextView ivIcondatetime1;

  @NonNull
  public final TextView ivIcondatetime2;

  @NonNull
  public final TextView ivIcondatetime3;

  @NonNull
  public final TextView ivIconshenqin;

  /**
   * The only iv field declared as an ImageView.
   */
  @NonNull
  public final ImageView ivOfficialcustomerservice;

  @NonNull
  public final TextView ivbankshenhe;

  @NonNull
  public final TextView ivpingtaishenhe;

  @NonNull
  public final TextView ivworkshenhe;

  @NonNull
  public final TextView ivworkshenhe02;

  @NonNull
  public final RelativeLayout layoutOfficialcustomerservice02;

  /**
   * Assigned in bind from rootView itself rather than found by id, so it is always the root of
   * this binding.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * progressbar1 to progressbar7 are declared as ImageView, not ProgressBar, so ProgressBar
   * methods such as setProgress are not available on them.
   */
  @NonNull
  public final ImageView progressbar1;

  @NonNull
  public final ImageView progressbar2;

  @NonNull
  public final ImageView progressbar3;

  @NonNull
  public final ImageView progressbar4;

  @NonNull
  public final ImageView progressbar5;

  @NonNull
  public final ImageView progressbar6;

  @NonNull
  public final ImageView progressbar7;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvSetMoney;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtProogressDescription01;

  @NonNull
  public final TextView txtProogressDescription02;

  /**
   * A view with its own id, separate from txtProogressDescription02; field names match their ids
   * exactly.
   */
  @NonNull
  public final TextView txtProogressDescription022;

  @NonNull
  public final TextView txtProogressDescription03;

  /**
   * Takes main apart from rootView even though bind passes the same view for both.
   */
  private ActivityTianxianProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivIcondatetime1, @NonNull TextView ivIcondatetime2,
      @NonNull TextView ivIcondatetime3, @NonNull TextView ivIconshenqin,
      @NonNull ImageView ivOfficialcustomerservice, @NonNull TextView ivbankshenhe,
      @NonNull TextView ivpingtaishenhe, @NonNull TextView ivworkshenhe,
      @NonNull TextView ivworkshenhe02, @NonNull RelativeLayout layoutOfficialcustomerservice02,
      @NonNull ConstraintLayout main, @NonNull ImageView progressbar1,
      @NonNull ImageView progressbar2, @NonNull ImageView progressbar3,
      @NonNull ImageView progressbar4, @NonNull ImageView progressbar5,
      @NonNull ImageView progressbar6, @NonNull ImageView progressbar7,
      @NonNull TextView tvBankname, @NonNull TextView tvSetMoney, @NonNull TextView tvUsername,
      @NonNull TextView txtProogressDescription01, @NonNull TextView txtProogressDescription02,
      @NonNull TextView txtProogressDescription022, @NonNull TextView txtProogressDescription03) {
    this.rootView = rootView;
    this.ivIcondatetime1 = ivIcondatetime1;
    this.ivIcondatetime2 = ivIcondatetime2;
    this.ivIcondatetime3 = ivIcondatetime3;
    this.ivIconshenqin = ivIconshenqin;
    this.ivOfficialcustomerservice = ivOfficialcustomerservice;
    this.ivbankshenhe = ivbankshenhe;
    this.ivpingtaishenhe = ivpingtaishenhe;
    this.ivworkshenhe = ivworkshenhe;
    this.ivworkshenhe02 = ivworkshenhe02;
    this.layoutOfficialcustomerservice02 = layoutOfficialcustomerservice02;
    this.main = main;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.progressbar3 = progressbar3;
    this.progressbar4 = progressbar4;
    this.progressbar5 = progressbar5;
    this.progressbar6 = progressbar6;
    this.progressbar7 = progressbar7;
    this.tvBankname = tvBankname;
    this.tvSetMoney = tvSetMoney;
    this.tvUsername = tvUsername;
    this.txtProogressDescription01 = txtProogressDescription01;
    this.txtProogressDescription02 = txtProogressDescription02;
    this.txtProogressDescription022 = txtProogressDescription022;
    this.txtProogressDescription03 = txtProogressDescription03;
  }

  /**
   * Returns rootView, the same object as the main field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTianxianProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTianxianProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, reaches bind; when
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_tianxian_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and that cast happens after the tenth lookup: if the root
   * has the wrong type and a later child is also missing, ClassCastException is thrown instead of
   * the missing-view exception.
   */
  @NonNull
  public static ActivityTianxianProgressbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes its id before the lookup, so a miss carries that id out of the block; for
      // example, if ivIcondatetime2 and tvBankname are both absent, the break happens at
      // ivIcondatetime2 and only that view is named.
      id = R.id.ivIcondatetime1;
      TextView ivIcondatetime1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcondatetime1 == null) {
        break missingId;
      }

      id = R.id.ivIcondatetime2;
      TextView ivIcondatetime2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcondatetime2 == null) {
        break missingId;
      }

      id = R.id.ivIcondatetime3;
      TextView ivIcondatetime3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcondatetime3 == null) {
        break missingId;
      }

      id = R.id.ivIconshenqin;
      TextView ivIconshenqin = ViewBindings.findChildViewById(rootView, id);
      if (ivIconshenqin == null) {
        break missingId;
      }

      id = R.id.ivOfficialcustomerservice;
      ImageView ivOfficialcustomerservice = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialcustomerservice == null) {
        break missingId;
      }

      id = R.id.ivbankshenhe;
      TextView ivbankshenhe = ViewBindings.findChildViewById(rootView, id);
      if (ivbankshenhe == null) {
        break missingId;
      }

      id = R.id.ivpingtaishenhe;
      TextView ivpingtaishenhe = ViewBindings.findChildViewById(rootView, id);
      if (ivpingtaishenhe == null) {
        break missingId;
      }

      id = R.id.ivworkshenhe;
      TextView ivworkshenhe = ViewBindings.findChildViewById(rootView, id);
      if (ivworkshenhe == null) {
        break missingId;
      }

      id = R.id.ivworkshenhe02;
      TextView ivworkshenhe02 = ViewBindings.findChildViewById(rootView, id);
      if (ivworkshenhe02 == null) {
        break missingId;
      }

      id = R.id.layoutOfficialcustomerservice02;
      RelativeLayout layoutOfficialcustomerservice02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficialcustomerservice02 == null) {
        break missingId;
      }

      // No lookup and no break here; id still holds R.id.layoutOfficialcustomerservice02 but is
      // not used, because this cast either succeeds or throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressbar1;
      ImageView progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ImageView progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.progressbar3;
      ImageView progressbar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar3 == null) {
        break missingId;
      }

      id = R.id.progressbar4;
      ImageView progressbar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar4 == null) {
        break missingId;
      }

      id = R.id.progressbar5;
      ImageView progressbar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar5 == null) {
        break missingId;
      }

      id = R.id.progressbar6;
      ImageView progressbar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar6 == null) {
        break missingId;
      }

      id = R.id.progressbar7;
      ImageView progressbar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar7 == null) {
        break missingId;
      }

      id = R.id.tvBankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tvSetMoney;
      TextView tvSetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMoney == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtProogressDescription01;
      TextView txtProogressDescription01 = ViewBindings.findChildViewById(rootView, id);
      if (txtProogressDescription01 == null) {
        break missingId;
      }

      id = R.id.txtProogressDescription02;
      TextView txtProogressDescription02 = ViewBindings.findChildViewById(rootView, id);
      if (txtProogressDescription02 == null) {
        break missingId;
      }

      id = R.id.txtProogressDescription022;
      TextView txtProogressDescription022 = ViewBindings.findChildViewById(rootView, id);
      if (txtProogressDescription022 == null) {
        break missingId;
      }

      id = R.id.txtProogressDescription03;
      TextView txtProogressDescription03 = ViewBindings.findChildViewById(rootView, id);
      if (txtProogressDescription03 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups and the cast succeed; rootView is cast again
      // here and passed alongside main, so the root and main fields refer to the same view.
      return new ActivityTianxianProgressbarBinding((ConstraintLayout) rootView, ivIcondatetime1,
          ivIcondatetime2, ivIcondatetime3, ivIconshenqin, ivOfficialcustomerservice, ivbankshenhe,
          ivpingtaishenhe, ivworkshenhe, ivworkshenhe02, layoutOfficialcustomerservice02, main,
          progressbar1, progressbar2, progressbar3, progressbar4, progressbar5, progressbar6,
          progressbar7, tvBankname, tvSetMoney, tvUsername, txtProogressDescription01,
          txtProogressDescription02, txtProogressDescription022, txtProogressDescription03);
    }
    // getResourceName turns the numeric id into a package:id/entry name, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so a caller gets either a fully filled binding or an
    // exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
