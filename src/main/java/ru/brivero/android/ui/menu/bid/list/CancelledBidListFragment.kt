/*
 * Hilt fragment that shows cancelled bids. onCreateView inflates the binding, attaches the view
 * model and adapter, observes bids and starts a load. Each emission of bids updates the adapter
 * and then notifies the parent BidListFragment through onRefreshCompleted. refresh repeats the
 * load.
 */
package ru.brivero.android.ui.menu.bid.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.brivero.android.databinding.FragmentCancelledBidListBinding
import ru.brivero.android.ui.menu.bid.BidListFragment
import ru.brivero.android.utils.ResourcesHelper

@AndroidEntryPoint
class CancelledBidListFragment : Hilt_CancelledBidListFragment(), RefreshableFragment {

    @Inject
    lateinit var resourcesHelper: ResourcesHelper

    private val viewModel: CancelledBidListViewModel by viewModels()
    /**
     * The adapter is created lazily because resourcesHelper is injected only after the fragment is
     * constructed.
     */
    private val adapter: CancelledBidListAdapter by lazy {
        CancelledBidListAdapter(resourcesHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment's own layoutInflater is used without a container, so the root is returned
        // unattached.
        val binding = FragmentCancelledBidListBinding
            .inflate(layoutInflater)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@CancelledBidListFragment.viewModel
                bidsView.adapter = adapter
            }
            .setupObservers()
        // A load starts every time the view is created, so returning from the back stack fetches
        // the bids again.
        viewModel.loadBids()

        return binding.root
    }

    override fun refresh() {
        viewModel.loadBids()
    }

    override fun onRefreshCompleted() {
        (parentFragment as? BidListFragment)?.onBidsLoaded()
    }

    private fun FragmentCancelledBidListBinding.setupObservers(): FragmentCancelledBidListBinding =
        apply {
            // The observer is bound to the view lifecycle and removed with the view. A new view
            // receives the latest value again, which also notifies the parent.
            this@CancelledBidListFragment.viewModel.bids.observe(viewLifecycleOwner) {
                adapter.updateData(it)
                this@CancelledBidListFragment.onRefreshCompleted()
            }
        }
}
