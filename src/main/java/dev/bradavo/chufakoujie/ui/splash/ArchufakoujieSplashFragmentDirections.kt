/*
 * Builds the argument-free navigation action from the splash screen to the pose estimation screen;
 * the private constructor leaves the companion factory as the only entry point.
 */
package dev.bradavo.chufakoujie.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import dev.bradavo.chufakoujie.R

class ArchufakoujieSplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToPoseEstimationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_poseEstimationFragment)
    }
}
