/*
 * Base holder whose bind receives only the adapter position to show.
 */
package ru.brivero.android.pdf.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PdfPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(position: Int)
}
