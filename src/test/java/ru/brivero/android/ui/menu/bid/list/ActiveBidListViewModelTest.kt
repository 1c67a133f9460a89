/*
 * Checks ActiveBidListViewModel without UI, built by hand from AppModule's providers, an
 * EventTracker and an AppRepository. Each loaded call makes a new view model, starts loadBids and
 * waits until either bids or the participant-choice event is set. The chosen participants outlive
 * an instance, so the test resets them first. It then walks a single-participant driver, a
 * multi-participant one, a kept filter and a refresh that drops it.
 */
package ru.brivero.android.ui.menu.bid.list

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brivero.android.TestDevice
import ru.brivero.android.di.AppModule
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.tracking.EventTracker

@RunWith(RobolectricTestRunner::class)
class ActiveBidListViewModelTest {

    init {
        TestDevice.startBackend()
    }

    @After
    fun tearDown() = TestDevice.close()

    @Test
    fun `bids of several participants wait for a choice that is kept until a refresh`() {
        val context = TestDevice.setUp()
        val module = AppModule()
        val prefs = module.providePreferenceStorage(context)
        val tracker = EventTracker(module.provideAppDb(context), prefs)
        val repository = AppRepository(prefs, module.provideBriveRoApiService(), tracker)
        fun loaded() = ActiveBidListViewModel(tracker, repository).apply {
            loadBids()
            // Waits for either outcome, since a driver with several participants gets the choice
            // event instead of bids.
            TestDevice.runUntil { bids.value != null || chooseBidParticipantsEvent.value != null }
        }
        // The choice survives across view model instances, so it is cleared before the checks
        // depend on it.
        ActiveBidListViewModel.resetParticipants()

        // one consignee, shipper and carrier: the bids show as they are
        TestDevice.login("В456ОР77", "57120")
        val single = loaded()
        assertEquals(listOf(503L), single.bids.value?.map { it.id })
        assertNull(single.chooseBidParticipantsEvent.value)

        // several: the participants are offered as a tree and the list waits for the choice
        TestDevice.login("А123ВС777", "48213")
        val first = loaded()
        assertNull(first.bids.value)
        // Turns the event's tree into consignee, shipper and carrier codes; sorting by consignee
        // code makes the comparison independent of the backend's order.
        val tree = first.chooseBidParticipantsEvent.value!!.peekContent().map { consignee ->
            consignee.participant.code to consignee.children!!.map { shipper ->
                shipper.participant.code to shipper.children!!.map { it.participant.code }
            }
        }.sortedBy { it.first }
        assertEquals(listOf(4001L to listOf(3001L to listOf(10001L)), 4002L to listOf(3002L to listOf(10001L))), tree)
        // Consignee 4002, shipper 3002 and carrier 10001 leave only bid 502.
        first.filterBids(consigneeCode = 4002, shipperCode = 3002, carrierCode = 10001)
        assertEquals(listOf(502L), first.bids.value?.map { it.id })

        // the choice holds for the next list, until a refresh forgets it
        val next = loaded()
        assertEquals(listOf(502L), next.bids.value?.map { it.id })
        assertNull(next.chooseBidParticipantsEvent.value)
        // A refresh forgets the kept choice, so the choice event is raised again.
        next.refreshBids()
        assertTrue(TestDevice.runUntil { next.chooseBidParticipantsEvent.value != null })
    }
}
