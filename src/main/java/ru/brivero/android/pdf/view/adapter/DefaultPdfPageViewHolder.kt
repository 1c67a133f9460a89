/*
 * Renders the page for a bound position in a coroutine and shows it in the item's ImageView. Each
 * bind cancels the holder's previous job before starting a new one, so a recycled holder does not
 * show a stale page. A successful bitmap resizes the view and gets a stroked border. Failed
 * results change nothing.
 */
package ru.brivero.android.pdf.view.adapter

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ru.brivero.android.R
import ru.brivero.android.pdf.interfaces.OnFirstPageReadyListener

internal class DefaultPdfPageViewHolder(
    view: View,
    private val scope: CoroutineScope,
    private val renderBlock: suspend (index: Int) -> Result<Bitmap>,
    private val onFirstPageReadyListener: OnFirstPageReadyListener?,
) : PdfPageViewHolder(view) {

    private var renderJob: Job? = null

    private val imageView = itemView.findViewById<ImageView>(R.id.image)

    override fun bind(position: Int) {
        renderJob?.cancel()
        renderJob = scope.launch {
            val result = renderBlock(position)
            // Throws CancellationException if the holder was rebound while rendering, which skips
            // every UI update below.
            ensureActive()
            if (result.isSuccess) {
                val bitmap = result.getOrThrow()
                // Keep the page's aspect ratio at the current view width
                val height = bitmap.height.toDouble() * imageView.width / bitmap.width
                // A 1000x1414 bitmap in a 720px-wide view gives 1414 * 720 / 1000 = 1018.08, which
                // is truncated to 1018.
                imageView.layoutParams.height = height.toInt()
                imageView.setImageBitmap(bitmap)
                val color = imageView.context.resources.getColor(R.color.inactive)
                val shape = ShapeDrawable(RectShape())
                shape.paint.color = color
                // The 10-pixel rectangle stroke draws a border in the inactive color.
                shape.paint.strokeWidth = 10f
                shape.paint.style = Paint.Style.STROKE
                imageView.background = shape
                // Fires on every successful bind of position 0, not only the first.
                if (position == 0) {
                    onFirstPageReadyListener?.onFirstPageReady()
                }
            }
        }
    }
}
