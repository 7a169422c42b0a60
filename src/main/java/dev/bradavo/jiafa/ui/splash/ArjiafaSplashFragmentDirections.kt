/*
 * Builds the action from splash to pose estimation as an argument-free NavDirections for the
 * fragment's NavController.
 */
package dev.bradavo.jiafa.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.bradavo.jiafa.R

class ArjiafaSplashFragmentDirections private constructor() {

    companion object {
        fun actionSplashFragmentToPoseEstimationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_splashFragment_to_poseEstimationFragment)
        }
    }
}
