/*
 * Supplies the concrete page adapter. Each holder is inflated from the page layout and given the
 * adapter's renderPage, the shared scope and the optional first-page listener, so binding only
 * passes a position and the holder renders on its own.
 */
package ru.brivero.android.pdf.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import ru.brivero.android.databinding.PdfPageBinding
import ru.brivero.android.pdf.interfaces.OnFirstPageReadyListener
import ru.brivero.android.pdf.utils.PdfPageQuality

internal class DefaultPdfPageAdapter(
    file: File,
    quality: PdfPageQuality,
    dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
    private val onFirstPageReadyListener: OnFirstPageReadyListener?,
) : PdfPagesAdapter<DefaultPdfPageViewHolder>(file, quality, dispatcher) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultPdfPageViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = PdfPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The bound reference ::renderPage lets every holder share this adapter's single renderer.
        return DefaultPdfPageViewHolder(
            view = binding.root,
            scope = scope,
            renderBlock = ::renderPage,
            onFirstPageReadyListener = onFirstPageReadyListener,
        )
    }

    override fun onBindViewHolder(holder: DefaultPdfPageViewHolder, position: Int) {
        holder.bind(position)
    }
}
