/*
 * Wraps the activity_arfruit_payment layout: inflate builds the view tree and bind finds six
 * required child views by id, storing them in public final fields beside the root. The constructor
 * is private, so every instance comes from bind and holds non-null views. If any required view is
 * absent, bind throws a NullPointerException naming the first missing id rather than returning a
 * partial binding.
 */
package dev.raldefen.arfruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.raldefen.arfruit.R;

public final class ActivityArfruitPaymentBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given view to ConstraintLayout, so binding a view of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final LinearLayout btnOk0;

  @NonNull
  public final LinearLayout linearLayout01;

  @NonNull
  public final RadioButton radioButton01;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView xxId;

  private ActivityArfruitPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnOk, @NonNull LinearLayout btnOk0, @NonNull LinearLayout linearLayout01,
      @NonNull RadioButton radioButton01, @NonNull TextView textView6, @NonNull ImageView xxId) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnOk0 = btnOk0;
    this.linearLayout01 = linearLayout01;
    this.radioButton01 = radioButton01;
    this.textView6 = textView6;
    this.xxId = xxId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArfruitPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so the
    // root's XML layout_ attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArfruitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout parameters. Attaching is done by hand
    // below, so the inflater returns the inflated view rather than the parent and bind gets the
    // layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arfruit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArfruitPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOk;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOk0;
      LinearLayout btnOk0 = ViewBindings.findChildViewById(rootView, id);
      if (btnOk0 == null) {
        break missingId;
      }

      id = R.id.linearLayout01;
      LinearLayout linearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout01 == null) {
        break missingId;
      }

      id = R.id.radioButton_01;
      RadioButton radioButton01 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton01 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.xx_id;
      ImageView xxId = ViewBindings.findChildViewById(rootView, id);
      if (xxId == null) {
        break missingId;
      }

      return new ActivityArfruitPaymentBinding((ConstraintLayout) rootView, btnOk, btnOk0,
          linearLayout01, radioButton01, textView6, xxId);
    }
    // Reached only through a break, with id still holding the lookup that failed: if btnOk0 is
    // absent, id is R.id.btnOk0 and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
