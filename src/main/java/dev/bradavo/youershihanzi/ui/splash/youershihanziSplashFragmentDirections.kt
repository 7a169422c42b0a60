/*
 * Supplies the argument-free NavDirections for the splash-to-next-screen action; only the
 * companion factory can be used because the constructor is private.
 */
package dev.bradavo.youershihanzi.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import dev.bradavo.youershihanzi.R

class youershihanziSplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToPoseEstimationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_poseEstimationFragment)
  }
}
