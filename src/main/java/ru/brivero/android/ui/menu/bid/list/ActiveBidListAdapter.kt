/*
 * Feeds the active-bid list. It keeps its own copy of the bids and wraps each one in a new item
 * view model every time a row is bound. It also passes the shared click callback to every holder.
 */
package ru.brivero.android.ui.menu.bid.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ru.brivero.android.databinding.ItemBidActiveBinding
import ru.brivero.android.dto.Bid
import ru.brivero.android.utils.ResourcesHelper

class ActiveBidListAdapter(
    private val resourcesHelper: ResourcesHelper
) : RecyclerView.Adapter<ActiveBidItemViewHolder>() {

    private val items: MutableList<Bid> = mutableListOf()
    /**
     * Captured by each holder at bind time, so reassigning it only affects rows bound afterwards.
     */
    var onBidClicked: (Bid) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveBidItemViewHolder {
        val binding = ItemBidActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Gives row bindings the lifecycle owner of the list's view tree, so observable values in
        // the item layout follow that lifecycle.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return ActiveBidItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActiveBidItemViewHolder, position: Int) {
        holder.bind(ActiveBidListItemViewModel(items[position], resourcesHelper), onBidClicked)
    }

    override fun getItemCount(): Int = items.size

    fun updateData(data: List<Bid>) {
        items.clear()
        items.addAll(data)
        // Replaces and redraws the whole list without tracking changes per item.
        notifyDataSetChanged()
    }
}
