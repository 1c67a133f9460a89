/*
 * Supplies shared behaviour for the app's fragments: view-model observers for snackbars and an
 * options popup, a cancel or emergency-exit dialog, support and feedback shortcuts, navigation
 * launch, location lookup and bid-expiry alerts. A view model's menu event opens the popup, a
 * popup choice opens a dialog, and a confirmed dialog ends in finishRoute, which subclasses
 * override. The same choice between emergency and cancel, read from SessionContext.state, selects
 * the menu layout, the dialog mode and the tracked event names. The references to the open popup
 * and dialogs are shared between the methods that show them, the expiry handler and onDetach,
 * which dismisses them.
 */
package ru.brivero.android.ui

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.brivero.android.R
import ru.brivero.android.dto.FinishRouteReason
import ru.brivero.android.dto.Point
import ru.brivero.android.dto.SessionState
import ru.brivero.android.dto.bid.BidExpiredNotification
import ru.brivero.android.dto.bid.BidExpiredType
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.bid.BidFragmentDirections
import ru.brivero.android.ui.ssp.SspListFragmentDirections
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.LocationUtil
import ru.brivero.android.utils.NaviHelper
import ru.brivero.android.widgets.dialog.EmergencyExitDialog

abstract class BaseFragment : Fragment() {

    /**
     * Null when the fragment is detached or its host is not a MainActivity; the snackbar helpers
     * then do nothing.
     */
    protected val mainActivity: MainActivity?
        get() = activity as? MainActivity

    private var currentAlertDialog: Dialog? = null

    /**
     * Holds the app's own dialog type, which is separate from android.app.Dialog, so it is tracked
     * in its own field.
     */
    private var currentCustomDialog: ru.brivero.android.widgets.dialog.Dialog? = null

