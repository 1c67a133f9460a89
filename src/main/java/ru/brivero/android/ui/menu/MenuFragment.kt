/*
 * Hosts a bottom navigation bar and swaps child screens into menu_nav_host through the child
 * fragment manager. It keeps one cached instance per bottom item, so returning to a tab reuses the
 * same fragment. Item selection, the restored checked item and the bid list's active-bid callback
 * all pass through replaceFragment, which records tracking events for profile and support before
 * committing. Showing active bid details unchecks every bottom item, and the back key handler uses
 * that unchecked state to return to the bid list. Completed bids, feedback and documentation leave
 * this screen through the navigation controller instead.
 */
package ru.brivero.android.ui.menu

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import javax.inject.Inject
import ru.brivero.android.R
import ru.brivero.android.databinding.FragmentMenuBinding
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.BidCompleted
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseFragment
import ru.brivero.android.ui.menu.bid.ActiveBidInfoFragment
import ru.brivero.android.ui.menu.bid.BidListFragment
import ru.brivero.android.ui.menu.profile.ProfileFragment
import ru.brivero.android.ui.menu.support.SupportFragment

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    private lateinit var bottomMenu: Menu

    @Inject
    override lateinit var eventTracker: EventTracker

    /**
     * The first tab is shown from onCreate rather than onCreateView. On recreation the saved
     * checked item id is used, and the bid list is the fallback when nothing was saved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initialItem = if (savedInstanceState != null) {
            savedInstanceState.getInt(CHECKED_ITEM_KEY, R.id.bidListFragment)
        } else {
            R.id.bidListFragment
        }
        replaceFragment(initialItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentMenuBinding.inflate(layoutInflater)
        bottomMenu = binding.bottomNavigationView.menu
        // Reselecting the item that is already checked returns false and does nothing, so tapping
        // the current tab never re-commits its fragment.
        binding.bottomNavigationView.setOnItemSelectedListener {
            if (!it.isChecked) {
                replaceFragment(it.itemId)
                true
            } else {
                false
            }
        }
        // A null tint list keeps the icons' own colors instead of applying the bar's tint.
        binding.bottomNavigationView.itemIconTintList = null

        // The root must be focusable and hold focus for its key listener to receive the back key.
        binding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> handleBackPressed()
                    else -> false
                }
            }
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // a menu restored on the back stack has no view (and no bottom menu) until it shows again
        if (::bottomMenu.isInitialized) getCheckedMenuItem()?.let {
            outState.putInt(CHECKED_ITEM_KEY, it.itemId)
        }
    }

    // With no bottom item checked (a detail screen is shown), back returns to the bid list
    private fun handleBackPressed(): Boolean = when {
        // Returning false while an item is checked lets the back key fall through to default
        // handling.
        bottomMenu.children.none { it.isChecked } -> {
            performBidListMenuClick()
            true
        }
        else -> false
    }

    /**
     * The identifier action runs the selection listener, which swaps in the bid list only if the
     * item is not already checked. The item is then marked checked explicitly so that
     * handleBackPressed and getCheckedMenuItem see it.
     */
    private fun performBidListMenuClick() {
        bottomMenu.performIdentifierAction(R.id.bidListFragment, 0)
        bottomMenu.findItem(R.id.bidListFragment).isChecked = true
    }

    private fun getFragmentForMenuItem(itemId: Int): BaseFragment {

        // Builds a fresh instance for a bottom item and wires its callbacks back into this
        // fragment; any other id throws InvalidParameterException.
        fun createFragmentForCache(): BaseFragment = when (itemId) {
            R.id.bidListFragment -> BidListFragment().apply {
                onActiveBidClicked = this@MenuFragment::onActiveBidClicked
                onCompletedBidClicked = this@MenuFragment::openCompletedBidInfo
            }
            R.id.profileFragment -> ProfileFragment()
            R.id.supportFragment -> SupportFragment().apply {
                onFeedbackClicked = this@MenuFragment::openFeedback
                onDocumentationClicked = this@MenuFragment::openDocumentation
            }
            else -> throw InvalidParameterException("There is no fragment for id $itemId")
        }

        // Each item id is built at most once per MenuFragment instance. For example, switching to
        // profile and back to the bid list returns the same BidListFragment.
        if (!fragmentCache.containsKey(itemId)) {
            fragmentCache[itemId] = createFragmentForCache()
        }
        return fragmentCache[itemId]!!
    }

    /**
     * Keyed by bottom item id and owned by this fragment instance, so it starts empty again after
     * recreation.
     */
    private val fragmentCache = hashMapOf<Int, BaseFragment>()

    private fun replaceFragment(itemId: Int) {
        when (itemId) {
            // Only profile and support send tracking events; selecting the bid list records
            // nothing here.
            R.id.profileFragment -> eventTracker.track(EventType.PROFILE)
            R.id.supportFragment -> eventTracker.track(EventType.SUPPORT_CLICKED)
        }
        replaceFragment(getFragmentForMenuItem(itemId))
    }

    private fun replaceFragment(fragment: Fragment) {
        // The transaction is committed asynchronously, and replace removes whatever the container
        // held, including active bid details.
        childFragmentManager.beginTransaction().replace(R.id.menu_nav_host, fragment).commit()
    }

    private fun onActiveBidClicked(bid: Bid) {
        eventTracker.track(EventType.ACTIVE_REMOVAL_OPEN, mapOf("number" to bid.number))
        // The selected bid is stored in the shared SessionContext before the details screen is
        // created.
        SessionContext.bid = bid
        ActiveBidInfoFragment().run {
            onGoBack = {
                performBidListMenuClick()
            }
            replaceFragment(this@run)
            // Unchecking after the replace marks that details are shown. Both handleBackPressed
            // and the reselect check in the item listener rely on this state.
            uncheckAllBottomMenuItems()
        }
    }

    private fun uncheckAllBottomMenuItems() {
        // Making the group non-exclusive first lets every item be unchecked at once. Restoring
        // exclusive mode afterwards keeps single selection for later taps.
        bottomMenu.setGroupCheckable(0, true, false)
        bottomMenu.forEach { it.isChecked = false }
        bottomMenu.setGroupCheckable(0, true, true)
    }

    private fun openCompletedBidInfo(bidCompleted: BidCompleted) {
        eventTracker.track(EventType.COMPLETED_REMOVAL_INFO, mapOf("number" to bidCompleted.number))
        val action =
            MenuFragmentDirections.actionMenuFragmentToCompletedBidInfoFragment(bidCompleted.id)
        // These destinations leave the menu through the navigation graph, so the bottom selection
        // is left unchanged.
        findNavController().navigate(action)
    }

    private fun openFeedback(unit: Unit) {
        val direction = MenuFragmentDirections.actionMenuFragmentToFeedbackFragment()
        findNavController().navigate(direction)
    }

    private fun openDocumentation(uri: Uri) {
        val direction = MenuFragmentDirections.actionMenuFragmentToDocumentationFragment(uri.toString())
        findNavController().navigate(direction)
    }

    /**
     * Returns null when nothing is checked, such as while active bid details are shown, and then
     * no item id is saved.
     */
    private fun getCheckedMenuItem(): MenuItem? = bottomMenu.children.firstOrNull { it.isChecked }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the checked item id that onCreate
         * reads back.
         */
        const val CHECKED_ITEM_KEY = "checked_item"
    }
}
