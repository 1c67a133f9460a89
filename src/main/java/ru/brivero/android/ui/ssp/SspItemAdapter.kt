/*
 * Keeps one item view model per Ssp and binds each one to a list row. Each time the data is
 * replaced, it starts watching every item's selection and its select event. When one row becomes
 * selected, all the other rows are unselected and the host is told the row's position. When an
 * item fires its select event, the host gets the chosen Ssp. The host can set either callback at
 * any time, because each is read only when an event fires.
 */
package ru.brivero.android.ui.ssp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.brivero.android.databinding.ItemSspBinding
import ru.brivero.android.dto.Ssp
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.utils.ResourcesHelper

class SspItemAdapter() : RecyclerView.Adapter<SspItemViewHolder>() {
    private val items: MutableList<SspItemViewModel> = mutableListOf()

    var onSelectionChanged: (position: Int) -> Unit = {}
    var onSspSelected: (ssp: Ssp) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SspItemViewHolder {
        val binding = ItemSspBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The row binding uses the parent's view-tree lifecycle owner, so the item view model's
        // LiveData can refresh the row.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return SspItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SspItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Drops the old items, builds new view models that share the given helpers, redraws the whole
     * list, and only then attaches observers to the new items.
     */
    fun updateData(data: List<Ssp>, resourcesHelper: ResourcesHelper, eventTracker: EventTracker) {
        items.clear()
        items.addAll(data.map { SspItemViewModel(it, resourcesHelper, eventTracker) })
        notifyDataSetChanged()

        items.forEach { item ->
            item.isSelected.observeForever {
                // Only a change to true does anything. For example, when row 2 of 3 is selected,
                // rows 0 and 1 are set to false and their observers do nothing, so
                // onSelectionChanged runs once, with 2.
                if (it) {
                    unselectAllExcept(item)
                    onSelectionChanged.invoke(items.indexOf(item))
                }
            }
            item.selectEvent.observeForever { event ->
                event.contentIfNotHandled?.let { onSspSelected.invoke(it) }
            }
        }
    }

    private fun unselectAllExcept(item: SspItemViewModel) {
        items.forEach {
            if (it != item) {
                it.isSelected.value = false
            }
        }
    }

}
