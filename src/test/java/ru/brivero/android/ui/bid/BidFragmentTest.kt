/*
 * Drives the bid screen through the real activity, repository and backend. Each test sets up a
 * device and a backend and prepares the route through the repository. It then opens the app and
 * steps through the dialogs and buttons. The helpers share state: activity is set by open or
 * launch, screen is read from the nav host on every access, and handled holds the last dialog
 * returned so that dialog() waits for a new one. The tests cover a full route, an emergency exit,
 * a location mismatch with a retry, a dialog restored after recreation, and the action button's
 * title and enabled state for each state.
 */
package ru.brivero.android.ui.bid

import android.app.Dialog
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import ru.brivero.android.R
import ru.brivero.android.TestDevice
import ru.brivero.android.di.AppModule
import ru.brivero.android.dto.AuthorizationRequest
import ru.brivero.android.dto.BasicLocationRequest
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.DeviceInfo
import ru.brivero.android.dto.FinishRouteReason
import ru.brivero.android.dto.MeasureRequest
import ru.brivero.android.dto.Point
import ru.brivero.android.dto.SessionState
import ru.brivero.android.dto.SspArriveRequest
import ru.brivero.android.dto.TakeBidRequest
import ru.brivero.android.dto.Transfer
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class BidFragmentTest {

    /**
     * The position sent with takeBid and with the early route steps that tests run before opening
     * the app.
     */
    private val bidPoint = Point(55.7601, 37.6102)
    /**
     * Set by open, or by the recreate test after each launch or recreate; every view helper reads
     * through it.
     */
    private lateinit var activity: MainActivity
    /**
     * The dialog that dialog() last returned. A latest dialog equal to it is not counted as the
     * next one.
     */
    private var handled: Dialog? = null

    @After
    fun tearDown() = TestDevice.close()

    /** The app's repository as AppModule builds it, on a fresh device and stand-in. */
    private fun repository(location: Location? = null, measureDelayMs: Long = 200): AppRepository {
        val app = TestDevice.setUp(location)
        // measureDelayMs goes to the backend; the emergency-exit test passes 0.
        TestDevice.startBackend(measureDelayMs)
        val module = AppModule()
        val prefs = module.providePreferenceStorage(app)
        return AppRepository(prefs, module.provideBriveRoApiService(), EventTracker(module.provideAppDb(app), prefs))
    }

    /**
     * Logs in and takes the bid before the app opens, so the launch screen finds a session already
     * on its route. Callers ignore the result.
     */
    private fun AppRepository.takeBid(plate: String, code: String, bidId: Long) = runBlocking {
        login(AuthorizationRequest(plate, code, DeviceInfo("test-device", "robolectric", "0.15.0", "35")))
        takeBidToWork(TakeBidRequest(bidId, bidPoint))
    }

    /**
     * Opens the app; the launch screen routes to [destination] by the session state.
     */
    private fun open(destination: Int = R.id.bidFragment) {
        activity = TestDevice.openApp()
        awaitScreen(destination)
    }

    /**
     * Polls every 500 ms until the nav controller's current destination has the given id, and
     * fails the test otherwise.
     */
    private fun awaitScreen(destination: Int) =
        assertTrue(TestDevice.runUntil(stepMs = 500) { activity.findNavController(R.id.nav_host).currentDestination?.id == destination })

    /**
     * Found through the nav host's child fragment manager on each access, so it follows navigation
     * and activity recreation.
     */
    private val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)

    /** Waits until the screen's own button [id] (not a part's of the same id) is shown and enabled, and taps it. */
    private fun tap(id: Int) {
        // A lambda rather than a value, so each check re-reads the current screen's views.
        val button = { (screen.requireView() as ViewGroup).children.first { it.id == id } }
        assertTrue(TestDevice.runUntil(stepMs = 500) { button().isEnabled && button().isShown })
        button().performClick()
    }

    /** The next dialog the app shows. */
    private fun dialog(): Dialog {
        // A dialog counts only if it is showing and differs from handled, so two dialogs in a row
        // are taken one at a time.
        assertTrue(TestDevice.runUntil(stepMs = 500) { ShadowDialog.getLatestDialog().let { it != handled && it?.isShowing == true } })
        return ShadowDialog.getLatestDialog().also { handled = it }
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Defaults to the OK button. The assert fails if the view had no click listener, since
     * performClick then returns false.
     */
    private fun Dialog.press(id: Int = R.id.btnOk) = assertTrue(findViewById<View>(id).performClick())

    private fun Dialog.chooseMou(position: Int) = findViewById<GridView>(R.id.codeList).let {
        // Gets the item view for the position from the grid's adapter and reports it as clicked at
        // that position.
        it.performItemClick(it.adapter.getView(position, null, it), position, 0)
    }

    @Test
    fun `a taken bid goes through arrival, loading, SSP choice, both measures and the transfer to its finish`() {
        val repository = repository() // no GPS fix: the route must not need one
        repository.takeBid("А123ВС777", "48213", 501)
        // The session is in ROUTE_MOVEMENT, so the launch screen routes to the bid screen.
        open()
        dialog().press() // bid taken
        // button11 is the screen's action button. Its taps go through arrive, loaded, incoming
        // measure, outgoing measure and finish transfer, in that order.
        tap(R.id.button11)
        dialog().press() // arrived
        tap(R.id.button11)
        dialog().press() // loaded: choose an SSP
        awaitScreen(R.id.sspListFragment)
        val list = view<RecyclerView>(R.id.sspView)
        assertTrue(TestDevice.runUntil(stepMs = 500) { list.childCount > 0 })
        list.getChildAt(0).performClick() // 301
        // Selecting the row and then its button12 confirms SSP 301 and returns to the bid screen.
        list.getChildAt(0).findViewById<View>(R.id.button12).performClick()
        awaitScreen(R.id.bidFragment)
        // The dialog is pressed first and its title read afterwards; the title must name the
        // chosen SSP.
        assertEquals(activity.getString(R.string.ssp_selected_dialog_title, "ССП Северная"), dialog().let { it.press(); it.text(R.id.dialogTitle) })

        tap(R.id.button11)
        // The incoming measure uses the grid's first MOU and the outgoing measure uses the second.
        dialog().chooseMou(0)
        dialog().press() // incoming measure completed
        tap(R.id.button11)
        dialog().chooseMou(1)
        // No dialog follows the outgoing measure; the button's title changing to finish transfer
        // shows that the measure has completed.
        assertTrue(TestDevice.runUntil(stepMs = 500) { view<TextView>(R.id.button11).text == activity.getString(R.string.measure_finish_transfer) })
        tap(R.id.button11)
        val finish = dialog()
        // The finish dialog's title is formatted with 17.1, and the dialog also shows the bid's
        // contact phone.
        assertEquals(activity.getString(R.string.bid_progress_finish_transfer_dialog_title, 17.1), finish.text(R.id.dialogTitle))
        assertEquals("+79001234501", finish.text(R.id.phone))
        finish.press()
        // button5 ends the route once the transfer is finished.
        tap(R.id.button5)
        dialog().press() // route completed
        awaitScreen(R.id.menuFragment)
        // The bid then appears first in the repository's completed list.
        assertEquals("ЗВ-2024-000501", runBlocking { repository.getBidsCompleted() }?.first()?.number)
    }

    @Test
    fun `the emergency exit after the incoming measure finishes the route with the reason and opens the menu`() {
        // The backend gets no measure delay for the incoming measure requested below.
        val repository = repository(measureDelayMs = 0)
        repository.takeBid("А123ВС777", "48213", 501)
        runBlocking {
            repository.routeArrival(BasicLocationRequest(bidPoint))
            repository.finishLoading(BasicLocationRequest(bidPoint))
            repository.sspArrival(SspArriveRequest(301, Point(55.78, 37.6)))
            // The MeasureRequest carries no position.
            repository.incomingMeasure(MeasureRequest(30101, null))
        }
        open()
        // imageButton5 opens a popup menu, which is read from Robolectric's latest popup.
        tap(R.id.imageButton5)
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(activity.getString(R.string.menu_item_emergency_exit), menu.findItem(R.id.item_emergency_exit).title.toString())
        menu.performIdentifierAction(R.id.item_emergency_exit, 0)
        val exit = dialog()
        exit.findViewById<View>(R.id.radio_other).performClick()
        // With "other" chosen and no text entered yet, the submit button must stay disabled.
        assertFalse(exit.findViewById<View>(R.id.btnCancel).isEnabled)
        exit.findViewById<TextInputLayout>(R.id.input_other).editText!!.setText("Сломался")
        exit.press(R.id.btnCancel) // submit
        awaitScreen(R.id.menuFragment)
        val cancelled = runBlocking { repository.getBidsCancelled() }!!.first()
        // Reason and message are compared as one pair, so a failure shows both.
        assertEquals(FinishRouteReason.OTHER to "Сломался", cancelled.finishReason to cancelled.finishReasonMessage)
    }

    @Test
    fun `a measure asked from far off the SSP shows the distance and retries without the position on request`() {
        // The device's GPS fix is at bidPoint, while SSP 302's point is elsewhere.
        val repository = repository(TestDevice.location(bidPoint.latitude, bidPoint.longitude))
        repository.takeBid("1234АВ77", "48213", 502)
        runBlocking {
            repository.finishLoading(BasicLocationRequest(bidPoint))
            // Arrival is reported at the SSP's point, while the device itself stays at bidPoint.
            repository.sspArrival(SspArriveRequest(302, Point(55.74, 37.65)))
        }
        open()
        dialog().press() // SSP selected
        tap(R.id.button11)
        val mismatch = dialog()
        // Expected distance: from bidPoint to (55.74, 37.65) is about 2.24 km north to south and
        // 2.49 km east to west, roughly 3.35 km, shown as 3346.
        assertTrue(mismatch.text(R.id.txtDetails).contains(activity.getString(R.string.measure_ssp_location_error_distance, 3346)))
        mismatch.findViewById<View>(R.id.txtDetailsLink).performClick() // expand: tracked as details opened
        // Opened on the activity's context, and its closing is handed to TestDevice.
        val events = AppModule().provideAppDb(activity).also { TestDevice.closeAfter(AutoCloseable(it::close)) }.eventDao()
        // Tracking is asynchronous, so the stored events are polled until the details-opened event
        // appears.
        assertTrue(TestDevice.runUntil { runBlocking { events.getFirst(500) }.any { it.type == EventType.LOCATION_ERROR_DETAILS.value } })
        mismatch.press() // retry: still far off
        val retry = dialog()
        assertTrue(retry.text(R.id.dialogMessage).contains("ССП Речная"))
        val busy = mutableListOf<Boolean>()
        // LiveData delivers its current value to a new observer at once; clear removes that value
        // so that only changes after the press are recorded.
        ViewModelProvider(screen)[BidViewModel::class.java].isBusy.observeForever { busy += it }
        busy.clear()
        retry.press(R.id.btnCancel) // yes, measure without the position; the SSP has one MOU
        assertEquals(activity.getString(R.string.measure_in_complete_dialog_title), dialog().text(R.id.dialogTitle))
        assertEquals(listOf(true, true, false), busy) // busy until the measure request itself returned
    }

    @Test
    fun `the contact dialog of the bid screen is restored when the activity is recreated and dials the bid's contact`() {
        repository().takeBid("А123ВС777", "48213", 501)
        // launch returns the controller, so the activity can be recreated later.
        val controller = TestDevice.launch()
        activity = controller.get()
        awaitScreen(R.id.bidFragment)
        dialog().press() // bid taken
        view<View>(R.id.txtPhone).performClick()
        // The contact dialog must be showing before the recreate.
        dialog()
        controller.recreate() // e.g. the device turns
        activity = controller.get()
        awaitScreen(R.id.bidFragment)
        // After recreation the restored dialog is a new object, so dialog() accepts it.
        dialog().findViewById<View>(R.id.btnPhone).performClick()
        // The phone button starts an activity whose data is a tel: URI with the bid's number.
        assertEquals("tel:+79001234501", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun `the action button's title and enabled state follow the state, the card and canRequestOutMeasure`() {
        // No backend is started; only the view model's derived title and enabled flag are read.
        val app = TestDevice.setUp()
        val module = AppModule()
        val prefs = module.providePreferenceStorage(app)
        val tracker = EventTracker(module.provideAppDb(app), prefs)
        val repository = AppRepository(prefs, module.provideBriveRoApiService(), tracker)
        // Builds a BidViewModel for one state. Bid and Transfer are parsed from minimal JSON, so
        // only isCardActive and canRequestOutMeasure are set and Gson leaves the other fields
        // unset.
        fun action(state: SessionState, cardActive: Boolean = true, canRequestOut: Boolean = true): Pair<String?, Boolean?> {
            val bid = Gson().fromJson("""{"isCardActive":$cardActive}""", Bid::class.java)
            val transfer = Gson().fromJson("""{"canRequestOutMeasure":$canRequestOut}""", Transfer::class.java)
            val model = BidViewModel(state, bid, null, transfer, tracker, repository, module.provideResourcesHelper(app))
            // Both LiveData values are observed, so they hold a value to read.
            model.actionTitle.observeForever {}
            model.isActionEnabled.observeForever {}
            return model.actionTitle.value to model.isActionEnabled.value
        }
        val arrive = app.getString(R.string.bid_progress_action_arrive)
        val loaded = app.getString(R.string.bid_progress_action_loaded)
        val measureIn = app.getString(R.string.bid_progress_action_measure_in)
        val measureOut = app.getString(R.string.bid_progress_action_measure_out)
        val finish = app.getString(R.string.measure_finish_transfer)
        val newTransfer = app.getString(R.string.bid_progress_new_transfer)
        // The title follows the state. The expected table turns the action off in LOADING with an
        // inactive card, in both progress states, and in INCOMING_MEASURING_COMPLETED when
        // canRequestOutMeasure is false.
        assertEquals(arrive to true, action(SessionState.ROUTE_MOVEMENT))
        assertEquals(loaded to true, action(SessionState.LOADING))
        assertEquals(loaded to false, action(SessionState.LOADING, cardActive = false))
        assertEquals(measureIn to true, action(SessionState.INCOMING_MEASURING_PREPARE))
        // After a failed incoming measure, the same incoming action stays enabled for a retry.
        assertEquals(measureIn to true, action(SessionState.INCOMING_MEASURING_ERROR))
        assertEquals(measureOut to false, action(SessionState.INCOMING_MEASURING_PROGRESS))
        assertEquals(measureOut to true, action(SessionState.INCOMING_MEASURING_COMPLETED))
        assertEquals(measureOut to false, action(SessionState.INCOMING_MEASURING_COMPLETED, canRequestOut = false))
        // After a failed outgoing measure, the outgoing action is offered again.
        assertEquals(measureOut to true, action(SessionState.OUTCOMING_MEASURING_ERROR))
        assertEquals(finish to false, action(SessionState.OUTCOMING_MEASURING_PROGRESS))
        assertEquals(finish to true, action(SessionState.OUTCOMING_MEASURING_COMPLETED))
        assertEquals(newTransfer to true, action(SessionState.TRANSFER_FINISHED))
    }
}
