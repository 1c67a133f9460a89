/*
 * Fetches the active bids and then either shows them or asks the user to choose a consignee,
 * shipper and carrier. loadBids stores the fetched list in unfilteredBids and passes control to
 * handleBids. If all three codes are remembered in the companion object, handleBids filters by
 * them at once. If the bids have exactly one combination, they are shown as they are. Otherwise a
 * consignee → shipper → carrier tree is emitted for the user to choose from. filterBids stores the
 * chosen codes and publishes the matching bids, and refreshBids clears the codes first so the
 * choice is offered again.
 */
package ru.brivero.android.ui.menu.bid.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.BidParticipant
import ru.brivero.android.dto.HierarchicalBidParticipants
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.utils.Event

class ActiveBidListViewModel @Inject constructor(
    eventTracker: EventTracker,
    private val appRepository: AppRepository,
) : BaseViewModel(eventTracker) {

    companion object {
        // The selected participants are kept across view model instances
        private var consigneeCode: Long? = null
        private var shipperCode: Long? = null
        private var carrierCode: Long? = null

        /**
         * This is true only when all three codes are set; filterBids always sets the three
         * together and resetParticipants clears them together.
         */
        private val hasParticipants: Boolean
            get() = consigneeCode != null && shipperCode != null && carrierCode != null

        fun resetParticipants() {
            consigneeCode = null
            shipperCode = null
            carrierCode = null
        }
    }

    private val _bids = MutableLiveData<List<Bid>>()
    val bids: LiveData<List<Bid>> = _bids

    private val _chooseBidParticipantsEvent = MutableLiveData<Event<List<HierarchicalBidParticipants>>>()
    val chooseBidParticipantsEvent: LiveData<Event<List<HierarchicalBidParticipants>>> = _chooseBidParticipantsEvent

    /**
     * This is the last fetched list; filterBids always filters from it, so a call made before
     * loadBids finishes filters an empty list.
     */
    private var unfilteredBids = listOf<Bid>()

    fun refreshBids() {
        resetParticipants()
        loadBids()
    }

    fun loadBids() = viewModelScope.launch {
        _isBusy.value = true
        // A null result from the repository is treated as no bids. _isBusy is cleared only in
        // showBids, so on the choice path it stays true until filterBids runs.
        unfilteredBids = appRepository.getBidsActive(tryGetLocation()) ?: listOf()

        // With no bids there is nothing to choose, so the empty list is published directly.
        if (unfilteredBids.isEmpty()) {
            showBids(unfilteredBids)
            return@launch
        }

        handleBids()
    }

    fun filterBids(
        consigneeCode: Long,
        shipperCode: Long,
        carrierCode: Long,
    ) {
        // Storing the codes in the companion makes later loads, including those of new view model
        // instances, skip the choice and reuse this selection.
        Companion.consigneeCode = consigneeCode
        Companion.shipperCode = shipperCode
        Companion.carrierCode = carrierCode

        // For example, with codes (1, 2, 3), only bids whose consignee is 1, shipper is 2 and
        // carrier is 3 are kept.
        val bids = unfilteredBids
            .filter {
                it.consigneeCode == consigneeCode
                        && it.shipperCode == shipperCode
                        && it.carrierCode == carrierCode
            }

        showBids(bids)
    }

    private fun showBids(bids: List<Bid>) {
        _bids.value = bids
        _isBusy.value = false
    }

    private fun handleBids() {
        if (hasParticipants) {
            filterBids(consigneeCode!!, shipperCode!!, carrierCode!!)
            return
        }

        // groupBy keeps the order of first appearance and never yields an empty group, so first()
        // is safe; each node takes its name from the first bid in its group, and the carrier
        // leaves have null children.
        val hierarchicalParticipants = unfilteredBids
            .groupBy { it.consigneeCode }
            .map { (consigneeCode, bids) ->
                HierarchicalBidParticipants(
                    participant = BidParticipant(
                        code = consigneeCode,
                        name = bids.first().consigneeName
                    ),
                    children = bids
                        .groupBy { it.shipperCode }
                        .map { (shipperCode, bids) ->
                            HierarchicalBidParticipants(
                                participant = BidParticipant(
                                    code = shipperCode,
                                    name = bids.first().shipper
                                ),
                                children = bids
                                    .groupBy { it.carrierCode }
                                    .map { (carrierCode, bids) ->
                                        HierarchicalBidParticipants(
                                            BidParticipant(
                                                code = carrierCode,
                                                name = bids.first().carrierName
                                            ),
                                            null
                                        )
                                    }
                            )
                        }
                )
            }

        // For example, bids (A,S1,C1) and (A,S1,C1) give a 1/1/1 tree and are shown without
        // storing any codes. Bids (A,S1,C1) and (A,S2,C1) give two shippers and lead to the choice
        // event.
        if (hierarchicalParticipants.size == 1
            && hierarchicalParticipants[0].children?.size == 1
            && hierarchicalParticipants[0].children
                ?.get(0)?.children?.size == 1
        ) {
            showBids(unfilteredBids)
            return
        }

        // No bids are published on this path; the list changes only when filterBids is called.
        _chooseBidParticipantsEvent.value = Event(hierarchicalParticipants)
    }

    /**
     * This is recomputed on every bids change and is true for a null or empty list.
     */
    val isEmpty = MediatorLiveData<Boolean>().apply {
        addSource(bids) {
            value = bids.value.isNullOrEmpty()
        }
    }
}
