/*
 * Binds activity_invited_main: a ConstraintLayout root with fourteen child views of mixed types,
 * including a CircleImageView from the app's utils package and a Material TabLayout next to a
 * ViewPager2. Either inflate overload builds the tree and passes it to bind. bind resolves the
 * fourteen ids in field order and creates the binding only when all are present. The binding only
 * holds references; it sets no text, images, adapters or listeners.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.utils.CircleImageView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInvitedMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BtnSetshareID;

  @NonNull
  public final ImageView iconCartjifu2;

  @NonNull
  public final ImageView ivBtntixian01;

  @NonNull
  public final CircleImageView ivHeadinvitation;

  /**
   * Declared as TextView, as is ivIconjifuTx below. Go by the declared type, not the field name,
   * when calling methods on them.
   */
  @NonNull
  public final TextView ivIconjifenTx;

  @NonNull
  public final TextView ivIconjifuTx;

  @NonNull
  public final LinearLayout linearlayout01;

  /**
   * TabLayout and viewPager2 are only looked up here; nothing in this class connects tabs to
   * pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvInvitedNumber;

  @NonNull
  public final LinearLayout txlinearLayout01;

  @NonNull
  public final LinearLayout txlinearLayout02;

  @NonNull
  public final TextView txtInviationmember;

  @NonNull
  public final TextView txttixianmoneyid;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Fifteen parameters in the order bind passes them: the root first, then the fourteen children
   * in field order. Reordering fields means updating both this signature and the call in bind.
   */
  private ActivityInvitedMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button BtnSetshareID, @NonNull ImageView iconCartjifu2,
      @NonNull ImageView ivBtntixian01, @NonNull CircleImageView ivHeadinvitation,
      @NonNull TextView ivIconjifenTx, @NonNull TextView ivIconjifuTx,
      @NonNull LinearLayout linearlayout01, @NonNull TabLayout tabLayout,
      @NonNull TextView tvInvitedNumber, @NonNull LinearLayout txlinearLayout01,
      @NonNull LinearLayout txlinearLayout02, @NonNull TextView txtInviationmember,
      @NonNull TextView txttixianmoneyid, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.BtnSetshareID = BtnSetshareID;
    this.iconCartjifu2 = iconCartjifu2;
    this.ivBtntixian01 = ivBtntixian01;
    this.ivHeadinvitation = ivHeadinvitation;
    this.ivIconjifenTx = ivIconjifenTx;
    this.ivIconjifuTx = ivIconjifuTx;
    this.linearlayout01 = linearlayout01;
    this.tabLayout = tabLayout;
    this.tvInvitedNumber = tvInvitedNumber;
    this.txlinearLayout01 = txlinearLayout01;
    this.txlinearLayout02 = txlinearLayout02;
    this.txtInviationmember = txtInviationmember;
    this.txttixianmoneyid = txttixianmoneyid;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitedMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams; pass a
    // parent to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach true returns the parent, and
    // bind must receive this layout's own root.
    View root = inflater.inflate(R.layout.activity_invited_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitedMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.BtnSetshareID;
      Button BtnSetshareID = ViewBindings.findChildViewById(rootView, id);
      if (BtnSetshareID == null) {
        break missingId;
      }

      // The resource id icon_cartjifu2 differs from the field name iconCartjifu2; search the XML
      // for the underscore form.
      id = R.id.icon_cartjifu2;
      ImageView iconCartjifu2 = ViewBindings.findChildViewById(rootView, id);
      if (iconCartjifu2 == null) {
        break missingId;
      }

      id = R.id.ivBtntixian01;
      ImageView ivBtntixian01 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtntixian01 == null) {
        break missingId;
      }

      id = R.id.ivHeadinvitation;
      // The generic lookup is typed by the assignment. If the view with this id is not a
      // CircleImageView, the mismatch appears as a ClassCastException, not as the missing-view
      // exception.
      CircleImageView ivHeadinvitation = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadinvitation == null) {
        break missingId;
      }

      id = R.id.ivIconjifenTx;
      TextView ivIconjifenTx = ViewBindings.findChildViewById(rootView, id);
      if (ivIconjifenTx == null) {
        break missingId;
      }

      id = R.id.ivIconjifuTx;
      TextView ivIconjifuTx = ViewBindings.findChildViewById(rootView, id);
      if (ivIconjifuTx == null) {
        break missingId;
      }

      id = R.id.linearlayout01;
      LinearLayout linearlayout01 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout01 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvInvitedNumber;
      TextView tvInvitedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedNumber == null) {
        break missingId;
      }

      id = R.id.txlinearLayout01;
      LinearLayout txlinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (txlinearLayout01 == null) {
        break missingId;
      }

      id = R.id.txlinearLayout02;
      LinearLayout txlinearLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (txlinearLayout02 == null) {
        break missingId;
      }

      id = R.id.txtInviationmember;
      TextView txtInviationmember = ViewBindings.findChildViewById(rootView, id);
      if (txtInviationmember == null) {
        break missingId;
      }

      id = R.id.txttixianmoneyid;
      TextView txttixianmoneyid = ViewBindings.findChildViewById(rootView, id);
      if (txttixianmoneyid == null) {
        break missingId;
      }

      // Last lookup: if viewPager2 is missing, all thirteen earlier views were found, id holds
      // R.id.viewPager2, and the exception names that id.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityInvitedMainBinding((ConstraintLayout) rootView, BtnSetshareID,
          iconCartjifu2, ivBtntixian01, ivHeadinvitation, ivIconjifenTx, ivIconjifuTx,
          linearlayout01, tabLayout, tvInvitedNumber, txlinearLayout01, txlinearLayout02,
          txtInviationmember, txttixianmoneyid, viewPager2);
    }
    // getResourceName expands the int id to the package:id/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
