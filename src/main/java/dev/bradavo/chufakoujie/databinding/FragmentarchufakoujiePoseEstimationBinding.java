/*
 * Inflates the shared fragment_pose_estimation layout with no parent, then wraps its root in the
 * inherited game-screen binding. The constructor is private, so inflate is the only way to get an
 * instance.
 */
package dev.bradavo.chufakoujie.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import dev.bradavo.chufakoujie.R;
import dev.raldefen.arfruit.databinding.FragmentPoseEstimationBindingImpl;

/** Binding of chufakoujie's game screen, which is the game-screen layout the mini-games share. */
public class FragmentarchufakoujiePoseEstimationBinding extends FragmentPoseEstimationBindingImpl {

  private FragmentarchufakoujiePoseEstimationBinding(@NonNull View root) {
    // The superclass receives null as its first argument and the inflated root as its second.
    super(null, root);
  }

  @NonNull
  public static FragmentarchufakoujiePoseEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentarchufakoujiePoseEstimationBinding(inflater.inflate(R.layout.fragment_pose_estimation, null, false));
  }
}
