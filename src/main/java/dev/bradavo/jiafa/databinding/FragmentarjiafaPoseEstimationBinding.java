package dev.bradavo.jiafa.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.jiafa.R;

/** Binding of jiafa's game screen, which is the game-screen layout the level games share. */
public class FragmentarjiafaPoseEstimationBinding extends FragmentPoseEstimationbkBindingImpl {

  private FragmentarjiafaPoseEstimationBinding(@NonNull View root) {
    super(null, root);
  }

  @NonNull
  public static FragmentarjiafaPoseEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentarjiafaPoseEstimationBinding(inflater.inflate(R.layout.fragmentarjiafa_pose_estimation, null, false));
  }
}