    private val locationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(requireContext()) }

    private var popupMenu: PopupMenu? = null

    /**
     * Set once a terminal expiry notification arrives. Only this class can write it and nothing
     * here resets it, so later notifications are ignored by this fragment instance.
     */
    private var isBidExpired: Boolean = false

    /**
     * Must be called after the view exists, because it observes with viewLifecycleOwner. Only
     * non-null event content is acted on, so a consumed event does not show its snackbar or menu
     * again.
     */
    open fun setupObservers(viewModel: BaseViewModel) {
        viewModel.snackbarText.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { showSnackbar(it) }
        }
        viewModel.menuEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { showOptionsMenu(it, viewModel.eventTracker) }
        }
    }

    fun setupLocationProvider(viewModel: BaseViewModel) {
        // Gives the view model a location callback built around this fragment, so the view model
        // can request a location without holding the fragment's context itself.
        viewModel.getLocation = BaseFragmentSetupLocationProviderClosure(this)
    }

    protected fun getCurrentAlertDialog(): Dialog? {
        return currentAlertDialog
    }

    protected fun getCurrentCustomDialog(): ru.brivero.android.widgets.dialog.Dialog? {
        return currentCustomDialog
    }

    protected fun setCurrentAlertDialog(dialog: Dialog?) {
        currentAlertDialog = dialog
    }

    protected fun setCurrentCustomDialog(dialog: ru.brivero.android.widgets.dialog.Dialog?) {
        currentCustomDialog = dialog
    }

    /**
     * Dismisses whatever popup or dialog is still open, so none outlives the fragment's attachment
     * to its activity.
     */
    override fun onDetach() {
        super.onDetach()
        popupMenu?.dismiss()
        currentAlertDialog?.dismiss()
        currentCustomDialog?.dismiss()
    }

    protected fun showSnackbar(textId: Int) {
        mainActivity?.showSnackbar(textId)
    }

    protected fun showSnackbar(text: String) {
        mainActivity?.showSnackbar(text)
    }

    /**
     * Read fresh at each call, so the menu, the dialog mode and each tracked event reflect the
     * session state at that moment. A state change while the menu is open can therefore pair an
     * emergency menu with cancel-named events.
     */
    private fun isEmergencyExit(): Boolean {
        return when (SessionContext.state) {
            SessionState.INCOMING_MEASURING_COMPLETED,
            SessionState.OUTCOMING_MEASURING_PREPARE,
            SessionState.OUTCOMING_MEASURING_PROGRESS,
            SessionState.OUTCOMING_MEASURING_COMPLETED,
            SessionState.OUTCOMING_MEASURING_ERROR -> true
            else -> false
        }
    }

    /**
     * Shows the emergency menu in the measuring states and the bid-cancel menu otherwise. Both
     * paths then recolour the item_emergency_exit entry.
     */
    private fun showOptionsMenu(view: View, eventTracker: EventTracker) {
        eventTracker.track(EventType.POPUP_MENU)
        val popup = PopupMenu(requireContext(), view)
        popup.menuInflater.inflate(
            if (isEmergencyExit()) R.menu.menu_emergency_exit
            else R.menu.menu_bid_cancel,
            popup.menu
        )

        val item = popup.menu.findItem(R.id.item_emergency_exit)
        // Colours the whole title red: the span runs from 0 to the title length, with no flags.
        val s = SpannableString(popup.menu.findItem(R.id.item_emergency_exit).title)
        s.setSpan(
            ForegroundColorSpan(
                Color.RED
            ), 0, s.length, 0
        )
        item.title = s

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_emergency_exit -> {
                    // The same menu item is reported as an emergency or a cancel, depending on the
                    // session state at click time.
                    eventTracker.track(if (isEmergencyExit()) EventType.POPUP_MENU_EMERGENCY else EventType.POPUP_MENU_CANCEL)
                    showEmergencyExitDialog(eventTracker)
                    true
                }
                R.id.item_exit -> {
                    eventTracker.track(EventType.POPUP_MENU_EXIT)
                    mainActivity?.finish()
                    true
                }
                R.id.item_feedback -> {
                    eventTracker.track(EventType.POPUP_MENU_SUPPORT_FEEDBACK)
                    openFeedback()
                    true
                }
                R.id.item_support -> {
                    eventTracker.track(EventType.POPUP_MENU_SUPPORT_CALL)
                    callToSupport()
                    true
                }
                else -> false
            }
        }
        popup.show()
        // Kept so that onDetach can dismiss the popup if it is still showing.
        popupMenu = popup
    }

    /**
     * The dialog is built in emergency or cancel mode. Confirming tracks the reason and the submit
     * event, then calls finishRoute. Closing the dialog only tracks the close event.
     */
    private fun showEmergencyExitDialog(eventTracker: EventTracker) {

        val dialog = EmergencyExitDialog(requireContext(), isEmergencyExit())
        dialog.onOkButtonPressed = { checkedId, message ->
            val reason = when (checkedId) {
                R.id.radio_card_measure -> FinishRouteReason.EMERGENCY_CARD_MEASURE
                R.id.radio_master_cancel -> FinishRouteReason.BID_CANCEL_MASTER_CANCEL
                R.id.radio_mou_error -> FinishRouteReason.EMERGENCY_MOU_ERROR
                R.id.radio_technical -> FinishRouteReason.BID_CANCEL_TECHNICAL
                R.id.radio_wrong_request -> FinishRouteReason.BID_CANCEL_WRONG_REQUEST
                else -> FinishRouteReason.OTHER
            }
            eventTracker.track(if (isEmergencyExit()) EventType.REMOVAL_EMERGENCY_REASON else EventType.REMOVAL_CANCEL_REASON, mapOf("reason" to reason.value, "message" to message))
            eventTracker.track(if (isEmergencyExit()) EventType.REMOVAL_EMERGENCY_SUBMIT else EventType.REMOVAL_CANCEL_SUBMIT)
            finishRoute(reason, if (message.isEmpty()) null else message)
        }
        dialog.onCancelButtonPressed = {
            eventTracker.track(if (isEmergencyExit()) EventType.REMOVAL_EMERGENCY_CLOSE else EventType.REMOVAL_CANCEL_CLOSE)
        }
        // Stored so that a terminal bid-expiry notification or onDetach can dismiss it.
        currentAlertDialog = dialog.show()
    }

    fun hasNavigatorInstalled(): Boolean {
        return hasPackage("ru.yandex.yandexnavi")
    }

    /**
     * getPackageInfo throws NameNotFoundException for a missing package, which gives false. If
     * activity is null, the safe calls yield null without throwing, so the result is true.
     */
    fun hasPackage(packageName: String): Boolean {
        return try {
            activity?.packageManager?.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Opens the navigator at the point when it is installed. Otherwise it opens the app store
     * listing for that package through a market: URI.
     */
    fun launchNavigation(point: Point) {
        if (hasNavigatorInstalled()) {
            startActivity(NaviHelper.getIntent(point))
        } else {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=" + "ru.yandex.yandexnavi")
            }
            startActivity(intent)
        }
    }

    /**
     * Returns null right away when location is disabled on the device, or when
     * LocationUtil.getLocation, given 7_000L, yields no location. Otherwise it maps latitude and
     * longitude into a Point.
     */
    suspend fun getLocation(): Point? {
        if (!LocationUtil.isLocationEnabled(requireContext())) return null

        val location = LocationUtil.getLocation(locationClient, 7_000L)
        return location?.let { Point(it.latitude, it.longitude) }
    }

    /**
     * Opens the dialer with the number filled in, not a direct call. Any exception from
     * startActivity is swallowed, so the tap does nothing.
     */
    protected fun launchDialer(phone: String) {

        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            startActivity(intent)
        } catch (e: Exception) {
            // no app is able to handle the dial intent
        }
    }

    protected fun callToSupport() {
        val phone = "+70000000000"
        launchDialer(phone)
    }

    /**
     * A no-op by default. Both the exit dialog and the OK button of a terminal expiry dialog end
     * here, so a subclass that does not override it ignores those outcomes.
     */
    open fun finishRoute(reason: FinishRouteReason, message: String?) {}

    /**
     * Null by default, so the bid-expiry flow tracks nothing unless a subclass supplies a tracker.
     * The options menu uses the view model's tracker instead.
     */
    open val eventTracker: EventTracker?
        get() = null

    /**
     * The event is consumed before the latch check, so a notification arriving after expiry is
     * dropped for good. Example: CARD_COMES_TO_END leaves isBidExpired false and shows a warning
     * only. CARD_EXPIRED sets it true, closes open dialogs and shows a dialog whose OK finishes
     * the route.
     */
    protected fun notifyBidExpiredObserver(event: Event<BidExpiredNotification>) {
        val notification = event.contentIfNotHandled ?: return
        if (isBidExpired) return
        isBidExpired = notification.type == BidExpiredType.CARD_EXPIRED ||
                notification.type == BidExpiredType.TRUCK_EXPIRED ||
                notification.type == BidExpiredType.WORK_EXPIRED ||
                notification.type == BidExpiredType.CARD_RETURNED ||
                notification.type == BidExpiredType.OUT_MEASURE_REQUEST_TIMEOUT_EXPIRED

        // Only terminal types close the current dialogs, so the expiry dialog replaces any exit
        // dialog that is still open.
        if (isBidExpired) {
            getCurrentAlertDialog()?.dismiss()
            getCurrentCustomDialog()?.dismiss()
        }

        // number can be null when no bid is in SessionContext. It is still passed to getString as
        // a format argument.
        val bid = SessionContext.bid
        val number = bid?.number
        val dateComment = notification.formattedDate

        val message = when (notification.type) {
            BidExpiredType.TRUCK_COMES_TO_END -> resources.getString(R.string.bid_notify_truck_end, number, dateComment)
            BidExpiredType.TRUCK_EXPIRED -> resources.getString(R.string.bid_notify_truck_expired, number, dateComment)
            BidExpiredType.CARD_COMES_TO_END -> resources.getString(R.string.bid_notify_card_end, number, dateComment)
            BidExpiredType.CARD_EXPIRED -> resources.getString(R.string.bid_notify_card_expired, number, dateComment)
            // CARD_RETURNED and the timeout type do not use dateComment.
            BidExpiredType.CARD_RETURNED -> resources.getString(R.string.bid_notify_card_returned, number)
            BidExpiredType.WORK_COMES_TO_END -> resources.getString(R.string.bid_notify_work_end, number, dateComment)
            BidExpiredType.WORK_EXPIRED -> resources.getString(R.string.bid_notify_work_expired, number, dateComment)
            BidExpiredType.OUT_MEASURE_REQUEST_TIMEOUT_EXPIRED -> resources.getString(R.string.measure_out_request_timeout_expired)
        }

        // Non-null exactly for the five terminal types. It becomes the finishRoute message when OK
        // is pressed.
        val reasonMessage = when (notification.type) {
            BidExpiredType.TRUCK_EXPIRED -> resources.getString(R.string.bid_truck_expired)
            BidExpiredType.CARD_EXPIRED -> resources.getString(R.string.bid_card_expired)
            BidExpiredType.CARD_RETURNED -> resources.getString(R.string.bid_card_returned)
            BidExpiredType.WORK_EXPIRED -> resources.getString(R.string.bid_work_expired)
            BidExpiredType.OUT_MEASURE_REQUEST_TIMEOUT_EXPIRED -> resources.getString(R.string.measure_out_request_timeout_expired)
            else -> null
        }

        showBidExpiredDialog(message, isBidExpired, reasonMessage, notification.type)
    }

    private fun openFeedback() {
        // Navigates to feedback only from the bid or SSP list destinations. At any other
        // destination the else branch returns from the method, and nothing happens.
        val navController = findNavController()
        val action = when (navController.currentDestination?.id) {
            R.id.bidFragment -> {
                BidFragmentDirections.actionBidFragmentToFeedbackFragment()
            }
            R.id.sspListFragment -> {
                SspListFragmentDirections.actionSspListFragmentToFeedbackFragment()
            }
            else -> return
        }
        navController.navigate(action)
    }

    /**
     * finishBid is the value of isBidExpired at call time, so only terminal types end the route.
     */
    private fun showBidExpiredDialog(
        message: String,
        finishBid: Boolean,
        reasonMessage: String?,
        type: BidExpiredType
    ) {
        // Tracks that the notice was shown right away, and picks the matching _OK event to track
        // when the user confirms.
        val eventType = when (type) {
            BidExpiredType.TRUCK_COMES_TO_END -> {
                eventTracker?.track(EventType.TRUCK_COMES_TO_END)
                EventType.TRUCK_COMES_TO_END_OK
            }
            BidExpiredType.TRUCK_EXPIRED -> {
                eventTracker?.track(EventType.TRUCK_EXPIRED)
                EventType.TRUCK_EXPIRED_OK
            }
            BidExpiredType.CARD_COMES_TO_END -> {
                eventTracker?.track(EventType.CARD_COMES_TO_END)
                EventType.CARD_COMES_TO_END_OK
            }
            BidExpiredType.CARD_EXPIRED -> {
                eventTracker?.track(EventType.CARD_EXPIRED)
                EventType.CARD_EXPIRED_OK
            }
            BidExpiredType.CARD_RETURNED -> {
                eventTracker?.track(EventType.CARD_RETURNED)
                EventType.CARD_RETURNED_OK
            }
            BidExpiredType.WORK_COMES_TO_END -> {
                eventTracker?.track(EventType.WORK_COMES_TO_END)
                EventType.WORK_COMES_TO_END_OK
            }
            BidExpiredType.WORK_EXPIRED -> {
                eventTracker?.track(EventType.WORK_EXPIRED)
                EventType.WORK_EXPIRED_OK
            }
            BidExpiredType.OUT_MEASURE_REQUEST_TIMEOUT_EXPIRED -> {
                eventTracker?.track(EventType.OUT_MEASURE_REQUEST_TIMEOUT_EXPIRED)
                EventType.OUT_MEASURE_REQUEST_TIMEOUT_EXPIRED_OK
            }
        }

        // Not cancelable, so the dialog closes only through OK, which always runs the tracking
        // and, for terminal types, finishRoute with reason OTHER.
        currentAlertDialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                eventTracker?.track(eventType)
                if (finishBid) {
                    finishRoute(FinishRouteReason.OTHER, reasonMessage)
                }
            }
            .setCancelable(false)
            .show()
    }
}
