/*
 * Builds argument-free navigation directions from the launch screen to the login, menu, bid and
 * SSP list screens; each call wraps a fixed action id in ActionOnlyNavDirections, and the private
 * constructor leaves only the companion functions usable.
 */
package ru.brivero.android.ui.launch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.brivero.android.R

@Suppress("LocalVariableName")
class LaunchFragmentDirections private constructor() {
  companion object {
    fun actionLaunchFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_launchFragment_to_loginFragment)

    fun actionLaunchFragmentToMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_launchFragment_to_menuFragment)

    fun actionLaunchFragmentToBidFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_launchFragment_to_bidFragment)

    fun actionLaunchFragmentToSspListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_launchFragment_to_sspListFragment)
  }
}
