/*
 * Wraps the splash-to-pose-estimation action id in NavDirections that carry no arguments. The
 * private constructor makes the companion factory the only entry point.
 */
package dev.bradavo.jianfa.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.bradavo.jianfa.R

class ArjianfaSplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToPoseEstimationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_poseEstimationFragment)
  }
}
