/*
 * Dialog with collapsible details text, where the link and the icon both toggle it, showing the
 * text and turning the icon 90 degrees when expanded.
 */
package ru.brivero.android.widgets.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.brivero.android.R

class DetailsDialog(context: Context) : Dialog(context, R.layout.widget_dialog_details) {

    val detailsText: TextView = view.findViewById(R.id.txtDetails)
    val detailsButton: TextView = view.findViewById(R.id.txtDetailsLink)
    val expandIcon: ImageView = view.findViewById(R.id.imgDetails)

    var onDetailsExpanded: () -> Unit = { }

    init {
        detailsButton.setOnClickListener { onExpandClick() }
        expandIcon.setOnClickListener { onExpandClick() }
    }

    var isExpanded = false
        private set

    fun onExpandClick() {
        // The callback fires only on the change from collapsed to expanded, before the state
        // flips, and never on collapse.
        if (!isExpanded) onDetailsExpanded()
        isExpanded = !isExpanded
        detailsText.visibility = if (isExpanded) View.VISIBLE else View.GONE
        expandIcon.rotation = if (isExpanded) 90f else 0f
    }
}
