/*
 * Lets the user pick a consignee, then a shipper, then a carrier from a tree of participants,
 * where each pick limits the next dropdown to the picked item's children. The three inputs form a
 * chain of HierarchicalInput nodes: a pick in one node clears every node below it and refills its
 * direct child. Each selection change is reported back through onItemSelected, which tracks an
 * event and recomputes whether OK is enabled. The public getters read the selection at each depth
 * of the chain, and every input stays disabled until setItems fills it.
 */
package ru.brivero.android.widgets.dialog

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import ru.brivero.android.R
import ru.brivero.android.dto.HierarchicalBidParticipants
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType

class BidParticipantsDialog(
    context: Context,
    participants: List<HierarchicalBidParticipants>,
    private val eventTracker: EventTracker,
) : Dialog(context, R.layout.widget_dialog_bid_participants) {

    private val consigneeInput: AutoCompleteTextView = view.findViewById(R.id.input_consignees)
    private val shipperInput: AutoCompleteTextView = view.findViewById(R.id.input_shippers)
    private val carrierInput: AutoCompleteTextView = view.findViewById(R.id.input_carriers)

    /**
     * The chain is built innermost first: carrier has no child, shipper's child is carrier,
     * consignee's child is shipper, and all three report to the same callback.
     */
    private val inputChain: HierarchicalInput =
        HierarchicalInput(consigneeInput, HierarchicalInput(shipperInput, HierarchicalInput(carrierInput, null, ::onItemSelected), ::onItemSelected), ::onItemSelected)

    val consignee: HierarchicalBidParticipants?
        get() = inputChain.selectedValue
    val shipper: HierarchicalBidParticipants?
        get() = inputChain.child?.selectedValue
    val carrier: HierarchicalBidParticipants?
        get() = inputChain.child?.child?.selectedValue

    init {
        // Only the root is filled here; deeper inputs stay empty and disabled until a pick above
        // them supplies their items.
        inputChain.setItems(participants)
    }

    /**
     * Runs both on a pick and on clearing, when value is null; only non-null values are tracked,
     * but the OK state is recomputed every time.
     */
    private fun onItemSelected(input: AutoCompleteTextView, value: HierarchicalBidParticipants?) {
        if (value != null) {
            // The input's id picks the key of the tracked map, so a pick in the shipper input is
            // sent as a one-entry map from "shipper" to the participant's code.
            val participantType = when (input.id) {
                R.id.input_carriers -> "carrier"
                R.id.input_consignees -> "consignee"
                R.id.input_shippers -> "shipper"
                else -> ""
            }
            eventTracker.track(EventType.REMOVAL_PARTICIPANTS_DIALOG_VALUE, mapOf( participantType to value.participant.code))
        }
        updateSubmitEnabled()
    }

    private fun updateSubmitEnabled() {
        // OK needs all three levels, and clearing a parent clears its descendants, so changing the
        // consignee disables OK until a shipper and a carrier are picked again.
        buttonOk.isEnabled = consignee != null && shipper != null && carrier != null
    }

    private class HierarchicalInput(
        val input: AutoCompleteTextView,
        val child: HierarchicalInput?,
        val itemSelected: (AutoCompleteTextView, HierarchicalBidParticipants?) -> Unit,
    ) {
        /**
         * Holds the last item picked or auto-selected, and is null after clear().
         */
        var selectedValue: HierarchicalBidParticipants? = null

        init {
            input.setAdapter(ArrayAdapter(
                input.context,
                R.layout.item_dropdown,
                R.id.item,
                listOf<HierarchicalBidParticipants>().toMutableList()
            ))
            // Adapter positions index into the items last passed to setItems.
            input.setOnItemClickListener { _, _, position, _ -> onItemSelected(input.adapter.getItem(position) as HierarchicalBidParticipants)}
            setEnabled(false)
        }

        fun setItems(items: List<HierarchicalBidParticipants>) {
            val adapter = input.adapter as ArrayAdapter<HierarchicalBidParticipants>
            adapter.clear()
            adapter.addAll(items.toMutableList())
            // A single choice is filled in, locked and selected at once, so the cascade continues
            // without user input; for example, a consignee with one shipper fixes the shipper and
            // fills the carrier list right away.
            if (items.size == 1) {
                val item = items.first()
                input.setText(item.participant.name, false)
                (input.parent.parent as View).isEnabled = false
                setEnabled(false)
                onItemSelected(item)
            } else {
                setEnabled(true)
            }
        }

        /**
         * Empties this node and every node below it, reporting null for each so the dialog's OK
         * state drops.
         */
        fun clear() {
            val adapter = input.adapter as ArrayAdapter<*>
            adapter.clear()
            input.setText("", false)
            setEnabled(false)
            setSelected(null)
            child?.clear()
        }

        // A new selection resets the child input and fills it with the selected value's children
        private fun onItemSelected(value: HierarchicalBidParticipants) {
            // Picking the same item again is ignored, so the inputs below keep their selections.
            if (selectedValue == value) return
            setSelected(value)
            // Clearing before refilling stops grandchildren from keeping items from the previous
            // branch.
            child?.clear()
            child?.setItems(value.children!!)
        }

        /**
         * Toggles the view two levels above the AutoCompleteTextView rather than the text view
         * itself.
         */
        private fun setEnabled(value: Boolean) {
            (input.parent.parent as View).isEnabled = value
        }

        private fun setSelected(value: HierarchicalBidParticipants?) {
            selectedValue = value
            itemSelected.invoke(input, value)
        }
    }
}
