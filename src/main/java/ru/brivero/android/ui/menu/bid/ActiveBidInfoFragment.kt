/*
 * Shows one active bid's details from its view model through data binding and turns the view
 * model's one-shot events into screen actions. A call event is tracked and opens a contact dialog
 * with a cleaned phone number, a back event is tracked and calls the host's onGoBack callback, and
 * a take-to-work event navigates to the bid screen. Observers are bound to the view lifecycle, and
 * each acts only when contentIfNotHandled yields content.
 */
package ru.brivero.android.ui.menu.bid

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import ru.brivero.android.databinding.FragmentActiveBidInfoBinding
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseFragment
import ru.brivero.android.ui.menu.MenuFragmentDirections
import ru.brivero.android.widgets.dialog.ContactDialog

@AndroidEntryPoint
class ActiveBidInfoFragment : Hilt_ActiveBidInfoFragment() {

    /**
     * Scoped to this fragment and created on first access; the bid it shows comes from its
     * injected constructor.
     */
    private val viewModel: ActiveBidInfoViewModel by viewModels()

    /**
     * Set by the host; the default does nothing, so back events have no effect until a host
     * assigns it.
     */
    var onGoBack : () -> Unit = {}

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets bound LiveData values refresh the layout only while the view
        // lifecycle is active.
        val binding = FragmentActiveBidInfoBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ActiveBidInfoFragment.viewModel

            // OR adds the underline flag and keeps any flags already set on the text.
            txtAddress.paintFlags = txtAddress.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            txtPhone.paintFlags = txtPhone.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        setupObservers()
        return binding.root
    }

    private fun setupObservers() {
        // Calls the overload taking the view model first, then registers this screen's own events.
        setupObservers(viewModel)
        viewModel.callToContactEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { phone ->
                eventTracker.track(
                    eventType = EventType.ACTIVE_REMOVAL_PHONE,
                    mapOf("phone" to phone)
                )
                // Keeps only digits and plus signs, so "+7 (900) 123-45-67" becomes
                // "+79001234567"; the tracked value above is the unchanged phone.
                val clearedPhone = phone.replace(Regex("""[^0-9+]"""), "")
                ContactDialog(clearedPhone).show(childFragmentManager, "ContactDialog")
            }
        }

        viewModel.goBackEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                eventTracker.track(EventType.ACTIVE_REMOVAL_CLOSE)
                onGoBack()
            }
        }

        viewModel.takeToWorkEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                openBidProgress()
            }
        }
    }

    /**
     * The action is defined on the menu destination, so navigate succeeds only while the
     * controller's current destination offers it.
     */
    private fun openBidProgress() {
        val direction = MenuFragmentDirections.actionMenuFragmentToBidFragment()
        findNavController().navigate(direction)
    }

    /**
     * Reading this creates the view model if it does not exist yet.
     */
    override val eventTracker: EventTracker
        get() = viewModel.eventTracker
}
