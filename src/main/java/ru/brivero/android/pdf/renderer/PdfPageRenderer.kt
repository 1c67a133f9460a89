package ru.brivero.android.pdf.renderer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.brivero.android.pdf.utils.PdfPageQuality

/**
 * Opens [file] on creation (throws IOException if it is not a readable PDF, SecurityException if
 * it is password protected) and renders its pages on [dispatcher], one at a time, since
 * PdfRenderer allows only one open page.
 */
class PdfPageRenderer(
    file: File,
    private val quality: PdfPageQuality,
    private val dispatcher: CoroutineDispatcher,
) {
    private val renderer: PdfRenderer = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).let {
        try {
            // The renderer takes ownership of the descriptor and closes it in close()
            PdfRenderer(it)
        } catch (e: Exception) {
            it.close()
            throw e
        }
    }

    private val pageCount = renderer.pageCount

    private val mutex = Mutex()

    fun getPageCount(): Int = pageCount

    suspend fun render(index: Int): Result<Bitmap> = withContext(dispatcher) {
        mutex.withLock {
            runCatching {
                renderer.openPage(index).use { page ->
                    val width = quality.width
                    val height = (width.toLong() * page.height / page.width).toInt().coerceAtLeast(1)
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    // Pages are transparent where nothing is drawn
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
    }

    suspend fun close() {
        mutex.withLock { renderer.close() }
    }
}
