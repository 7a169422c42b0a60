/*
 * Binds activity_feedback_complaints: a LinearLayout root with a submit Button, two EditTexts,
 * three RelativeLayouts and an included action bar exposed as an IncludeMyActionbarBinding. Code
 * either inflates it or binds an existing root, then reads the public fields to reach the views.
 * bind resolves the seven ids one after another and wraps the include in its nested binding. The
 * constructor runs only once every lookup has succeeded.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityFeedbackComplaintsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOKSubmit;

  /**
   * The two EditText fields give direct access to the user's input. This class only stores them
   * and reads nothing from them.
   */
  @NonNull
  public final EditText etUserphone;

  @NonNull
  public final EditText etUserquestion;

  @NonNull
  public final RelativeLayout layoutDeregister;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final IncludeMyActionbarBinding myActionBarfeedback;

  /**
   * Arguments arrive in the same order that bind looks the views up, which matches the field
   * order.
   */
  private ActivityFeedbackComplaintsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOKSubmit, @NonNull EditText etUserphone, @NonNull EditText etUserquestion,
      @NonNull RelativeLayout layoutDeregister, @NonNull RelativeLayout layoutName,
      @NonNull RelativeLayout layoutPhone,
      @NonNull IncludeMyActionbarBinding myActionBarfeedback) {
    this.rootView = rootView;
    this.btnOKSubmit = btnOKSubmit;
    this.etUserphone = etUserphone;
    this.etUserquestion = etUserquestion;
    this.layoutDeregister = layoutDeregister;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.myActionBarfeedback = myActionBarfeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackComplaintsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Resource ids can differ from field names: the id btnOK_Submit maps to the field
      // btnOKSubmit, so search the layout for the id, not the field name.
      id = R.id.btnOK_Submit;
      Button btnOKSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnOKSubmit == null) {
        break missingId;
      }

      id = R.id.etUserphone;
      EditText etUserphone = ViewBindings.findChildViewById(rootView, id);
      if (etUserphone == null) {
        break missingId;
      }

      id = R.id.etUserquestion;
      EditText etUserquestion = ViewBindings.findChildViewById(rootView, id);
      if (etUserquestion == null) {
        break missingId;
      }

      id = R.id.layoutDeregister;
      RelativeLayout layoutDeregister = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeregister == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.myActionBarfeedback;
      // Only the include's root view is fetched here; the nested bind below turns it into the
      // binding stored in myActionBarfeedback.
      View myActionBarfeedback = ViewBindings.findChildViewById(rootView, id);
      if (myActionBarfeedback == null) {
        break missingId;
      }
      IncludeMyActionbarBinding binding_myActionBarfeedback = IncludeMyActionbarBinding.bind(myActionBarfeedback);

      return new ActivityFeedbackComplaintsBinding((LinearLayout) rootView, btnOKSubmit, etUserphone,
          etUserquestion, layoutDeregister, layoutName, layoutPhone,
          binding_myActionBarfeedback);
    }
    // getResourceName returns the package:type/entry form. A miss on the last lookup therefore
    // yields a message ending in id/myActionBarfeedback after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
