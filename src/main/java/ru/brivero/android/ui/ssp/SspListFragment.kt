/*
 * The screen that lists Ssp entries. It inflates the binding, connects the adapter's callbacks to
 * the view model, starts its observers and asks the view model for the list. The list data flows
 * from sspList into adapter.updateData. A selection change scrolls the list to that row after a
 * short delay. A chosen Ssp goes to viewModel.selectSsp, and the sspSelectedEvent that follows
 * leads to the bid screen, while navigateToMain leads to the menu. Bid-status events from the
 * global bus are observed only between onResume and onPause.
 */
package ru.brivero.android.ui.ssp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ru.brivero.android.databinding.FragmentSspListBinding
import ru.brivero.android.dto.FinishRouteReason
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.utils.GlobalEventBus

@AndroidEntryPoint
class SspListFragment : Hilt_SspListFragment() {

    /**
     * Gives the superclass the view model's tracker, so the screen and its rows report through one
     * tracker.
     */
    override val eventTracker: EventTracker
        get() = viewModel.eventTracker

    private val viewModel: SspListViewModel by viewModels()

    private var sspList: RecyclerView? = null
    /**
     * The adapter is created with the fragment, not with the view, so each new view reuses it, and
     * the next list update refills it.
     */
    private val adapter = SspItemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentSspListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        sspList = binding.sspView
        sspList?.adapter = adapter

        // Both callbacks are set before the list is requested, so events from the first rows reach
        // the fragment.
        adapter.onSelectionChanged = ::onSelectionChanged
        adapter.onSspSelected = {
            viewModel.selectSsp(it)
        }

        setupObservers()

        setupLocationProvider(viewModel)

        viewModel.loadSspList()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This observes with the fragment as owner, not the view, and the observer is removed in
        // onPause. So each resume adds exactly one observer, and notifications arrive only while
        // the screen is resumed.
        GlobalEventBus
            .notifyBidStatusEvent
            .observe(this) {
                notifyBidExpiredObserver(it)
            }
    }

    override fun onPause() {
        super.onPause()

        GlobalEventBus
            .notifyBidStatusEvent
            .removeObservers(this)
    }

    /**
     * The base class handles the finish first, and then the view model is told the reason and
     * message.
     */
    override fun finishRoute(reason: FinishRouteReason, message: String?) {
        super.finishRoute(reason, message)

        viewModel.finishRoute(reason, message)
    }

    private fun setupObservers() {
        setupObservers(viewModel)

        // Every list that is emitted rebuilds all rows and their selection observers through
        // updateData.
        viewModel.sspList.observe(viewLifecycleOwner) { list ->
            adapter.updateData(list, viewModel.resourcesHelper, viewModel.eventTracker)
        }

        viewModel.sspSelectedEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                openBid()
            }
        }

        viewModel.navigateToMain.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                openMenu()
            }
        }
    }

    // Scrolls to the selected item after a short delay
    private fun onSelectionChanged(position: Int) {
        // The scroll is posted to the main looper to run 100 ms later. sspList and its layout
        // manager are null-checked when it runs, not when it is posted.
        Handler(Looper.getMainLooper()).postDelayed({
            sspList?.layoutManager?.scrollToPosition(position)
        }, 100L)
    }

    private fun openBid() {
        // The navigation action comes from the generated directions class for this fragment.
        val action = SspListFragmentDirections.actionSspListFragmentToBidFragment()
        findNavController().navigate(action)
    }

    private fun openMenu() {
        val action = SspListFragmentDirections.actionSspListFragmentToMenuFragment()
        findNavController().navigate(action)
    }

}
