/*
 * Runs the screen for a bid in progress: it binds the layout to BidViewModel, turns the view
 * model's LiveData events into dialogs and navigation, and reports dialog button presses to the
 * event tracker. onCreateView sets up the binding, pull-to-refresh and observers. It then calls
 * initView, which reads the session state at that moment and either shows an opening dialog or
 * starts waiting for a result. Button handlers dismiss their dialog and may call back into the
 * view model (launchMeasure, finishRoute) or navigate. Every dialog except the contact dialog is
 * stored in currentAlertDialog or currentCustomDialog. The global bid-status observer is attached
 * only while the fragment is resumed.
 */
package ru.brivero.android.ui.bid

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.brivero.android.R
import ru.brivero.android.databinding.FragmentBidBinding
import ru.brivero.android.dto.FinishRouteReason
import ru.brivero.android.dto.MeasureStatus
import ru.brivero.android.dto.Mou
import ru.brivero.android.dto.SessionState
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.utils.GlobalEventBus
import ru.brivero.android.widgets.dialog.ContactDialog
import ru.brivero.android.widgets.dialog.DetailsDialog
import ru.brivero.android.widgets.dialog.Dialog
import ru.brivero.android.widgets.dialog.MeasureDialog

@AndroidEntryPoint
class BidFragment : Hilt_BidFragment() {

    private val viewModel: BidViewModel by viewModels()
    /**
     * Delegates to the view model's tracker, so the fragment and the view model report through the
     * same instance.
     */
    override val eventTracker: EventTracker
        get() = viewModel.eventTracker

