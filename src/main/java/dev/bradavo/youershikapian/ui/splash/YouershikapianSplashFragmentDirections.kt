/*
 * Gives the splash screen's move to the pose estimation screen as an argument-less NavDirections
 * built from one action resource id.
 */
package dev.bradavo.youershikapian.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import dev.bradavo.youershikapian.R

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class YouershikapianSplashFragmentDirections private constructor() {
     public companion object {
         public fun actionSplashFragmentToPoseEstimationFragment(): NavDirections =
         ActionOnlyNavDirections(R.id.action_splashFragment_to_poseEstimationFragment)
     }
}
