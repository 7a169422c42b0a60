/*
 * Gives youershikapian's game screen a binding. inflate reads fragment_pose_estimation from its
 * own resources, unattached, and builds arfruit's game-screen binding on the root by calling the
 * constructor directly.
 */
package dev.bradavo.youershikapian.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.youershikapian.R;
import dev.raldefen.arfruit.databinding.FragmentPoseEstimationBindingImpl;

/** Binding of youershikapian's game screen, which is the game-screen layout the mini-games share. */
public class FragmentarkapianPoseEstimationBinding extends FragmentPoseEstimationBindingImpl {

  private FragmentarkapianPoseEstimationBinding(@NonNull View root) {
    super(null, root);
  }

  @NonNull
  public static FragmentarkapianPoseEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters take effect only once the caller attaches it.
    return new FragmentarkapianPoseEstimationBinding(inflater.inflate(R.layout.fragment_pose_estimation, null, false));
  }
}
