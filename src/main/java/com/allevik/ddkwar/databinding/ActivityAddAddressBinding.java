/*
 * View binding for the activity_add_address layout, exposing its four text inputs, the return
 * layout and the save label as typed fields under a LinearLayout root. inflate inflates the layout
 * and then calls bind. bind resolves the six child IDs in order and either returns a complete
 * binding or throws, naming the first ID it could not find.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final LinearLayout layoutReturn;

  @NonNull
  public final TextView tvSave;

  /**
   * All fields are final and set once here, and bind ensures none of them is null.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etDistrict,
      @NonNull EditText etName, @NonNull EditText etStreet, @NonNull EditText etTel,
      @NonNull LinearLayout layoutReturn, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDistrict = etDistrict;
    this.etName = etName;
    this.etStreet = etStreet;
    this.etTel = etTel;
    this.layoutReturn = layoutReturn;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false and handled by hand below, so both paths end in the same
    // bind call on the root.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of the lookups decides which ID is reported when several are missing. A layout
    // lacking both etName and tvSave reports etName, since the break happens at the first null.
    missingId: {
      id = R.id.etDistrict;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etStreet;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etTel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.layoutReturn;
      LinearLayout layoutReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturn == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with a
      // ClassCastException, not with the missing-view message.
      return new ActivityAddAddressBinding((LinearLayout) rootView, etDistrict, etName, etStreet,
          etTel, layoutReturn, tvSave);
    }
    // getResourceName turns id, which still holds the failed lookup's ID, into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
