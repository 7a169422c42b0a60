/*
 * Builds the NavDirections for the splash-to-pose-estimation action, carrying only the action id
 * and no arguments.
 */
package dev.bradavo.newyear.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import dev.bradavo.newyear.R

class ArnewyearSplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToPoseEstimationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_poseEstimationFragment)
    }
}
