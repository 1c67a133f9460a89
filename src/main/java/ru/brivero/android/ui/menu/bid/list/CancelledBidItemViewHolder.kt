/*
 * Shows a cancelled bid in a RecyclerView row by handing its item view model to the row's binding.
 */
package ru.brivero.android.ui.menu.bid.list

import androidx.recyclerview.widget.RecyclerView
import ru.brivero.android.databinding.ItemBidCancelledBinding

class CancelledBidItemViewHolder(
    private val binding: ItemBidCancelledBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: CancelledBidListItemViewModel) {
        binding.viewModel = viewModel
        // Applies the new values at once, so a recycled row never briefly shows the previous item.
        binding.executePendingBindings()
    }
}
