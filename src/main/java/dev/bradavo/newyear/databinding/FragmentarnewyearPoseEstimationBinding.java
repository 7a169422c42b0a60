/*
 * Gives newyear's game screen a binding. inflate reads fragment_pose_estimation from newyear's
 * resources, leaves it unattached, and builds arfruit's game-screen binding directly on its root
 * with no binding component.
 */
package dev.bradavo.newyear.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.newyear.R;
import dev.raldefen.arfruit.databinding.FragmentPoseEstimationBindingImpl;

/** Binding of newyear's game screen, which is the game-screen layout the mini-games share. */
public class FragmentarnewyearPoseEstimationBinding extends FragmentPoseEstimationBindingImpl {

  /**
   * Private, so inflate is the only way to get one.
   */
  private FragmentarnewyearPoseEstimationBinding(@NonNull View root) {
    super(null, root);
  }

  @NonNull
  public static FragmentarnewyearPoseEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentarnewyearPoseEstimationBinding(inflater.inflate(R.layout.fragment_pose_estimation, null, false));
  }
}
