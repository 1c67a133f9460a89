/*
 * Binds one SspItemViewModel to a row and applies the bindings at once, so a recycled row shows
 * its new item.
 */
package ru.brivero.android.ui.ssp

import androidx.recyclerview.widget.RecyclerView
import ru.brivero.android.databinding.ItemSspBinding

class SspItemViewHolder(
    private val binding: ItemSspBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SspItemViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
