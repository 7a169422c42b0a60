/*
 * View binding for the activity_address layout: an add-address button, an address ListView and an
 * included action bar under a LinearLayout root. bind finds the three children in order and either
 * returns a full binding or throws, naming the first one missing.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final ListView lvAddress;

  @NonNull
  public final IncludeMyActionbarBinding myActionBar;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddAddress,
      @NonNull ListView lvAddress, @NonNull IncludeMyActionbarBinding myActionBar) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.lvAddress = lvAddress;
    this.myActionBar = myActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added to parent
    // afterwards, so parent must then not be null.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this block with id left at the failing ID, skipping the
    // remaining lookups.
    missingId: {
      id = R.id.btnAddAddress;
      Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.lvAddress;
      ListView lvAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      View myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      // The include's root View is wrapped by its own binding class, so action bar children are
      // reached through myActionBar rather than through this class.
      IncludeMyActionbarBinding binding_myActionBar = IncludeMyActionbarBinding.bind(myActionBar);

      return new ActivityAddressBinding((LinearLayout) rootView, btnAddAddress, lvAddress,
          binding_myActionBar);
    }
    // Runs only after a break, turning the missing numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
