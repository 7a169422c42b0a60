/*
 * Binds one layouttest tree, whose ConstraintLayout root is also exposed as the content field, and
 * keeps references to its image view and four text views. inflate creates the tree and passes the
 * root to bind, which looks the five children up in a fixed order and throws on the first absent
 * ID.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class LayouttestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView got;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private LayouttestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView got, @NonNull TextView itemTitle, @NonNull TextView rating,
      @NonNull TextView score, @NonNull TextView textView) {
    this.rootView = rootView;
    this.content = content;
    this.got = got;
    this.itemTitle = itemTitle;
    this.rating = rating;
    this.score = score;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouttestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the inflater returns this layout's root; the optional
    // attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.layouttest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouttestBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.got;
      ImageView got = ViewBindings.findChildViewById(rootView, id);
      if (got == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // Last lookup, so its ID is reported only when every earlier child was found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayouttestBinding((ConstraintLayout) rootView, content, got, itemTitle, rating,
          score, textView);
    }
    // The String named missingId does not clash with the block label of the same name, because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
