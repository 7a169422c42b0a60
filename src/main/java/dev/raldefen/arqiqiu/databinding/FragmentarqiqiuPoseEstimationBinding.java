/*
 * Gives arqiqiu's game screen a binding. inflate reads fragment_pose_estimation from arqiqiu's
 * resources, detached from any parent, and builds arfruit's game-screen binding directly on its
 * root with no binding component.
 */
package dev.raldefen.arqiqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.raldefen.arqiqiu.R;
import dev.raldefen.arfruit.databinding.FragmentPoseEstimationBindingImpl;

/** Binding of arqiqiu's game screen, which is the game-screen layout the mini-games share. */
public class FragmentarqiqiuPoseEstimationBinding extends FragmentPoseEstimationBindingImpl {

  /**
   * Private, so inflate is the only way to get one.
   */
  private FragmentarqiqiuPoseEstimationBinding(@NonNull View root) {
    super(null, root);
  }

  @NonNull
  public static FragmentarqiqiuPoseEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentarqiqiuPoseEstimationBinding(inflater.inflate(R.layout.fragment_pose_estimation, null, false));
  }
}
