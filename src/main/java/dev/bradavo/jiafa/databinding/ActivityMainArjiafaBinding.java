/*
 * Wraps a layout whose root is itself a FragmentContainerView, so binding needs no child lookups:
 * the root is cast once and exposed through both getRoot and the fragmentContainerViewMain field.
 */
package dev.bradavo.jiafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import dev.bradavo.jiafa.R;

public final class ActivityMainArjiafaBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewMain;

  private ActivityMainArjiafaBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityMainArjiafaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainArjiafaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_main_arjiafa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainArjiafaBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check gives a null root a clear message; a root of
    // any other type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainerViewMain = (FragmentContainerView) rootView;

    return new ActivityMainArjiafaBinding((FragmentContainerView) rootView,
        fragmentContainerViewMain);
  }
}
