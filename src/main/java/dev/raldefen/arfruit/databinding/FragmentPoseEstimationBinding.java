/*
 * Declares the data-binding form of the fragment_pose_estimation layout: nine view fields that a
 * concrete subclass fills through the protected constructor, plus static inflate and bind entry
 * points. The entry points without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one. Each path hands the layout id to ViewDataBinding, which builds
 * the concrete binding.
 */
package dev.raldefen.arfruit.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.raldefen.arfruit.R;

public abstract class FragmentPoseEstimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton Payinfo;

  @NonNull
  public final ImageView ScorePic;

  @NonNull
  public final ImageView Timepic;

  @NonNull
  public final ImageButton btnExitGame;

  @NonNull
  public final ImageButton btnPaypic;

  @NonNull
  public final ImageButton btnPlayMusic;

  @NonNull
  public final CoordinatorLayout controlsContainer;

  @NonNull
  public final ImageView imgPic01;

  @NonNull
  public final SurfaceView surfaceView2;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks, and the
   * subclass passes 0; the view arguments are stored unchanged.
   */
  protected FragmentPoseEstimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton Payinfo, ImageView ScorePic, ImageView Timepic, ImageButton btnExitGame,
      ImageButton btnPaypic, ImageButton btnPlayMusic, CoordinatorLayout controlsContainer,
      ImageView imgPic01, SurfaceView surfaceView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Payinfo = Payinfo;
    this.ScorePic = ScorePic;
    this.Timepic = Timepic;
    this.btnExitGame = btnExitGame;
    this.btnPaypic = btnPaypic;
    this.btnPlayMusic = btnPlayMusic;
    this.controlsContainer = controlsContainer;
    this.imgPic01 = imgPic01;
    this.surfaceView2 = surfaceView2;
  }

  @NonNull
  public static FragmentPoseEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil, if any; the four-argument overload
    // does the inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoseEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; attachToParent decides whether
    // the inflated root is added to parent.
    return ViewDataBinding.<FragmentPoseEstimationBinding>inflateInternal(inflater, R.layout.fragment_pose_estimation, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPoseEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoseEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentPoseEstimationBinding>inflateInternal(inflater, R.layout.fragment_pose_estimation, null, false, component);
  }

  @NonNull
  public static FragmentPoseEstimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoseEstimationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view, and the cast
    // expects the result to be this type.
    return (FragmentPoseEstimationBinding)bind(component, view, R.layout.fragment_pose_estimation);
  }
}
