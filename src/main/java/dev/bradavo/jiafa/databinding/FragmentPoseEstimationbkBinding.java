/*
 * Declares the data-binding base type for the pose layout, exposing its toolbar and SurfaceView as
 * final fields. The static inflate and bind methods pass the layout id and a binding component to
 * ViewDataBinding, which returns the binding object for that layout. The non-deprecated overloads
 * fill in the default component from DataBindingUtil. The constructor is protected, so instances
 * come from these factories through a subclass.
 */
package dev.bradavo.jiafa.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import dev.bradavo.jiafa.R;

public abstract class FragmentPoseEstimationbkBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView2;

  @NonNull
  public final MaterialToolbar topAppBar;

  protected FragmentPoseEstimationbkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SurfaceView surfaceView2, MaterialToolbar topAppBar) {
    // Forwards the count of observed fields to ViewDataBinding; the subclass passes 0, so nothing
    // is observed.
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
    // ViewDataBinding.inflateInternal inflates the layout id and returns its binding in one step,
    // handling attachToRoot itself rather than attaching manually.
    return ViewDataBinding.<FragmentPoseEstimationbkBinding>inflateInternal(inflater, R.layout.fragment_pose_estimationbk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoseEstimationbkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoseEstimationbkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoseEstimationbkBinding>inflateInternal(inflater, R.layout.fragment_pose_estimationbk, null, false, component);
  }

  @NonNull
  public static FragmentPoseEstimationbkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoseEstimationbkBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding finds the binding for this view and layout id; the cast
    // narrows it to this type.
    return (FragmentPoseEstimationbkBinding)bind(component, view, R.layout.fragment_pose_estimationbk);
  }
}
