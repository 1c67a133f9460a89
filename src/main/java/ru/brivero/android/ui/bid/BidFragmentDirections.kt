/*
 * Builds the navigation actions the bid fragment can take: to the menu, feedback and SSP list
 * fragments, and back to itself. Each factory wraps one action ID in ActionOnlyNavDirections, so
 * none of them carry arguments. The private constructor means callers can only use the companion
 * functions.
 */
package ru.brivero.android.ui.bid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.brivero.android.R

class BidFragmentDirections private constructor() {
    companion object {
        fun actionBidFragmentToMenuFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_bidFragment_to_menuFragment
        )

        fun actionBidFragmentSelf(): NavDirections = ActionOnlyNavDirections(
            R.id.action_bidFragment_self
        )

        fun actionBidFragmentToFeedbackFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_bidFragment_to_feedbackFragment
        )

        fun actionBidFragmentToSspListFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_bidFragment_to_sspListFragment
        )

    }
}
