/*
 * Gives jianfa's game screen a binding. inflate reads fragmentarjiafa_pose_estimation from
 * jianfa's resources, leaves it detached from any parent, and builds jiafa's game-screen binding
 * on its root with no binding component.
 */
package dev.bradavo.jianfa.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.jianfa.R;
import dev.bradavo.jiafa.databinding.FragmentPoseEstimationbkBindingImpl;

/** Binding of jianfa's game screen, which is the game-screen layout the level games share. */
public class FragmentarjianfaPoseEstimationBinding extends FragmentPoseEstimationbkBindingImpl {

  private FragmentarjianfaPoseEstimationBinding(@NonNull View root) {
    super(null, root);
  }

  @NonNull
  public static FragmentarjianfaPoseEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not applied until the caller attaches it.
    return new FragmentarjianfaPoseEstimationBinding(inflater.inflate(R.layout.fragmentarjiafa_pose_estimation, null, false));
  }
}
