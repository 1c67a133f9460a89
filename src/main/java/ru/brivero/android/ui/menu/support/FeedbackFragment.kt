/*
 * Collects a feedback form and hands its inputs to FeedbackViewModel. The inputs are a masked
 * phone number, a feedback type, a carrier picked from a list the view model loads, and files
 * chosen through the system document picker. The view model drives the screen through
 * Event-wrapped LiveData, which the fragment observes to close, open the picker, show the send
 * result and fill the carrier list. Attached files are held by the view model and mirrored as rows
 * tagged with their File, and removal finds the row by that tag.
 */
package ru.brivero.android.ui.menu.support

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.redmadrobot.inputmask.MaskedTextChangedListener
import dagger.hilt.android.AndroidEntryPoint
import ru.brivero.android.R
import ru.brivero.android.databinding.FragmentFeedbackBinding
import ru.brivero.android.dto.BidParticipant
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.utils.Event

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * Kept from the binding so the carrier list, which arrives later through an event, can still
     * be attached after onCreateView returns.
     */
    private var carriersInput: AutoCompleteTextView? = null
    private var filesView: LinearLayout? = null

    override val eventTracker: EventTracker
        get() = viewModel.eventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFeedbackBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FeedbackFragment.viewModel
            filesView = files
            carriersInput = inputCarriers
            setMaskOnPhone(editTextPhone)
            setFeedbackTypes(inputTypes)
            // The observers are registered before the carriers request is made, so the resulting
            // event reaches setCarriersList.
            setupObservers()
            this@FeedbackFragment.viewModel.loadCarriersList()
        }
        return binding.root
    }

    private fun setupObservers() {
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.run {
                close()
            }
        }
        viewModel.selectFileEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.run {
                openFileDialog()
            }
        }
        viewModel.sendResultEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.run {
                handleResult(this)
            }
        }
        viewModel.carriersListEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.run {
                setCarriersList(this)
            }
        }
    }

    private fun close() {
        activity?.onBackPressed()
    }

    private fun setMaskOnPhone(textEdit: EditText) {
        val listener =
            MaskedTextChangedListener(
                "+7([000])[000]-[00]-[00]",
                true,
                textEdit,
                null,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        // The mask has ten digit slots after its fixed +7, and extractedValue
                        // holds only the digits typed into them, so the prefix is added back: ten
                        // typed digits d become "+7d" in the view model, and a partly filled mask
                        // gives a shorter value.
                        viewModel.phone.value = "+7" + extractedValue
                    }
                }
            )
        textEdit.addTextChangedListener(listener)
        // The same listener also handles focus changes of the field, not only text edits.
        textEdit.onFocusChangeListener = listener
    }

    private fun setFeedbackTypes(input: AutoCompleteTextView) {
        val types = resources.getStringArray(R.array.support_feedback_types)
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, types)
        input.setAdapter(adapter)
    }

    private fun setCarriersList(carriers: List<BidParticipant>) {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, carriers)
        carriersInput?.setAdapter(adapter)
        carriersInput?.setOnItemClickListener { _, _, position, _ ->
            viewModel.carrier.value = adapter.getItem(position)
        }
        // With exactly one carrier it is preselected. The text is set with filtering off so the
        // dropdown does not open, and the view model gets the carrier as if it had been clicked.
        // With none or several carriers the user must pick one.
        if (carriers.size == 1) {
            with(carriers.first()) {
                carriersInput?.setText(this.toString(), false)
                viewModel.carrier.value = this
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed and before it starts, as the Activity Result API requires.
     */
    private val selectFileLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { attachFile(it) }

    private fun openFileDialog() {
        selectFileLauncher.launch(arrayOf("*/*"))
    }

    private fun attachFile(uri: Uri?) {
        // The picker returns a null Uri when it is dismissed without a choice.
        uri ?: return
        viewModel.getFileInfo(uri)?.also { attachFile ->
            viewModel.validateFile(attachFile)?.also {
                // A non-null result from validateFile rejects the file, and an empty message
                // rejects it with no snackbar. Only a null result lets the file be attached.
                if (it.isNotEmpty()) {
                    showSnackbar(it)
                }
                return
            }
            viewModel.attachFile(attachFile)
            val attachFileView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_feedback_file, filesView, false).apply {
                    // The tag links the row to its File so that removeFile can find the row again
                    // by equality.
                    tag = attachFile
                    // The delete button sits two levels below the item view that carries the file tag
                    findViewById<View>(R.id.btnDelete).setOnClickListener {
                        removeFile((it.parent.parent as View).tag as File)
                    }
                    findViewById<TextView>(R.id.file_name).text = attachFile.name
                }
            filesView?.addView(attachFileView)
        }
    }

    private fun removeFile(file: File) {
        viewModel.removeFile(file)
        // If no row's tag matches, the view model still drops the file and no view is removed.
        filesView?.children?.find {
            it.tag == file
        }?.run {
            filesView?.removeView(this)
        }
    }

    private fun handleResult(result: Boolean) {
        val resId = if (result) R.string.support_feedback_send_success else R.string.support_feedback_send_error
        // The dialog can only be closed with OK. OK records the outcome and leaves the screen only
        // on success, so after a failed send the form stays open for another try.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resId)
            .setPositiveButton(R.string.ok) { dialog, which ->
                val eventType = if (result) EventType.FEEDBACK_SUCCESS else EventType.FEEDBACK_ERROR
                eventTracker.track(eventType)
                if (result) {
                    close()
                }
            }
            .setCancelable(false)
            .show()
    }
}
