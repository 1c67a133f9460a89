/*
 * Base adapter that takes its page count and page bitmaps from one PdfPageRenderer built over the
 * given file, quality and dispatcher. Holders call renderPage to fetch a page, and getItemCount
 * asks the same renderer directly.
 */
package ru.brivero.android.pdf.view.adapter

import android.graphics.Bitmap
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import ru.brivero.android.pdf.renderer.PdfPageRenderer
import ru.brivero.android.pdf.utils.PdfPageQuality

abstract class PdfPagesAdapter<T : PdfPageViewHolder>(
    private val pdfFile: File,
    private val quality: PdfPageQuality,
    private val dispatcher: CoroutineDispatcher,
) : ListAdapter<Bitmap, T>(DiffCallback()) {

    /**
     * Created on the first call to getItemCount or renderPage, whichever comes first.
     */
    private val pdfPageRenderer: PdfPageRenderer by lazy {
        PdfPageRenderer(pdfFile, quality, dispatcher)
    }

    suspend fun renderPage(position: Int): Result<Bitmap> {
        return pdfPageRenderer.render(position)
    }

    class DiffCallback : DiffUtil.ItemCallback<Bitmap>() {
        override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
            // Items match only when both are the same Bitmap instance.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
            // Contents are compared only by their hashCode values.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    override fun getItemCount(): Int {
        return pdfPageRenderer.getPageCount()
    }
}
