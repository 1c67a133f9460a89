/*
 * Binds one active-bid row to its item view model and forwards taps on the row as the bound bid.
 */
package ru.brivero.android.ui.menu.bid.list

import androidx.recyclerview.widget.RecyclerView

import ru.brivero.android.databinding.ItemBidActiveBinding
import ru.brivero.android.dto.Bid

class ActiveBidItemViewHolder(private val binding: ItemBidActiveBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: ActiveBidListItemViewModel, onClick: (Bid) -> Unit) {
        binding.viewModel = viewModel
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // Reads the bid when the tap happens, so a recycled holder reports the bid it was last
            // bound to.
            binding.viewModel?.bid?.let { onClick(it)
            }
        }
    }
}
