/*
 * Tests the menu's bid lists on the running app against the backend stub. The stub's handle is
 * kept so session state can be read back from it. Each test enters through TestDevice.withMenu
 * with a plate and code. It then answers the participant dialog, switches tabs through tab, or
 * taps rows and checks the screens they open. Text is matched with TestDevice.texts over a view
 * tree and every check waits through TestDevice.runUntil, so lists that load asynchronously are
 * tolerated.
 */
package ru.brivero.android.ui.menu.bid

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.brivero.android.R
import ru.brivero.android.TestDevice
import ru.brivero.android.dto.SessionState
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class BidListFragmentTest {

    /**
     * Kept as a field so a test can ask the stub for the session state it stored.
     */
    private val backend = TestDevice.startBackend()

    @Before
    fun setUp() {
        TestDevice.setUp(TestDevice.location(55.7601, 37.6102))
    }

    @After
    fun tearDown() = TestDevice.close()

    /** The view of the bid list tab at [position], as the menu shows it. */
    private fun tab(activity: MainActivity, position: Int): View {
        // The outer nav host's primary navigation fragment is the menu; its own nav host holds the
        // bid list fragment whose child fragments are the tab pages.
        val menu = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        val bidList = menu.childFragmentManager.findFragmentById(R.id.menu_nav_host) as Fragment
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        // Pages are found by the tag "f" plus position, the tag FragmentStateAdapter gives them,
        // and a page's view exists only once the selection has settled, hence the wait.
        TestDevice.runUntil { bidList.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return bidList.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }

    @Test
    fun `the active list shows the bids of the participants the driver chooses`() = TestDevice.withMenu("А123ВС777", "48213") { activity ->
        assertTrue(TestDevice.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        // the driver taps a consignee in the dropdown; its single shipper and carrier follow
        dialog.findViewById<AutoCompleteTextView>(R.id.input_consignees).apply {
            // The item click listener is called directly with the index of the matching entry;
            // first throws if none matches, failing the test.
            onItemClickListener.onItemClick(null, null, (0 until adapter.count).first { "${adapter.getItem(it)}" == "Подрядчик Бета" }, 0)
        }
        dialog.findViewById<View>(R.id.btnOk).performClick()

        val list = tab(activity, 0)
        // Only bids of the chosen participants show: one address must appear and another,
        // belonging to other participants, must not.
        assertTrue(TestDevice.runUntil { "пр. Лесной, 7" in TestDevice.texts(list) })
        assertFalse("ул. Садовая, 12" in TestDevice.texts(list))
    }

    @Test
    fun `completed and cancelled lists show the finished bids`() = TestDevice.withMenu("А123ВС777", "48213") { activity ->
        val completed = tab(activity, 1)
        // The completed tab is recognised by the volume text built from the cbm string with 32.8.
        assertTrue(TestDevice.runUntil { activity.getString(R.string.cbm, 32.8) in TestDevice.texts(completed) })
        val cancelled = tab(activity, 2)
        // The cancelled tab is recognised by the cancel-reason string.
        assertTrue(TestDevice.runUntil { activity.getString(R.string.bid_cancel_master_cancel) in TestDevice.texts(cancelled) })
    }

    @Test
    fun `taking a bid to work opens the bid screen in the backend's state`() = TestDevice.withMenu("В456ОР77", "57120") { activity ->
        val list = activity.findViewById<RecyclerView>(R.id.bidsView)
        // This driver has exactly one active bid; tapping it opens details where the bid's phone
        // number appears.
        assertTrue(TestDevice.runUntil { list.childCount == 1 })
        list.getChildAt(0).performClick()
        assertTrue(TestDevice.runUntil { "+79001234503" in TestDevice.texts(activity.window.decorView) })

        // Taking the bid to work changes state on both sides: the stub records route-movement and
        // the app's SessionContext holds ROUTE_MOVEMENT.
        activity.findViewById<View>(R.id.button).performClick()
        assertTrue(TestDevice.runUntil { TestDevice.destination(activity) == R.id.bidFragment })
        assertEquals("route-movement", backend.sessionState("В456ОР77"))
        assertEquals(SessionState.ROUTE_MOVEMENT, SessionContext.state)
    }

    @Test
    fun `completed bid info lists its transfers`() = TestDevice.withMenu("А123ВС777", "48213") { activity ->
        val completed = tab(activity, 1).findViewById<RecyclerView>(R.id.bidsView)
        assertTrue(TestDevice.runUntil { completed.childCount == 1 })
        completed.getChildAt(0).performClick()

        assertTrue(TestDevice.runUntil { TestDevice.destination(activity) == R.id.completedBidInfoFragment })
        val transfers = activity.findViewById<LinearLayout>(R.id.transfersView)
        // Two transfers are expected, each shown by its name.
        assertTrue(TestDevice.runUntil { transfers.childCount == 2 })
        assertTrue(TestDevice.texts(transfers).containsAll(listOf("ССП Северная", "ССП Речная")))
        // Re-running every binding on the layout checks that the rows are replaced, not appended,
        // when the binding runs again.
        DataBindingUtil.findBinding<ViewDataBinding>(transfers)!!.apply { invalidateAll(); executePendingBindings() }
        assertEquals(2, transfers.childCount) // bound again, the rows are not repeated
    }
}
