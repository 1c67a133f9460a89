/*
 * Asks the user to pick a reason from a radio group, either for an emergency exit or for
 * cancelling a bid, depending on isEmergencyExit. The constructor hides the reasons that do not
 * fit that mode, sets the title and wires the listeners. Choosing radio_other reveals a comment
 * field, and btnCancel, which submits the choice, stays disabled until that field has text.
 */
package ru.brivero.android.widgets.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.textfield.TextInputLayout
import ru.brivero.android.R

class EmergencyExitDialog(
    context: Context,
    private val isEmergencyExit: Boolean
) : Dialog(context, R.layout.widget_dialog_emergency_exit) {

    private val emergencyMouError: View by lazy {
        view.findViewById<View>(R.id.radio_mou_error)
    }

    private val emergencyCardMeasure: View by lazy {
        view.findViewById<View>(R.id.radio_card_measure)
    }

    private val cancelWrongRequest: View by lazy {
        view.findViewById<View>(R.id.radio_wrong_request)
    }

    private val cancelMasterCancel: View by lazy {
        view.findViewById<View>(R.id.radio_master_cancel)
    }

    private val cancelTechnical: View by lazy {
        view.findViewById<View>(R.id.radio_technical)
    }

    private var optionOther: RadioButton = view.findViewById(R.id.radio_other)
    private var comment: TextInputLayout = view.findViewById(R.id.input_other)

    /**
     * Receives the checked radio button's view id, which is -1 when none is checked, and the
     * comment text.
     */
    var onOkButtonPressed: (emergencyOption: Int, comment: String) -> Unit = { _, _ -> }
    var onCancelButtonPressed: () -> Unit = {}

    init {
        setVisibility()

        comment.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                buttonCancel?.isEnabled = !(s.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        title.setText(if (isEmergencyExit) R.string.emergency_exit_title else R.string.bid_cancel_title)

        // btnOk only closes the dialog and calls onCancelButtonPressed, passing no selection.
        buttonOk.setOnClickListener {
            dismiss()
            onCancelButtonPressed()
        }

        // A view keeps one click listener, so this replaces the plain dismiss listener that Dialog
        // set on btnCancel. The dialog is dismissed before the callback runs.
        buttonCancel?.setOnClickListener {
            dismiss()
            onOkButtonPressed(view.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId, comment.editText?.text.toString())
        }

        view.findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(this::onRadioChecked)
    }

    private fun setVisibility() {
        if (isEmergencyExit) {
            cancelWrongRequest.visibility = View.GONE
            cancelMasterCancel.visibility = View.GONE
            cancelTechnical.visibility = View.GONE
        } else {
            emergencyMouError.visibility = View.GONE
            emergencyCardMeasure.visibility = View.GONE
        }
    }

    /**
     * Choosing radio_other shows an empty comment field and disables submit until the watcher sees
     * text. Any other choice clears and hides the field, so text typed under radio_other is not
     * sent with another reason.
     */
    private fun onRadioChecked(group: RadioGroup, checkId: Int) {
        if (checkId == optionOther.id)  {
            comment.visibility = View.VISIBLE
            buttonCancel?.isEnabled = false
        } else  {
            comment.editText?.text?.clear()
            comment.visibility = View.GONE
            buttonCancel?.isEnabled = true
        }
    }
}
