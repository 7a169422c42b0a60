/*
 * Binds the invitedmember_adaptor layout, a LinearLayout root with three TextViews in DatetimeID,
 * IphoneID and name. Callers get an instance from inflate, which creates the view tree, or from
 * bind for a view that already exists. Either way every field refers to a found, non-null view.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class InvitedmemberAdaptorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DatetimeID;

  @NonNull
  public final TextView IphoneID;

  @NonNull
  public final TextView name;

  /**
   * Private, so bind is the only constructor caller and each argument has passed its null check.
   */
  private InvitedmemberAdaptorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DatetimeID, @NonNull TextView IphoneID, @NonNull TextView name) {
    this.rootView = rootView;
    this.DatetimeID = DatetimeID;
    this.IphoneID = IphoneID;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitedmemberAdaptorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitedmemberAdaptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with no parent gives the root no layout params from a container. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invitedmember_adaptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitedmemberAdaptorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to it, so the exception names DatetimeID,
    // IphoneID or name, whichever is first missing.
    missingId: {
      id = R.id.DatetimeID;
      TextView DatetimeID = ViewBindings.findChildViewById(rootView, id);
      if (DatetimeID == null) {
        break missingId;
      }

      id = R.id.IphoneID;
      TextView IphoneID = ViewBindings.findChildViewById(rootView, id);
      if (IphoneID == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new InvitedmemberAdaptorBinding((LinearLayout) rootView, DatetimeID, IphoneID, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
