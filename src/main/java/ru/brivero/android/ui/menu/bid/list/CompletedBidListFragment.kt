/*
 * Shows the completed-bids tab. The fragment wires its Hilt-provided view model and adapter into
 * the layout, observes the loaded bids and reports each finished load to the parent
 * BidListFragment. Loading starts in onCreateView and again on each refresh(). Every bids emission
 * fills the adapter and then calls onRefreshCompleted.
 */
package ru.brivero.android.ui.menu.bid.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.brivero.android.databinding.FragmentCompletedBidListBinding
import ru.brivero.android.dto.BidCompleted
import ru.brivero.android.ui.menu.bid.BidListFragment
import ru.brivero.android.utils.ResourcesHelper

@AndroidEntryPoint
class CompletedBidListFragment : Hilt_CompletedBidListFragment(), RefreshableFragment {
    @Inject
    lateinit var resourcesHelper: ResourcesHelper
    private val viewModel: CompletedBidListViewModel by viewModels()
    /**
     * Lazy creation defers building the adapter until onCreateView, after the injected
     * resourcesHelper is available.
     */
    private val adapter: CompletedBidListAdapter by lazy {
        CompletedBidListAdapter(
            resourcesHelper = resourcesHelper,
        )
    }
    var onBidClicked: (BidCompleted) -> Unit = { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentCompletedBidListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CompletedBidListFragment.viewModel
            bidsView.adapter = this@CompletedBidListFragment.adapter
        }
        // Copies the handler into the adapter once, so it must be set before the view is created.
        // A later reassignment does not reach the adapter.
        adapter.onBidClicked = onBidClicked
        setupObservers()
        // Runs on every view creation, so returning to this fragment reloads the list.
        viewModel.loadBids()
        return binding.root
    }

    private fun setupObservers() {
        viewModel.bids.observe(viewLifecycleOwner) { bids ->
            adapter.updateData(bids)
            onRefreshCompleted()
        }
    }

    override fun refresh() {
        viewModel.loadBids()
    }

    /**
     * Does nothing when the parent is not a BidListFragment.
     */
    override fun onRefreshCompleted() {
        (parentFragment as? BidListFragment)?.onBidsLoaded()
    }
}
