/*
 * Shows the active bids. The view model loads them, the bids LiveData pushes each list into the
 * adapter, and every delivery tells the parent BidListFragment that loading finished. refresh()
 * asks for the bids again and logs an event only when the list was empty. When the view model
 * emits a participant-choice event, a dialog that cannot be cancelled collects the consignee,
 * shipper and carrier, then filters the bids by their codes and logs the chosen codes.
 */
package ru.brivero.android.ui.menu.bid.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.brivero.android.databinding.FragmentActiveBidListBinding
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.HierarchicalBidParticipants
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.menu.bid.BidListFragment
import ru.brivero.android.utils.ResourcesHelper
import ru.brivero.android.widgets.dialog.BidParticipantsDialog

@AndroidEntryPoint
class ActiveBidListFragment : Hilt_ActiveBidListFragment(), RefreshableFragment {
    override val eventTracker: EventTracker
        get() = viewModel.eventTracker

    @Inject
    lateinit var resourcesHelper: ResourcesHelper

    private val viewModel: ActiveBidListViewModel by viewModels()
    private val adapter: ActiveBidListAdapter by lazy {
        ActiveBidListAdapter(resourcesHelper)
    }
    /**
     * Must be assigned before onCreateView, because it is copied into the adapter there; later
     * assignments do not reach the list.
     */
    var onBidClicked: (Bid) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentActiveBidListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.bidsView.adapter = adapter
        adapter.onBidClicked = onBidClicked
        setupObservers()
        setupLocationProvider(viewModel)
        viewModel.loadBids()
        return binding.root
    }

    override fun refresh() {
        // A null value counts as not empty, so no event is tracked before the first load.
        if (viewModel.isEmpty.value == true) {
            eventTracker.track(EventType.ACTIVE_REMOVAL_LIST_REFRESH)
        }
        viewModel.refreshBids()
    }

    override fun onRefreshCompleted() {
        (parentFragment as? BidListFragment)?.onBidsLoaded()
    }

    private fun setupObservers() {
        viewModel.chooseBidParticipantsEvent.observe(viewLifecycleOwner) {
            // The dialog opens only when contentIfNotHandled yields a non-null list.
            it?.contentIfNotHandled?.let(::showBidParticipantsDialog)
        }

        viewModel.bids.observe(viewLifecycleOwner) {
            adapter.updateData(it)
            // Runs on every emission, including the first load, not only after refresh().
            onRefreshCompleted()
        }
    }

    private fun showBidParticipantsDialog(bidParticipants: List<HierarchicalBidParticipants>) {
        eventTracker.track(EventType.REMOVAL_PARTICIPANTS_DIALOG_SHOW)
        val dialog = BidParticipantsDialog(requireContext(), bidParticipants, eventTracker)
        dialog.buttonOk.setOnClickListener {
            // Until all three participants are chosen, the click does nothing and the dialog stays
            // open.
            if (dialog.consignee != null && dialog.shipper != null && dialog.carrier != null) {
                val consigneeCode = dialog.consignee?.participant?.code!!
                val shipperCode = dialog.shipper?.participant?.code!!
                val carrierCode = dialog.carrier?.participant?.code!!
                viewModel.filterBids(
                    consigneeCode = consigneeCode,
                    shipperCode = shipperCode,
                    carrierCode = carrierCode
                )

                eventTracker.track(EventType.REMOVAL_PARTICIPANTS_DIALOG_SUBMIT, mapOf(
                    "consignee" to consigneeCode,
                    "shipper" to shipperCode,
                    "carrier" to carrierCode
                ))
                dialog.dismiss()
            }
        }

        dialog.isCancellable = false
        currentAlertDialog = dialog.show()
    }
}
