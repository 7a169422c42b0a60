/*
 * Declares the data binding type for fragment_pose_estimationbk, holding its SurfaceView and
 * MaterialToolbar as final fields that a subclass constructor sets. Every inflate and bind
 * overload routes through ViewDataBinding, either through inflateInternal with this layout id or
 * through bind(component, view, layout id), and casts the result to this type. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(); the ones that take a component
 * are marked deprecated.
 */
package dev.bradavo.youershihanzi.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import dev.bradavo.youershihanzi.R;

public abstract class FragmentPoseEstimationbkBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView2;

  @NonNull
  public final MaterialToolbar topAppBar;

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

  @Deprecated
  @NonNull
  public static FragmentPoseEstimationbkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching is left to the inflater
    // here.
    return ViewDataBinding.<FragmentPoseEstimationbkBinding>inflateInternal(inflater, R.layout.fragment_pose_estimationbk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoseEstimationbkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPoseEstimationbkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentPoseEstimationbkBinding>inflateInternal(inflater, R.layout.fragment_pose_estimationbk, null, false, component);
  }

  @NonNull
  public static FragmentPoseEstimationbkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPoseEstimationbkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (FragmentPoseEstimationbkBinding)bind(component, view, R.layout.fragment_pose_estimationbk);
  }
}
