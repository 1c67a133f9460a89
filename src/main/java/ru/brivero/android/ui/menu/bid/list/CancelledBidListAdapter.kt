/*
 * RecyclerView adapter for cancelled bids. It keeps its own copy of the items, binds each row
 * through a new CancelledBidListItemViewModel built with resourcesHelper, and redraws everything
 * whenever updateData replaces the list.
 */
package ru.brivero.android.ui.menu.bid.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.brivero.android.databinding.ItemBidCancelledBinding
import ru.brivero.android.dto.BidCancelled
import ru.brivero.android.utils.ResourcesHelper

class CancelledBidListAdapter(
    private val resourcesHelper: ResourcesHelper,
) : RecyclerView.Adapter<CancelledBidItemViewHolder>() {

    private val items = arrayListOf<BidCancelled>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CancelledBidItemViewHolder {
        // The row binding takes the lifecycle owner found in the parent's view tree, so LiveData
        // bound in the row layout can update.
        val binding = ItemBidCancelledBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            lifecycleOwner = parent.findViewTreeLifecycleOwner()
        }
        return CancelledBidItemViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: CancelledBidItemViewHolder,
        position: Int,
    ) {
        // A fresh item view model is built on every bind, so nothing carries over from the
        // previous item of a recycled holder.
        holder.bind(
            CancelledBidListItemViewModel(items[position], resourcesHelper)
        )
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not affect what is shown until the next call.
     */
    fun updateData(data: List<BidCancelled>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
