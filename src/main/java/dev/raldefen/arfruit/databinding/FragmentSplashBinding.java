package dev.raldefen.arfruit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.newyear.databinding.FragmentSplashnewyearBindingImpl;
import dev.raldefen.arfruit.R;

/** Binding of arfruit's splash screen, which is the splash layout the mini-games share. */
public class FragmentSplashBinding extends FragmentSplashnewyearBindingImpl {

  private FragmentSplashBinding(@NonNull View root) {
    super(null, root);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentSplashBinding(inflater.inflate(R.layout.fragment_splashnewyear, null, false));
  }
}
