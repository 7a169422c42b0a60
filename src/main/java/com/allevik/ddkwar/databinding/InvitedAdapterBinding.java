/*
 * Gives typed access to the invited_adapter layout: a LinearLayout root with three required
 * TextViews, NumberID, moneyID and name. inflate creates the views and defers to bind. bind finds
 * the three children by id in that order, returns a binding only if all exist, and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class InvitedAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView NumberID;

  @NonNull
  public final TextView moneyID;

  @NonNull
  public final TextView name;

  private InvitedAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView NumberID,
      @NonNull TextView moneyID, @NonNull TextView name) {
    this.rootView = rootView;
    this.NumberID = NumberID;
    this.moneyID = moneyID;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated LinearLayout itself, never the parent, because attachToRoot is false.
    // Attaching is a separate addView, so the returned binding still points at the layout's own
    // root.
    View root = inflater.inflate(R.layout.invited_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitedAdapterBinding bind(@NonNull View rootView) {
    int id;
    // With NumberID and moneyID present but name absent, id ends as R.id.name and the message
    // names that resource.
    missingId: {
      id = R.id.NumberID;
      TextView NumberID = ViewBindings.findChildViewById(rootView, id);
      if (NumberID == null) {
        break missingId;
      }

      id = R.id.moneyID;
      TextView moneyID = ViewBindings.findChildViewById(rootView, id);
      if (moneyID == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new InvitedAdapterBinding((LinearLayout) rootView, NumberID, moneyID, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
