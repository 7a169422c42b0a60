/*
 * Defines the single argument-free navigation action from the first fragment to the second, as
 * NavDirections for a NavController to follow.
 */
package com.allevik.ddkwar.activity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.allevik.ddkwar.R

class FirstFragmentDirections private constructor() {
    companion object {
        fun actionFirstFragmentToSecondFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment)
    }
}
