/*
 * Shows bids on three swipeable tabs (active, completed, cancelled), each labelled and spaced 4 dp
 * apart, and logs a tracking event whenever a page is selected. The selected page is kept in the
 * adapter's companion object, so a recreated view opens on the last tab shown. A refresh works as
 * a loop: the view model emits a refresh event, this fragment sets the busy flag and asks the
 * visible child page to refresh, and `onBidsLoaded` clears the flag.
 */
package ru.brivero.android.ui.menu.bid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ru.brivero.android.R
import ru.brivero.android.databinding.FragmentBidListBinding
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.BidCompleted
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.menu.bid.list.RefreshableFragment
import ru.brivero.android.utils.Converter

@AndroidEntryPoint
class BidListFragment : Hilt_BidListFragment() {

    override val eventTracker: EventTracker
        get() = viewModel.eventTracker

    private val viewModel: BidListViewModel by viewModels()

    private lateinit var viewPager: ViewPager2

    /**
     * These handlers are copied into the adapter once, inside `onCreateView`. Assign them before
     * the view is created, because a later reassignment does not reach the adapter or its pages.
     */
    var onActiveBidClicked: ((bid: Bid) -> Unit) = { _ -> }
    var onCompletedBidClicked: ((bid: BidCompleted) -> Unit) = { _ -> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBidListBinding.inflate(layoutInflater)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val fragmentAdapter = BidListFragmentAdapter(this)
        fragmentAdapter.apply {
            onActiveBidClicked = this@BidListFragment.onActiveBidClicked
            onCompletedBidClicked = this@BidListFragment.onCompletedBidClicked
        }

        viewPager = binding.viewPager
        viewPager.apply {
            adapter = fragmentAdapter

            // ViewPager2 does not save its own position. The starting page comes from
            // `selectedPage` below.
            isSaveEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Any position above 1 is tracked as the cancelled list.
                    val eventType = when (position) {
                        0 -> EventType.ACTIVE_REMOVAL_LIST
                        1 -> EventType.COMPLETED_REMOVAL_LIST
                        else -> EventType.CANCELLED_REMOVAL_LIST
                    }
                    eventTracker.track(eventType)

                    // This value is stored statically, so it outlives this fragment instance and
                    // is shared by all of them.
                    BidListFragmentAdapter.selectedPage = position
                }
            })
            // Passing `false` jumps straight to the remembered page without a scroll animation.
            setCurrentItem(BidListFragmentAdapter.selectedPage, false)
        }

        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            tab.setText(
                when (position) {
                    0 -> R.string.bid_active
                    1 -> R.string.bid_completed
                    // Only positions 0–2 occur, because the adapter reports three items.
                    2 -> R.string.bid_cancelled
                    else -> R.string.empty
                }
            )
        }.attach()

        // Styling must come after `attach()`, because the mediator creates the tabs during that
        // call.
        styleTabLayout(binding.tabLayout)

        setupObservers()

        // The busy flag is set as soon as the view is built. It stays set until `onBidsLoaded` is
        // called.
        viewModel.onRefreshStarted()

        return binding.root
    }

    private fun setupObservers() {
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            // An event whose content comes back null here is ignored, so it triggers no refresh.
            if (it.getContentIfNotHandled() == null) {
                return@observe
            }

            childFragmentManager.let { fm ->
                // FragmentStateAdapter tags its fragments as "f" + item id
                val currentFragment = fm.findFragmentByTag("f" + viewPager.currentItem) as? RefreshableFragment

                // The busy flag is set even when no matching child page is found. In that case it
                // is only cleared by `onBidsLoaded`.
                viewModel.onRefreshStarted()

                currentFragment?.refresh()
            }
        }
    }

    private fun styleTabLayout(tabLayout: TabLayout) {
        val tabMarginPx = Converter.dpToPx(4)

        val tabCount = tabLayout.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                // This assumes the TabLayout's first child is the strip holding the tab views.
                // Each tab gets 4 dp on the left and right, so neighbouring tabs sit 8 dp apart.
                val tabStrip = tabLayout.getChildAt(0) as ViewGroup
                val tabView = tabStrip.getChildAt(i)
                val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(tabMarginPx, 0, tabMarginPx, 0)
                tabView.requestLayout()
            }
        }
    }

    /**
     * This clears the busy flag set by `onRefreshStarted`.
     */
    fun onBidsLoaded() {
        viewModel.onRefreshCompleted()
    }

}
