/*
 * Drives the login screen: it inflates a data-bound layout that shares the view model, attaches
 * input masks to the vehicle number and access code fields, and pushes their extracted values and
 * validity into that view model. It also observes one-shot view model events, either showing an
 * OK-only dialog or navigating to the launch screen. Observers are bound to the view lifecycle, so
 * they are registered again each time the view is created.
 */
package ru.brivero.android.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import ru.brivero.android.R
import ru.brivero.android.databinding.FragmentLoginBinding
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.utils.hideKeyboard
import ru.brivero.android.widgets.dialog.Dialog

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Hint field shown behind the vehicle number field; the mask listener writes to it through
     * updateHint.
     */
    private lateinit var grzHint: EditText

    private val viewModel by viewModels<LoginViewModel>()

    override val eventTracker: EventTracker
        get() = viewModel.eventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.setTitle(R.string.login_title)

        val binding = FragmentLoginBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LoginFragment.viewModel
        }

        // Must be assigned before setMaskOnVehicleNumber, because that method calls updateHint("")
        // immediately and updateHint reads this field.
        grzHint = binding.editTextVehicleNumberHint
        setMaskOnVehicleNumber(binding.editTextVehicleNumber)
        setMaskOnAccessCode(binding.editTextCode)

        setupObservers()

        return binding.root
    }

    private fun setupObservers() {
        setupObservers(viewModel)
        viewModel.loginSuccessEvent.observe(viewLifecycleOwner) {
            // Navigates only when contentIfNotHandled returns non-null content.
            if (it.contentIfNotHandled != null) {
                navigateToLaunch()
            }
        }
        viewModel.showDialogEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { content -> showDialog(content) }
        }
    }

    // Completes the typed text with the rest of the matching plate template and shows it as a hint
    private fun updateHint(originText: String) {
        // Uses the car template unless the text starts with a digit, then overlays the typed text
        // onto the start of the template; e.g. "A 12" gives "A 12 XX 777" and "12" gives "1277 XX
        // 77". Text at least as long as the template is shown unchanged.
        val text = when {
            originText.isEmpty() -> "X 777 XX 777"
            originText.first().isDigit() -> "7777 XX 77"
            else -> "X 777 XX 777"
        }.let { if (originText.length < it.length) it.replaceRange(0, originText.length, originText) else originText }
        grzHint.hint = text
    }

    private fun setMaskOnVehicleNumber(textVehicleNumber: EditText) {
        val car = "[A] [000] [AA] [009]"
        val truck = listOf("[0000] [AA] [00]")
        // The car mask is primary and the truck mask is the alternative; with PREFIX affinity the
        // listener picks whichever matches the start of the input best, so a leading digit selects
        // the truck format, since "[A]" expects a letter.
        MaskedTextChangedListener(
            car, truck, AffinityCalculationStrategy.PREFIX, true, textVehicleNumber, null,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean, extractedValue: String, formattedValue: String
                ) {
                    // The hint follows the formatted text, while the view model gets the
                    // unformatted value and whether the chosen mask is complete.
                    updateHint(formattedValue)
                    viewModel.vehicleNumber.value = extractedValue
                    viewModel.vehicleNumberIsValid.value = maskFilled
                }
            }
        ).apply {
            // The same listener handles text and focus changes; updateHint("") then shows the full
            // car template before any typing.
            textVehicleNumber.addTextChangedListener(this)
            textVehicleNumber.onFocusChangeListener = this
            updateHint("")
        }
    }

    private fun setMaskOnAccessCode(textAccessCode: EditText) {
        // Five digits; only the extracted digits reach the view model, and completeness is not
        // reported.
        val accessCodeMask = "[00000]"
        MaskedTextChangedListener(
            accessCodeMask, true, textAccessCode, null,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    viewModel.accessCode.value = extractedValue
                }
            }
        ).apply {
            textAccessCode.addTextChangedListener(this)
            textAccessCode.onFocusChangeListener = this
            textAccessCode.hint = "12345"
        }
    }

    private fun showDialog(content: LoginViewModel.DialogContent) {
        val dialog = Dialog(requireContext()).apply {
            title.setText(content.title)
            message.setText(content.message)
        }
        dialog.buttonOk.apply {
            setText(R.string.ok)
            setOnClickListener {
                // Only the forbidden and missing-code messages are tracked before dismissing; any
                // other message just closes the dialog.
                when (content.message) {
                    R.string.login_forbidden_error_message -> {
                        eventTracker.track(EventType.GRZ_CODE_ERROR_MSG)
                    }

                    R.string.login_missing_code_dialog -> {
                        eventTracker.track(EventType.FORGOT_CODE_OK)
                    }
                }
                dialog.dismiss()
            }
        }
        // The cancel button may be absent; hiding it leaves OK as the only action.
        dialog.buttonCancel?.visibility = View.GONE
        dialog.show()
    }

    private fun navigateToLaunch() {
        hideKeyboard()
        // asService is passed as true here, unlike the factory's default of false.
        val directions = LoginFragmentDirections.actionLoginFragmentToLaunchFragment(true)
        findNavController().navigate(directions)
    }
}
