/*
 * Inflates the shared fragment_splashnewyear layout with no parent and wraps its root in the
 * inherited binding. The constructor is private, so inflate is the only way to get an instance.
 */
package dev.bradavo.chenfakoujie.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.chenfakoujie.R;
import dev.bradavo.newyear.databinding.FragmentSplashnewyearBindingImpl;

/** Binding of chenfakoujie's splash screen, which is the splash layout the mini-games share. */
public class FragmentSplashchenfakoujieBinding extends FragmentSplashnewyearBindingImpl {

  private FragmentSplashchenfakoujieBinding(@NonNull View root) {
    // The superclass receives null as its first argument and the inflated root as its second.
    super(null, root);
  }

  @NonNull
  public static FragmentSplashchenfakoujieBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentSplashchenfakoujieBinding(inflater.inflate(R.layout.fragment_splashnewyear, null, false));
  }
}
