/*
 * Binds the activity_updateor_not_info_happy layout, a LinearLayout root with a required Button
 * and TextView. inflate creates the views and then calls bind, which looks them up in order and
 * throws a NullPointerException naming the first one missing, so a returned binding holds both
 * views.
 */
package dev.raldefen.arfruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.raldefen.arfruit.R;

public final class ActivityUpdateorNotInfoHappyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView textView3;

  private ActivityUpdateorNotInfoHappyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOK, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateorNotInfoHappyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from XML are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateorNotInfoHappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; when attachToParent is true
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_updateor_not_info_happy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateorNotInfoHappyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // If the button is present but textView3 is not, this line is skipped and the error names
      // textView3; a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityUpdateorNotInfoHappyBinding((LinearLayout) rootView, btnOK, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
