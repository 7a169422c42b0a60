/*
 * Declares the data-binding base for the fragment_pose_estimationbk layout, exposing its surface
 * view and toolbar as final fields that a subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads go through
 * ViewDataBinding's bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package dev.bradavo.newyear.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import dev.bradavo.newyear.R;

public abstract class FragmentPoseEstimationbkBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView2;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Forwards the binding component, root and count of observed local fields to ViewDataBinding;
   * the two views arrive already resolved by the caller.
   */
  protected FragmentPoseEstimationbkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView2, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView2 = surfaceView2;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentPoseEstimationbkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoseEstimationbkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoseEstimationbkBinding>inflateInternal(inflater, R.layout.fragment_pose_estimationbk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoseEstimationbkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root into
   * a view hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentPoseEstimationbkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoseEstimationbkBinding>inflateInternal(inflater, R.layout.fragment_pose_estimationbk, null, false, component);
  }

  public static FragmentPoseEstimationbkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so the view must have been inflated from
   * fragment_pose_estimationbk.
   */
  @Deprecated
  public static FragmentPoseEstimationbkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPoseEstimationbkBinding)bind(component, view, R.layout.fragment_pose_estimationbk);
  }
}