    /**
     * Held so the currentState observer can scroll to the bottom. It is read null-safely because
     * the post can run after the view is gone.
     */
    private var contentScroll: NestedScrollView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBidBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        contentScroll = binding.contentScroll
        binding.swipeContainer.apply {
            setColorSchemeResources(R.color.primary, R.color.primaryVariant)
            setOnRefreshListener {
                // invokeOnCompletion fires whether refresh ends normally, fails or is cancelled,
                // so the spinner always stops.
                viewModel.refresh().invokeOnCompletion { binding.swipeContainer.isRefreshing = false }
            }
        }
        setupObservers()
        setupLocationProvider(viewModel)
        // Must be assigned before initView, because initView may start work in the view model that
        // relies on it.
        viewModel.hasNavigatorInstalled = BidFragmentHasNavigatorInstalledClosure(this)
        // Runs after the observers are attached, so events raised by the startWaitingForResult
        // call here are delivered.
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Uses the fragment, not the view lifecycle, as owner. Paired with the removal in onPause,
        // this keeps exactly one observer and notifies only while resumed.
        GlobalEventBus.notifyBidStatusEvent.observe(this) { notifyBidExpiredObserver(it) }
    }

    override fun onPause() {
        super.onPause()
        GlobalEventBus.notifyBidStatusEvent.removeObservers(this)
    }

    private fun setupObservers() {
        setupObservers(viewModel)
        // Each event observer acts only when getContentIfNotHandled returns non-null, so
        // re-delivery after rotation does not reopen a dialog or navigate twice.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { point -> launchNavigation(point) }
        }
        viewModel.callToContactEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { phone -> showContactDialog(phone) }
        }
        viewModel.dialogEvent.observe(viewLifecycleOwner) { event ->
            val type = event.getContentIfNotHandled()
            // A null type means the event was already consumed, so nothing is shown.
            if (type != null) {
                when (type) {
                    DialogType.ARRIVE ->
                        showDefaultDialog(R.string.bid_progress_arrive_dialog_title, R.string.bid_progress_arrive_dialog_message)
                    DialogType.LOADED -> showLoadedDialog()
                    DialogType.MOU_LIST_ERROR ->
                        showDefaultDialog(R.string.error, R.string.measure_mou_list_error)
                    DialogType.MEASURE_IN_COMPLETE ->
                        showDefaultDialog(
                            R.string.measure_in_complete_dialog_title,
                            R.string.measure_in_complete_dialog_message
                        )
                    DialogType.FINISH_TRANSFER -> showFinishTransferDialog()
                    DialogType.COMPLETED_BID -> showBidCompletedDialog()
                }
            }
        }
        viewModel.locationMismatchEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Distance is truncated to an Int for both the analytics payload and the message,
                // e.g. 153.8 becomes 153.
                eventTracker.track(
                    EventType.LOCATION_ERROR, mapOf(
                        "userLocation" to it.userLocation,
                        "sspLocation" to it.placeLocation,
                        "distance" to it.distance.toInt()
                    )
                )
                showDetailsDialog(
                    R.string.error, R.string.measure_ssp_location_error,
                    "${resources.getString(R.string.measure_ssp_location_error_user_location, it.userLocation)}\n" +
                            "${resources.getString(R.string.measure_ssp_location_error_ssp_location, it.placeLocation)}\n" +
                            resources.getString(R.string.measure_ssp_location_error_distance, it.distance.toInt())
                )
            }
        }
        viewModel.locationMismatchRetryEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showSspLocationDialog() }
        }
        viewModel.measureErrorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showMeasureErrorDialog(it) }
        }
        viewModel.continueRouteEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { openSelf() }
        }
        viewModel.currentState.observe(viewLifecycleOwner, {
            // The 100 ms delay lets the layout settle for the new state before scrolling to the
            // end; scrolling at once could stop short of the newly shown content.
            contentScroll?.postDelayed({ contentScroll?.fullScroll(View.FOCUS_DOWN) }, 100)
        })
        viewModel.mouListEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showMeasureDialog(it) }
        }
        viewModel.changeSspEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { openSelectSsp() }
        }
        viewModel.navigateToMain.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { openMenu() }
        }
    }

    override fun finishRoute(reason: FinishRouteReason, message: String?) {
        // Calls the base handling first, then passes the reason to the view model with the flag
        // set to true.
        super.finishRoute(reason, message)
        viewModel.finishRoute(reason, message, true)
    }

    private fun openSelectSsp() {
        val directions = BidFragmentDirections.actionBidFragmentToSspListFragment()
        findNavController().navigate(directions)
    }

    private fun openMenu() {
        try {
            val direction = BidFragmentDirections.actionBidFragmentToMenuFragment()
            // Any navigation failure is swallowed. This covers the case where this fragment is no
            // longer the current destination when the completed-bid dialog is dismissed.
            findNavController().navigate(direction)
        } catch (e: Exception) { }
    }

    private fun openSelf() {
        // Navigates to this same destination, so a new fragment instance goes through onCreateView
        // and initView for the current state.
        val directions = BidFragmentDirections.actionBidFragmentSelf()
        findNavController().navigate(directions)
    }

    private fun initView() {
        // Reads the state value once at view creation; later changes are handled only by the
        // observers.
        when (viewModel.currentState.value) {
            SessionState.ROUTE_MOVEMENT -> {
                showDefaultDialog(R.string.bid_taken_dialog_title, R.string.bid_taken_dialog_message)
            }
            SessionState.LOADING -> {
                // Shows the no-card message only when the bid is known, needs no card and has
                // exactly one transfer. A null bid fails both comparisons, so no dialog appears.
                if (viewModel.bid?.isCardNeeded == false && viewModel.bid?.transferCount == 1) {
                    showDefaultDialog(R.string.bid_taken_dialog_title, R.string.bid_taken_no_card_dialog_message)
                }
            }
            SessionState.INCOMING_MEASURING_PREPARE -> {
                // If ssp is null, the format argument is null and the title shows the text "null".
                val title = getString(R.string.ssp_selected_dialog_title, viewModel.ssp?.name)
                showDefaultDialog(title, R.string.ssp_selected_dialog_message)
            }
            SessionState.INCOMING_MEASURING_PROGRESS -> viewModel.startWaitingForResult()
            SessionState.OUTCOMING_MEASURING_PROGRESS -> viewModel.startWaitingForResult()
            else -> {}
        }
    }

    /**
     * Picks the analytics event from the message resource, so any dialog with the same text
     * reports the same OK event. measure_error_result_timeout is not listed, so a timeout error's
     * OK press is not tracked.
     */
    private fun trackDialogOkButton(contentRes: Int) {
        when (contentRes) {
            R.string.bid_progress_arrive_dialog_message ->
                eventTracker.track(EventType.ARRIVED_APPROVE_OK)
            R.string.bid_taken_dialog_message, R.string.bid_taken_no_card_dialog_message ->
                eventTracker.track(EventType.TAKE_REMOVAL_TO_WORK_OK)
            R.string.measure_error_busy, R.string.measure_error_grz, R.string.measure_error_card,
            R.string.measure_error_scanner, R.string.measure_error -> {
                // inMeasure selects the incoming or outgoing variant. For example, a card error
                // during an incoming measurement reports INCOMING_MEASURE_ERROR_OK.
                val eventType = if (viewModel.inMeasure)
                    EventType.INCOMING_MEASURE_ERROR_OK else EventType.OUTCOMING_MEASURE_ERROR_OK
                eventTracker.track(eventType)
            }
            R.string.measure_in_complete_dialog_message ->
                eventTracker.track(EventType.INCOMING_MEASURE_RESULT_OK)
            R.string.ssp_selected_dialog_message -> {
                // Sends an empty name when no SSP is set, so the payload key is always present.
                val name = viewModel.ssp?.name ?: ""
                eventTracker.track(EventType.CHOSE_SSP_OK, mapOf("name" to name))
            }
        }
    }

    private fun showDefaultDialog(@StringRes titleRes: Int, @StringRes contentRes: Int) {
        val title = getString(titleRes)
        showDefaultDialog(title, contentRes)
    }

    private fun showDefaultDialog(title: String, @StringRes contentRes: Int) {
        val builder = Dialog(requireContext())
        builder.title.text = title
        builder.message.setText(contentRes)
        // Makes links in the message text clickable.
        builder.message.movementMethod = LinkMovementMethod.getInstance()
        builder.buttonOk.apply {
            setText(R.string.ok)
            setOnClickListener {
                trackDialogOkButton(contentRes)
                builder.dismiss()
            }
        }
        // Uses a safe call because some dialog layouts have no cancel button.
        builder.buttonCancel?.visibility = View.GONE
        currentAlertDialog = builder.show()
    }

    private fun showContactDialog(phone: String?) {
        if (phone == null) return
        // Keeps only digits and '+'. For example, "+7 (900) 123-45-67" becomes "+79001234567".
        val cleanedPhone = phone.replace("[^0-9+]".toRegex(), "")
        ContactDialog(cleanedPhone).show(childFragmentManager, "ContactDialog")
    }

    private fun showLoadedDialog() {
        val builder = Dialog(requireContext())
        builder.title.setText(R.string.bid_progress_loaded_dialog_title)
        builder.message.setText(R.string.bid_progress_loaded_dialog_message)
        builder.buttonOk.apply {
            setText(R.string.bid_progress_loaded_dialog_btn)
            setOnClickListener {
                eventTracker.track(EventType.LOAD_CHOSE_SSP)
                builder.dismiss()
                openSelectSsp()
            }
        }
        builder.buttonCancel?.visibility = View.GONE
        // Made non-cancellable, so the button, which opens SSP selection, is the only way out.
        builder.isCancellable = false
        currentAlertDialog = builder.show()
    }

    private fun showMeasureDialog(list: List<Mou>) {
        val measureDialog = MeasureDialog(requireContext())
        measureDialog.setMouList(list)
        // The title is the incoming one in both modes; only the message changes with
        // inMeasureStart.
        val alertDialog = measureDialog.show(R.string.measure_in_dialog_title,
            if (viewModel.inMeasureStart) R.string.measure_in_dialog_message else R.string.measure_out_dialog_message)
        alertDialog.setOnDismissListener {
            // Dismissal without a chosen code returns here, so no measurement is launched or
            // tracked.
            val code = measureDialog.code ?: return@setOnDismissListener
            val eventType = if (viewModel.inMeasureStart)
                EventType.INCOMING_CHOSE_MOU else EventType.OUTCOMING_CHOSE_MOU
            eventTracker.track(eventType, mapOf("code" to code))
            viewModel.launchMeasure(code, null)
        }
        // The custom dialog is kept here, not the AlertDialog it returned.
        currentCustomDialog = measureDialog
    }

    private fun showMeasureErrorDialog(error: MeasureError) {
        val eventType = if (error.inMeasure) EventType.INCOMING_MEASURE_ERROR
        else EventType.OUTCOMING_MEASURE_ERROR
        // Tracks the raw status value before mapping it to text. Unlisted statuses fall back to
        // the generic measure_error message.
        eventTracker.track(eventType, mapOf("status" to error.status.value))
        @StringRes val contentRes = when (error.status) {
            MeasureStatus.BUSY -> R.string.measure_error_busy
            MeasureStatus.GRZ_NOT_RECOGNIZED -> R.string.measure_error_grz
            MeasureStatus.CARD_ERROR -> R.string.measure_error_card
            MeasureStatus.SCANNER_ERROR -> R.string.measure_error_scanner
            MeasureStatus.RESULT_TIMEOUT -> R.string.measure_error_result_timeout
            else -> R.string.measure_error
        }
        @StringRes val titleRes = if (error.inMeasure)
            R.string.measure_in_complete_error_dialog_title else R.string.measure_out_complete_error_dialog_title
        showDefaultDialog(titleRes, contentRes)
    }

    private fun showFinishTransferDialog() {
        val dialog = Dialog(requireContext(), R.layout.widget_dialog_finish_transfer)
        dialog.buttonCancel?.setOnClickListener { dialog.dismiss() }
        // Starts at 0.0, so when the input volume is zero the OK event still reports a volume of
        // 0.0 while the title is blank and the reference block is hidden.
        var resVolume: Double? = 0.0
        if (viewModel.inputVolumeIsZero.value == true) {
            dialog.title.text = ""
            dialog.view.findViewById<TextView>(R.id.referenceInformation).visibility = View.GONE
        } else {
            val volumeIn = viewModel.volumeIn.value
            val volumeOut = viewModel.volumeOut.value
            // The result is null if either volume is missing. For example, in 12.5 and out 2.0
            // give 10.5.
            resVolume = if (volumeIn != null && volumeOut != null) volumeIn - volumeOut else null
            // A null result is passed to the format as is, and the OK event then records 0.
            dialog.title.text = resources.getString(R.string.bid_progress_finish_transfer_dialog_title, resVolume)
        }
        dialog.buttonOk.setOnClickListener {
            eventTracker.track(EventType.FINISH_TRANSFER_OK, mapOf("volume" to (resVolume ?: 0)))
            dialog.dismiss()
        }
        val phoneTextView = dialog.view.findViewById<TextView>(R.id.phone)
        phoneTextView.text = viewModel.bid?.contact?.phone
        // Underlined so the phone number looks tappable.
        phoneTextView.paintFlags = phoneTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        phoneTextView.setOnClickListener {
            val phone = viewModel.bid?.contact?.phone ?: ""
            eventTracker.track(EventType.FINISH_TRANSFER_PHONE, mapOf("phone" to phone))
            // Triggers the cancel button's listener, which dismisses the dialog; with no cancel
            // button the dialog stays open.
            dialog.buttonCancel?.callOnClick()
        }
        currentAlertDialog = dialog.show()
    }

    private fun showBidCompletedDialog() {
        val builder = Dialog(requireContext())
        builder.message.apply {
            setText(R.string.bid_completed_dialog_message)
            // Enlarges and bolds the message because this dialog has no title set.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            typeface = Typeface.DEFAULT_BOLD
        }
        builder.buttonOk.apply {
            setText(R.string.ok)
            setOnClickListener {
                eventTracker.track(EventType.FINISH_REMOVAL_OK)
                builder.dismiss()
            }
        }
        builder.buttonCancel?.visibility = View.GONE
        val alertDialog = builder.show()
        // Any dismissal, by button or otherwise, leads back to the menu through openMenu.
        alertDialog.setOnDismissListener {
            openMenu()
        }
        currentAlertDialog = alertDialog
    }

    private fun showDetailsDialog(@StringRes titleRes: Int, @StringRes contentRes: Int, details: String) {
        val builder = DetailsDialog(requireContext())
        builder.title.setText(titleRes)
        builder.message.setText(contentRes)

        // Here the cancel slot is labelled OK and only closes the dialog. The OK slot is the retry
        // that runs a measurement using location.
        builder.buttonCancel?.apply {
            setText(R.string.ok)
            setOnClickListener {
                eventTracker.track(EventType.LOCATION_ERROR_OK)
                builder.dismiss()
            }
        }
        builder.buttonOk.apply {
            setText(R.string.measure_ssp_location_error_retry)
            setOnClickListener {
                eventTracker.track(EventType.LOCATION_ERROR_YES)
                builder.dismiss()
                viewModel.launchMeasure(MeasureMode.RETRY_WITH_LOCATION)
            }
        }
        // Tracks when the user expands the details text, which holds both locations and the
        // distance.
        builder.onDetailsExpanded = {
            eventTracker.track(EventType.LOCATION_ERROR_DETAILS)
        }
        builder.detailsText.setText(details)
        currentAlertDialog = builder.show()
    }

    private fun showSspLocationDialog() {
        val builder = Dialog(requireContext(), R.layout.widget_dialog_ssp_location)
        val message = resources.getString(R.string.measure_ssp_location_error_retry_message,
            viewModel.ssp?.name, viewModel.ssp?.address)
        builder.message.text = message
        builder.buttonOk.apply {
            // In this layout the OK button is the "no" answer: it tracks the refusal and only
            // closes the dialog.
            setOnClickListener {
                eventTracker.track(EventType.LOCATION_APPROVE_NO)
                builder.dismiss()
            }
        }
        builder.buttonCancel?.apply {
            // The cancel button is the "yes" answer: it retries the measurement without the
            // location check.
            setOnClickListener {
                eventTracker.track(EventType.LOCATION_APPROVE_YES)
                builder.dismiss()
                viewModel.launchMeasure(MeasureMode.RETRY_WITHOUT_LOCATION)
            }
        }
        currentAlertDialog = builder.show()
    }
}
