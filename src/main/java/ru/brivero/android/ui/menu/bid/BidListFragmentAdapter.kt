/*
 * Supplies the three bid pages for the pager and passes click handlers into the active and
 * completed pages as they are created. It also holds the last selected page in a static field.
 */
package ru.brivero.android.ui.menu.bid

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.BidCompleted
import ru.brivero.android.ui.menu.bid.list.ActiveBidListFragment
import ru.brivero.android.ui.menu.bid.list.CancelledBidListFragment
import ru.brivero.android.ui.menu.bid.list.CompletedBidListFragment

class BidListFragmentAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    /**
     * Read only in `createFragment`, so these handlers must be set before the pager creates its
     * pages.
     */
    var onActiveBidClicked: ((bid: Bid) -> Unit) = { _ -> }
    var onCompletedBidClicked: ((bid: BidCompleted) -> Unit) = { _ -> }

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ActiveBidListFragment().apply {
                onBidClicked = onActiveBidClicked
            }
            1 -> CompletedBidListFragment().apply {
                onBidClicked = onCompletedBidClicked
            }
            // The cancelled page receives no click handler.
            2 -> CancelledBidListFragment()
            else -> throw IllegalArgumentException("No fragment for position $position")
        }
    }

    companion object {
        /**
         * Shared process-wide by every adapter and fragment instance.
         */
        var selectedPage: Int = 0
    }
}
