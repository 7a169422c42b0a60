/*
 * Builds the splash screen's one NavDirections: an ActionOnlyNavDirections with just the action id
 * and no arguments.
 */
package dev.bradavo.chenfakoujie.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.bradavo.chenfakoujie.R

class ArchenfakoujieSplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToPoseEstimationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_poseEstimationFragment)
  }
}
