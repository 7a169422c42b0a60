/*
 * Binds the activity_mainarhanzi layout, whose root is itself a FragmentContainerView, so the one
 * view is returned both by getRoot and as fragmentContainerViewMain. The inflate overloads inflate
 * without attaching, optionally add the view to a parent, and pass it to bind.
 */
package dev.bradavo.youershihanzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import dev.bradavo.youershihanzi.R;

public final class ActivityMainarhanziBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewMain;

  private ActivityMainarhanziBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerViewMain) {
    this.rootView = rootView;
    this.fragmentContainerViewMain = fragmentContainerViewMain;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainarhanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainarhanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off so the container itself comes back for bind to cast; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mainarhanzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainarhanziBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so the only checks are this null test and the cast below,
    // which throws ClassCastException when the root is any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainerViewMain = (FragmentContainerView) rootView;

    return new ActivityMainarhanziBinding((FragmentContainerView) rootView,
        fragmentContainerViewMain);
  }
}
