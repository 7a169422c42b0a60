/*
 * Wraps the activity_tixian_addbankcard layout so its views can be used as typed fields. inflate
 * loads the layout and passes its root to bind. bind looks up each required child by id and hands
 * the results to the private constructor, which stores them in final public fields. The child with
 * id myActionBar is not stored as a raw view but as a nested IncludeMyActionbarBinding built from
 * it. If any required id is absent, bind throws a NullPointerException naming it, so no partly
 * filled instance is returned.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityTixianAddbankcardBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a LinearLayout; bind casts it only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching the root's children, so this is a view inside the root and a different
   * object from rootView.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final EditText etAdressBankname;

  @NonNull
  public final EditText etBankname;

  @NonNull
  public final EditText etCardnum;

  @NonNull
  public final EditText etCardnumName;

  @NonNull
  public final EditText etOpenBankname;

  /**
   * Nested binding built from the view with id myActionBar; the included layout's own children are
   * reached through its fields.
   */
  @NonNull
  public final IncludeMyActionbarBinding myActionBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewName;

  /**
   * Declared as EditText despite the tv prefix, so its text is editable, unlike tvCardtype and
   * tvExtra.
   */
  @NonNull
  public final EditText tvCardmobile;

  @NonNull
  public final TextView tvCardtype;

  @NonNull
  public final TextView tvExtra;

  /**
   * Declared as Button despite the tv prefix.
   */
  @NonNull
  public final Button tvGet;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * null-checked.
   */
  private ActivityTixianAddbankcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull EditText etAdressBankname,
      @NonNull EditText etBankname, @NonNull EditText etCardnum, @NonNull EditText etCardnumName,
      @NonNull EditText etOpenBankname, @NonNull IncludeMyActionbarBinding myActionBar,
      @NonNull TextView textView, @NonNull TextView textViewName, @NonNull EditText tvCardmobile,
      @NonNull TextView tvCardtype, @NonNull TextView tvExtra, @NonNull Button tvGet) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.etAdressBankname = etAdressBankname;
    this.etBankname = etBankname;
    this.etCardnum = etCardnum;
    this.etCardnumName = etCardnumName;
    this.etOpenBankname = etOpenBankname;
    this.myActionBar = myActionBar;
    this.textView = textView;
    this.textViewName = textViewName;
    this.tvCardmobile = tvCardmobile;
    this.tvCardtype = tvCardtype;
    this.tvExtra = tvExtra;
    this.tvGet = tvGet;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static ActivityTixianAddbankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to it, while the false argument
   * keeps the root detached. The root is then added with addView only when attachToParent is true,
   * so parent must be non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTixianAddbankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tixian_addbankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id before its lookup, so after a break id holds the first missing view in
   * field order. Example: if activity_main, et_adress_bankname and et_bankname are found but
   * et_cardnum is not, the break leaves id = R.id.et_cardnum and the message ends with its
   * resource name in package:id/et_cardnum form. A view that has the right id but a different
   * class throws ClassCastException on assignment instead.
   */
  @NonNull
  public static ActivityTixianAddbankcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_main;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.et_adress_bankname;
      EditText etAdressBankname = ViewBindings.findChildViewById(rootView, id);
      if (etAdressBankname == null) {
        break missingId;
      }

      id = R.id.et_bankname;
      EditText etBankname = ViewBindings.findChildViewById(rootView, id);
      if (etBankname == null) {
        break missingId;
      }

      id = R.id.et_cardnum;
      EditText etCardnum = ViewBindings.findChildViewById(rootView, id);
      if (etCardnum == null) {
        break missingId;
      }

      id = R.id.et_cardnum_name;
      EditText etCardnumName = ViewBindings.findChildViewById(rootView, id);
      if (etCardnumName == null) {
        break missingId;
      }

      id = R.id.et_open_bankname;
      EditText etOpenBankname = ViewBindings.findChildViewById(rootView, id);
      if (etOpenBankname == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      // Looked up as a plain View, because the nested binding's bind does its own lookups inside
      // it.
      View myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      // Runs only after the null check, so IncludeMyActionbarBinding.bind is never handed null
      // from here.
      IncludeMyActionbarBinding binding_myActionBar = IncludeMyActionbarBinding.bind(myActionBar);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.tv_cardmobile;
      EditText tvCardmobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCardmobile == null) {
        break missingId;
      }

      id = R.id.tv_cardtype;
      TextView tvCardtype = ViewBindings.findChildViewById(rootView, id);
      if (tvCardtype == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_get;
      Button tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // The cast of rootView comes after all lookups, so a missing id is reported before a root of
      // the wrong type would raise ClassCastException.
      return new ActivityTixianAddbankcardBinding((LinearLayout) rootView, activityMain,
          etAdressBankname, etBankname, etCardnum, etCardnumName, etOpenBankname, binding_myActionBar,
          textView, textViewName, tvCardmobile, tvCardtype, tvExtra, tvGet);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
