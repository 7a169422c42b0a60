/*
 * Declares the data-binding base for the fragment_splashnewyear layout, with an image view and
 * three text views as final fields that a subclass fills in. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads go through
 * ViewDataBinding's bind with the same id. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package dev.bradavo.newyear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.bradavo.newyear.R;

public abstract class FragmentSplashnewyearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Passes the component, root and number of observed local fields to ViewDataBinding; the four
   * views are handed in already resolved.
   */
  protected FragmentSplashnewyearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TextView textView2, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @NonNull
  public static FragmentSplashnewyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashnewyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashnewyearBinding>inflateInternal(inflater, R.layout.fragment_splashnewyear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashnewyearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root still has to be added to a
   * hierarchy by the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentSplashnewyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashnewyearBinding>inflateInternal(inflater, R.layout.fragment_splashnewyear, null, false, component);
  }

  public static FragmentSplashnewyearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, which holds only when the view was inflated from
   * fragment_splashnewyear.
   */
  @Deprecated
  public static FragmentSplashnewyearBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashnewyearBinding)bind(component, view, R.layout.fragment_splashnewyear);
  }
}
