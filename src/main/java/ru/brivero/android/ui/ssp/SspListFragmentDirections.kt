/*
 * Builds the navigation directions for the three actions that leave the SSP list screen. Each
 * factory wraps one action id in ActionOnlyNavDirections, so none of them pass arguments.
 */
package ru.brivero.android.ui.ssp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.brivero.android.R

class SspListFragmentDirections private constructor() {
  companion object {
    fun actionSspListFragmentToBidFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sspListFragment_to_bidFragment)

    fun actionSspListFragmentToMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sspListFragment_to_menuFragment)

    fun actionSspListFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sspListFragment_to_feedbackFragment)
  }
}
