/*
 * Declares the data binding type for fragment_splashyouershihanzi, holding two ImageViews and
 * three TextViews as final fields set by a subclass constructor. Each inflate and bind overload
 * routes through ViewDataBinding, either through inflateInternal with this layout id or through
 * bind(component, view, layout id), and casts the result to this type. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), while the deprecated ones let
 * the caller pass one.
 */
package dev.bradavo.youershihanzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.bradavo.youershihanzi.R;

public abstract class FragmentSplashyouershihanziBinding extends ViewDataBinding {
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

  protected FragmentSplashyouershihanziBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView imageqm, TextView textView,
      TextView textView2, TextView textView4) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the view
    // fields are assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageqm = imageqm;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @NonNull
  public static FragmentSplashyouershihanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashyouershihanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal, which handles attaching.
    return ViewDataBinding.<FragmentSplashyouershihanziBinding>inflateInternal(inflater, R.layout.fragment_splashyouershihanzi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashyouershihanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashyouershihanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using null and false inflates the layout with no parent and no attachment.
    return ViewDataBinding.<FragmentSplashyouershihanziBinding>inflateInternal(inflater, R.layout.fragment_splashyouershihanzi, null, false, component);
  }

  @NonNull
  public static FragmentSplashyouershihanziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashyouershihanziBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that comes back for this layout id is of this type.
    return (FragmentSplashyouershihanziBinding)bind(component, view, R.layout.fragment_splashyouershihanzi);
  }
}
