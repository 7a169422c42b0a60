/*
 * Gives youershihanzi's game screen a binding. inflate reads fragment_pose_estimation from its own
 * resources and builds arfruit's game-screen binding on the root by calling the constructor
 * directly, not through a mapper.
 */
package dev.bradavo.youershihanzi.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.youershihanzi.R;
import dev.raldefen.arfruit.databinding.FragmentPoseEstimationBindingImpl;

/** Binding of youershihanzi's game screen, which is the game-screen layout the mini-games share. */
public class FragmentarhanziPoseEstimationBinding extends FragmentPoseEstimationBindingImpl {

  private FragmentarhanziPoseEstimationBinding(@NonNull View root) {
    super(null, root);
  }

  @NonNull
  public static FragmentarhanziPoseEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters wait until the caller attaches the view.
    return new FragmentarhanziPoseEstimationBinding(inflater.inflate(R.layout.fragment_pose_estimation, null, false));
  }
}
