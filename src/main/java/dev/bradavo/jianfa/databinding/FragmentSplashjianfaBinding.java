/*
 * Gives jianfa's splash screen a binding. inflate reads fragment_splashjiafa from jianfa's
 * resources and builds jiafa's splash binding directly on that root, without going through any
 * DataBinderMapperImpl.
 */
package dev.bradavo.jianfa.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.jiafa.databinding.FragmentSplashjiafaBindingImpl;
import dev.bradavo.jianfa.R;

/** Binding of jianfa's splash screen, which is the splash layout of jiafa. */
public class FragmentSplashjianfaBinding extends FragmentSplashjiafaBindingImpl {

  /**
   * Private, so inflate is the only way to get one.
   */
  private FragmentSplashjianfaBinding(@NonNull View root) {
    super(null, root);
  }

  @NonNull
  public static FragmentSplashjianfaBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentSplashjianfaBinding(inflater.inflate(R.layout.fragment_splashjiafa, null, false));
  }
}
