package dev.raldefen.arqiqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.newyear.databinding.FragmentSplashnewyearBindingImpl;
import dev.raldefen.arqiqiu.R;

/** Binding of arqiqiu's splash screen, which is the splash layout the mini-games share. */
public class FragmentSplashqiqiuBinding extends FragmentSplashnewyearBindingImpl {

  private FragmentSplashqiqiuBinding(@NonNull View root) {
    super(null, root);
  }

  @NonNull
  public static FragmentSplashqiqiuBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentSplashqiqiuBinding(inflater.inflate(R.layout.fragment_splashnewyear, null, false));
  }
}
