/*
 * Supplies the one navigation action from the splash screen to the pose estimation screen, as
 * argument-free directions built from a resource ID.
 */
package dev.raldefen.arqiqiu.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.raldefen.arqiqiu.R

class ArqiqiuSplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToPoseEstimationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_poseEstimationFragment)
    }
}
