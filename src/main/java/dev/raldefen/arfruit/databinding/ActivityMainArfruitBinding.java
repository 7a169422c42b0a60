package dev.raldefen.arfruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import dev.raldefen.arfruit.R;

import java.util.Objects;

/**
 * The layout's root is itself the FragmentContainerView, so there are no child lookups that could
 * fail.
 */
public final class ActivityMainArfruitBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewMain;

  private ActivityMainArfruitBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityMainArfruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainArfruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_arfruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainArfruitBinding bind(@NonNull View rootView) {
    // This is the only check here: a null root throws NullPointerException with the message
    // "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The field and getRoot() are the same view. A root of another type throws ClassCastException.
    FragmentContainerView fragmentContainerViewMain = (FragmentContainerView) rootView;

    return new ActivityMainArfruitBinding((FragmentContainerView) rootView,
        fragmentContainerViewMain);
  }
}
