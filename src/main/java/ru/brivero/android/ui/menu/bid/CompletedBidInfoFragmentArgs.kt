/*
 * Carries the completed-bid screen's single required navigation argument, the bid id, to and from
 * a Bundle under the key bidId.
 */
package ru.brivero.android.ui.menu.bid

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompletedBidInfoFragmentArgs(
    val bidId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("bidId", this.bidId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompletedBidInfoFragmentArgs {
            bundle.classLoader = CompletedBidInfoFragmentArgs::class.java.classLoader
            val __bidId : Long
            // A missing key fails instead of defaulting, since getLong on an absent key would
            // silently return 0.
            if (bundle.containsKey("bidId")) {
                __bidId = bundle.getLong("bidId")
            } else {
                throw IllegalArgumentException("Required argument \"bidId\" is missing and does not have an android:defaultValue")
            }
            return CompletedBidInfoFragmentArgs(__bidId)
        }
    }
}
