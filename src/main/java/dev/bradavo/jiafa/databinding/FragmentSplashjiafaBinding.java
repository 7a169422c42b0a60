/*
 * Declares the data-binding base type for the splash layout, with two ImageViews and three
 * TextViews as final fields. The static inflate and bind methods hand the layout id and a binding
 * component to ViewDataBinding, which returns the binding for that layout. Overloads without a
 * component use the default from DataBindingUtil and delegate to the deprecated overloads.
 */
package dev.bradavo.jiafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.bradavo.jiafa.R;

public abstract class FragmentSplashjiafaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageqm;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  protected FragmentSplashjiafaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageqm, TextView textView, TextView textView2,
      TextView textView4) {
    // localFieldCount sets how many observable fields ViewDataBinding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageqm = imageqm;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @NonNull
  public static FragmentSplashjiafaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashjiafaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, honoring attachToRoot itself.
    return ViewDataBinding.<FragmentSplashjiafaBinding>inflateInternal(inflater, R.layout.fragment_splashjiafa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashjiafaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashjiafaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentSplashjiafaBinding>inflateInternal(inflater, R.layout.fragment_splashjiafa, null, false, component);
  }

  @NonNull
  public static FragmentSplashjiafaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashjiafaBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id; the cast narrows it to
    // this type.
    return (FragmentSplashjiafaBinding)bind(component, view, R.layout.fragment_splashjiafa);
  }
}
