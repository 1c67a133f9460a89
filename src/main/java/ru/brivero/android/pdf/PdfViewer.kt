/*
 * load runs the whole job in one coroutine of scope. It downloads the URL on the IO dispatcher to
 * a cache file, opens that file through DefaultPdfPageAdapter on IO, then builds a
 * ZoomableRecyclerView with a LinearLayoutManager and adds it to container at full size. A failure
 * in each of these three stages goes to its own OnErrorListener callback and ends that load.
 * Builder gathers the options with defaults, and one lazily created OkHttpClient is shared by
 * every viewer.
 */
package ru.brivero.android.pdf

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.brivero.android.pdf.interfaces.OnErrorListener
import ru.brivero.android.pdf.interfaces.OnFirstPageReadyListener
import ru.brivero.android.pdf.utils.PdfPageQuality
import ru.brivero.android.pdf.view.ZoomableRecyclerView
import ru.brivero.android.pdf.view.adapter.DefaultPdfPageAdapter

/**
 * Downloads a PDF into the cache dir and shows its pages in a list added to [container].
 * Listeners are called on the thread of [scope], normally the main one.
 */
class PdfViewer private constructor(
    private val container: ViewGroup,
    private val scope: CoroutineScope,
    private val quality: PdfPageQuality,
    private val zoomEnabled: Boolean,
    private val maxZoom: Float,
    private val renderDispatcher: CoroutineDispatcher,
    private val onErrorListener: OnErrorListener?,
    private val onFirstPageReadyListener: OnFirstPageReadyListener?,
) {

    /**
     * Each call starts an independent coroutine, so calling load twice downloads twice and adds a
     * second list to container. Nothing is returned; results arrive only through the listeners and
     * the added view.
     */
    fun load(url: String) {
        scope.launch {
            val file = try {
                download(url)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling scope stops the load instead of
                // being reported as a file load error by the next catch.
                throw e
            } catch (e: Exception) {
                onErrorListener?.onFileLoadError(e)
                return@launch
            }

            val adapter = DefaultPdfPageAdapter(file, quality, renderDispatcher, scope, onFirstPageReadyListener)
            try {
                // Opens the file in the adapter's renderer
                withContext(Dispatchers.IO) { adapter.itemCount }
            } catch (e: IOException) {
                // Only IOException and SecurityException are reported here; any other exception
                // from opening the file leaves the coroutine unhandled by this code.
                onErrorListener?.onPdfRendererError(e)
                return@launch
            } catch (e: SecurityException) {
                // Password protected
                onErrorListener?.onPdfRendererError(IOException(e))
                return@launch
            }

            try {
                val recyclerView = ZoomableRecyclerView(container.context, zoomEnabled, maxZoom)
                recyclerView.layoutManager = LinearLayoutManager(container.context)
                recyclerView.adapter = adapter
                container.addView(
                    recyclerView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                )
            } catch (e: Exception) {
                onErrorListener?.onAttachViewError(e)
            }
        }
    }

    private suspend fun download(url: String): File = withContext(Dispatchers.IO) {
        val cacheDir = container.context.cacheDir
        // The same URL always maps to the same file, so loading it again replaces the earlier
        // copy. hashCode may be negative, which gives names such as pdf_-42.pdf.
        val file = File(cacheDir, "pdf_${url.hashCode()}.pdf")
        // Downloads beside the target and renames, so a renderer still reading an older copy keeps it
        val tempFile = File.createTempFile("pdf_", ".tmp", cacheDir)
        try {
            val request = Request.Builder().url(url).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                response.body!!.byteStream().use { input ->
                    tempFile.outputStream().use { input.copyTo(it) }
                }
            }
            // A failed rename throws here, and load then reports it through onFileLoadError.
            if (!tempFile.renameTo(file)) throw IOException("Cannot save $file")
        } finally {
            // After a successful rename the temporary path no longer exists, so this delete only
            // removes a partial download left by a failure.
            tempFile.delete()
        }
        file
    }

    class Builder(
        private val container: ViewGroup,
        private val scope: CoroutineScope,
    ) {
        /**
         * Defaults are 1080-pixel-wide pages, zoom off, at most 3x zoom once enabled, rendering on
         * Dispatchers.Default and no listeners.
         */
        private var quality = PdfPageQuality.QUALITY_1080
        private var zoomEnabled = false
        private var maxZoom = DEFAULT_MAX_ZOOM
        private var renderDispatcher: CoroutineDispatcher = Dispatchers.Default
        private var onErrorListener: OnErrorListener? = null
        private var onFirstPageReadyListener: OnFirstPageReadyListener? = null

        /**
         * The value is not checked here; ZoomableRecyclerView treats anything below 1 as 1.
         */
        fun setMaxZoom(maxZoom: Float) = apply { this.maxZoom = maxZoom }

        fun setZoomEnabled(zoomEnabled: Boolean) = apply { this.zoomEnabled = zoomEnabled }

        fun quality(quality: PdfPageQuality) = apply { this.quality = quality }

        fun setOnErrorListener(listener: OnErrorListener) = apply { onErrorListener = listener }

        fun setOnFirstPageReadyListener(listener: OnFirstPageReadyListener) = apply { onFirstPageReadyListener = listener }

        fun setRenderDispatcher(dispatcher: CoroutineDispatcher) = apply { renderDispatcher = dispatcher }

        /**
         * Each build call creates a new viewer from the current settings, so one Builder can
         * produce several viewers.
         */
        fun build() = PdfViewer(
            container = container,
            scope = scope,
            quality = quality,
            zoomEnabled = zoomEnabled,
            maxZoom = maxZoom,
            renderDispatcher = renderDispatcher,
            onErrorListener = onErrorListener,
            onFirstPageReadyListener = onFirstPageReadyListener,
        )
    }

    companion object {
        private const val DEFAULT_MAX_ZOOM = 3f

        /**
         * Created on the first download, on the IO dispatcher. The default synchronized mode of
         * lazy gives concurrent first downloads one shared client.
         */
        private val client by lazy { OkHttpClient() }
    }
}
