/*
 * Wraps the activity_tixian_apply_status layout, whose root is a ConstraintLayout. inflate loads
 * the layout and delegates to bind. bind finds twenty required children by id and passes them,
 * together with the root, to the private constructor, which stores them in final public fields.
 * The main field is taken from the root itself rather than searched for, so main and rootView
 * refer to the same object. A missing child stops bind with a NullPointerException naming that id,
 * so callers get either a fully populated binding or an exception.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityTixianApplyStatusBinding implements ViewBinding {
  /**
   * The view passed to bind; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Tixiandanhao;

  @NonNull
  public final Button btntixian;

  @NonNull
  public final Button btntixianxuanz;

  /**
   * The only EditText in this binding; every other text child is a TextView.
   */
  @NonNull
  public final EditText etMoney;

  /**
   * An ImageView, unlike the text views around it, so it has no text to set.
   */
  @NonNull
  public final ImageView ivRightbankcard;

  /**
   * A RelativeLayout container found by id like the other children; bind checks only that it
   * exists, not what it holds.
   */
  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutRightbankcard;

  /**
   * Not looked up by id: bind casts the root into this field, so it and getRoot() return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView1226;

  @NonNull
  public final TextView textView12268;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tixianbankcardnumber;

  @NonNull
  public final TextView tixianstartDatetime;

  /**
   * Declared as LinearLayout despite the tv prefix, so it has no text of its own.
   */
  @NonNull
  public final LinearLayout tvbgimg;

  @NonNull
  public final TextView tvtixianDescription;

  @NonNull
  public final TextView tvtixianmoney;

  @NonNull
  public final TextView tvtixianmoney02;

  @NonNull
  public final TextView tvtixianmoney2;

  @NonNull
  public final TextView tvtixianrecord;

  /**
   * Private, so bind is the only way to get an instance; main and rootView receive the same
   * reference.
   */
  private ActivityTixianApplyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Tixiandanhao, @NonNull Button btntixian, @NonNull Button btntixianxuanz,
      @NonNull EditText etMoney, @NonNull ImageView ivRightbankcard,
      @NonNull RelativeLayout layoutAddress, @NonNull RelativeLayout layoutRightbankcard,
      @NonNull ConstraintLayout main, @NonNull TextView textView1, @NonNull TextView textView12,
      @NonNull TextView textView1226, @NonNull TextView textView12268, @NonNull TextView textView4,
      @NonNull TextView tixianbankcardnumber, @NonNull TextView tixianstartDatetime,
      @NonNull LinearLayout tvbgimg, @NonNull TextView tvtixianDescription,
      @NonNull TextView tvtixianmoney, @NonNull TextView tvtixianmoney02,
      @NonNull TextView tvtixianmoney2, @NonNull TextView tvtixianrecord) {
    this.rootView = rootView;
    this.Tixiandanhao = Tixiandanhao;
    this.btntixian = btntixian;
    this.btntixianxuanz = btntixianxuanz;
    this.etMoney = etMoney;
    this.ivRightbankcard = ivRightbankcard;
    this.layoutAddress = layoutAddress;
    this.layoutRightbankcard = layoutRightbankcard;
    this.main = main;
    this.textView1 = textView1;
    this.textView12 = textView12;
    this.textView1226 = textView1226;
    this.textView12268 = textView12268;
    this.textView4 = textView4;
    this.tixianbankcardnumber = tixianbankcardnumber;
    this.tixianstartDatetime = tixianstartDatetime;
    this.tvbgimg = tvbgimg;
    this.tvtixianDescription = tvtixianDescription;
    this.tvtixianmoney = tvtixianmoney;
    this.tvtixianmoney02 = tvtixianmoney02;
    this.tvtixianmoney2 = tvtixianmoney2;
    this.tvtixianrecord = tvtixianrecord;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static ActivityTixianApplyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root for it, while false keeps the root detached
   * until addView runs. parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityTixianApplyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tixian_apply_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and each writes id first, so after a break id names the first
   * missing view. Example: if Tixiandanhao, btntixian and btntixianxuanz are found but et_money is
   * absent, id is left as R.id.et_money and the exception message ends with that name. A view
   * found with the right id but a different class fails with ClassCastException on assignment
   * instead.
   */
  @NonNull
  public static ActivityTixianApplyStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Tixiandanhao;
      TextView Tixiandanhao = ViewBindings.findChildViewById(rootView, id);
      if (Tixiandanhao == null) {
        break missingId;
      }

      id = R.id.btntixian;
      Button btntixian = ViewBindings.findChildViewById(rootView, id);
      if (btntixian == null) {
        break missingId;
      }

      id = R.id.btntixianxuanz;
      Button btntixianxuanz = ViewBindings.findChildViewById(rootView, id);
      if (btntixianxuanz == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ivRightbankcard;
      ImageView ivRightbankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivRightbankcard == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutRightbankcard;
      RelativeLayout layoutRightbankcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightbankcard == null) {
        break missingId;
      }

      // This cast sits among the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before textView1 and the later ids are checked; a missing view
      // among those later ids would then go unreported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView1226;
      TextView textView1226 = ViewBindings.findChildViewById(rootView, id);
      if (textView1226 == null) {
        break missingId;
      }

      id = R.id.textView12268;
      TextView textView12268 = ViewBindings.findChildViewById(rootView, id);
      if (textView12268 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tixianbankcardnumber;
      TextView tixianbankcardnumber = ViewBindings.findChildViewById(rootView, id);
      if (tixianbankcardnumber == null) {
        break missingId;
      }

      id = R.id.tixianstart_datetime;
      TextView tixianstartDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tixianstartDatetime == null) {
        break missingId;
      }

      id = R.id.tvbgimg;
      LinearLayout tvbgimg = ViewBindings.findChildViewById(rootView, id);
      if (tvbgimg == null) {
        break missingId;
      }

      id = R.id.tvtixianDescription;
      TextView tvtixianDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvtixianDescription == null) {
        break missingId;
      }

      id = R.id.tvtixianmoney;
      TextView tvtixianmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvtixianmoney == null) {
        break missingId;
      }

      id = R.id.tvtixianmoney02;
      TextView tvtixianmoney02 = ViewBindings.findChildViewById(rootView, id);
      if (tvtixianmoney02 == null) {
        break missingId;
      }

      id = R.id.tvtixianmoney2;
      TextView tvtixianmoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtixianmoney2 == null) {
        break missingId;
      }

      id = R.id.tvtixianrecord;
      TextView tvtixianrecord = ViewBindings.findChildViewById(rootView, id);
      if (tvtixianrecord == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded when
      // main was set.
      return new ActivityTixianApplyStatusBinding((ConstraintLayout) rootView, Tixiandanhao,
          btntixian, btntixianxuanz, etMoney, ivRightbankcard, layoutAddress, layoutRightbankcard,
          main, textView1, textView12, textView1226, textView12268, textView4, tixianbankcardnumber,
          tixianstartDatetime, tvbgimg, tvtixianDescription, tvtixianmoney, tvtixianmoney02,
          tvtixianmoney2, tvtixianrecord);
    }
    // Reached only through a break; getResourceName turns the int id left by the last step into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
