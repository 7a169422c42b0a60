/*
 * Inflates the shared fragment_splashnewyear layout with no parent and wraps its root in the
 * inherited binding. The constructor is private, so inflate is the only way to get an instance.
 */
package dev.bradavo.chufakoujie.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.chufakoujie.R;
import dev.bradavo.newyear.databinding.FragmentSplashnewyearBindingImpl;

/** Binding of chufakoujie's splash screen, which is the splash layout the mini-games share. */
public class FragmentSplashchufakoujieBinding extends FragmentSplashnewyearBindingImpl {

  private FragmentSplashchufakoujieBinding(@NonNull View root) {
    // The superclass receives null as its first argument and the inflated root as its second.
    super(null, root);
  }

  @NonNull
  public static FragmentSplashchufakoujieBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentSplashchufakoujieBinding(inflater.inflate(R.layout.fragment_splashnewyear, null, false));
  }
}
