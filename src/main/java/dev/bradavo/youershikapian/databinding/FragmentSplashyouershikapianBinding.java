/*
 * Gives youershikapian's splash screen a binding. inflate reads fragment_splashyouershihanzi from
 * youershikapian's resources and builds youershihanzi's splash binding directly on that root, with
 * no binding component and no mapper lookup.
 */
package dev.bradavo.youershikapian.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.youershihanzi.databinding.FragmentSplashyouershihanziBindingImpl;
import dev.bradavo.youershikapian.R;

/** Binding of youershikapian's splash screen, which is youershihanzi's splash layout. */
public class FragmentSplashyouershikapianBinding extends FragmentSplashyouershihanziBindingImpl {

  /**
   * Private, so callers must go through inflate.
   */
  private FragmentSplashyouershikapianBinding(@NonNull View root) {
    super(null, root);
  }

  @NonNull
  public static FragmentSplashyouershikapianBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentSplashyouershikapianBinding(inflater.inflate(R.layout.fragment_splashyouershihanzi, null, false));
  }
}
