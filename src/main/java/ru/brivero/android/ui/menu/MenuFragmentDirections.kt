/*
 * Builds NavDirections for the actions leaving the menu screen, each pairing an action id with a
 * Bundle of arguments. Actions without arguments use ActionOnlyNavDirections. The completed-bid
 * and documentation actions wrap their value in a private data class whose arguments getter builds
 * a new Bundle on every read. The private constructor leaves the companion functions as the only
 * way to obtain directions.
 */
package ru.brivero.android.ui.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.brivero.android.R

class MenuFragmentDirections private constructor() {
  private data class ActionMenuFragmentToCompletedBidInfoFragment(
    public val bidId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_menuFragment_to_completedBidInfoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The id is stored as a Long under the "bidId" key, which the destination reads by that
        // name.
        result.putLong("bidId", this.bidId)
        return result
      }
  }

  private data class ActionMenuFragmentToDocumentationFragment(
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_menuFragment_to_documentationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Holds the string form of the Uri that openDocumentation passes in, stored under the
        // "url" key.
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionMenuFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_loginFragment)

    public fun actionMenuFragmentToCompletedBidInfoFragment(bidId: Long): NavDirections =
        ActionMenuFragmentToCompletedBidInfoFragment(bidId)

    public fun actionMenuFragmentToBidFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_bidFragment)

    public fun actionMenuFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_feedbackFragment)

    public fun actionMenuFragmentToDocumentationFragment(url: String): NavDirections =
        ActionMenuFragmentToDocumentationFragment(url)
  }
}
