/*
 * Adapts completed bids for a RecyclerView, inflating one data-bound row per holder and creating a
 * new CompletedBidListItemViewModel on every bind. updateData replaces the whole list and redraws
 * all rows. The click callback is read at bind time, so rows bound after a reassignment use the
 * new one.
 */
package ru.brivero.android.ui.menu.bid.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.brivero.android.databinding.ItemBidCompletedBinding
import ru.brivero.android.dto.BidCompleted
import ru.brivero.android.utils.ResourcesHelper

class CompletedBidListAdapter(
    private val resourcesHelper: ResourcesHelper,
) : RecyclerView.Adapter<CompletedBidItemViewHolder>() {
    private val items: MutableList<BidCompleted> = mutableListOf()
    /**
     * Defaults to a no-op, so clicks do nothing until a caller assigns a handler.
     */
    var onBidClicked: (BidCompleted) -> Unit = { }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CompletedBidItemViewHolder {
        val context = parent.context
        val binding = ItemBidCompletedBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        // Takes the lifecycle owner from the parent's view tree so LiveData used in the row layout
        // can update.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return CompletedBidItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CompletedBidItemViewHolder,
        position: Int,
    ) {
        holder.bind(
            viewModel = CompletedBidListItemViewModel(
                bid = items[position],
                resourcesHelper = resourcesHelper,
            ),
            onClick = onBidClicked,
        )
    }

    override fun getItemCount(): Int =
        items.size

    /**
     * Copies the given elements into the internal list, so later changes to the caller's list do
     * not reach the adapter until it is called again.
     */
    fun updateData(data: List<BidCompleted>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
