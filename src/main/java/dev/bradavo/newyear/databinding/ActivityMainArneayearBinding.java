/*
 * Wraps a layout whose root is itself a FragmentContainerView, exposing it through getRoot and
 * fragmentContainerViewMain, which hold the same object. inflate builds the layout and passes it
 * to bind, which only checks for null and casts, so no child lookup can fail.
 */
package dev.bradavo.newyear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import dev.bradavo.newyear.R;

public final class ActivityMainArneayearBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewMain;

  private ActivityMainArneayearBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityMainArneayearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added to it after
   * inflating without attaching.
   */
  @NonNull
  public static ActivityMainArneayearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_arneayear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainArneayearBinding bind(@NonNull View rootView) {
    // A null root fails here with a named exception; a root of another type fails in the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainerViewMain = (FragmentContainerView) rootView;

    return new ActivityMainArneayearBinding((FragmentContainerView) rootView,
        fragmentContainerViewMain);
  }
}
