/*
 * Binds a completed-bid row's view model into its data-binding layout and passes row clicks on
 * with the bid currently bound.
 */
package ru.brivero.android.ui.menu.bid.list

import androidx.recyclerview.widget.RecyclerView
import ru.brivero.android.databinding.ItemBidCompletedBinding
import ru.brivero.android.dto.BidCompleted

class CompletedBidItemViewHolder(
    private val binding: ItemBidCompletedBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: CompletedBidListItemViewModel, onClick: (BidCompleted) -> Unit) {
        binding.viewModel = viewModel
        // Applies the bindings at once, so a recycled row does not briefly show the values of the
        // bid it held before.
        binding.executePendingBindings()
        // Reads the binding's view model at click time, so a holder that has been rebound reports
        // its new bid.
        binding.root.setOnClickListener { binding.viewModel?.bid?.also { onClick(it) } }
    }
}
