/*
 * Shows a PDF whose address comes from the navigation arguments, rendering it into the layout's
 * container through a PdfViewer that is bound to the view's lifecycle scope. The fragment listens
 * to the viewer for errors and for its first page. Each of the three error callbacks logs under
 * one tag and shows the same snackbar. The first ready page hides the progress bar.
 */
package ru.brivero.android.ui.menu.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import ru.brivero.android.R
import ru.brivero.android.databinding.FragmentDocumentationBinding
import ru.brivero.android.pdf.PdfViewer
import ru.brivero.android.pdf.interfaces.OnErrorListener
import ru.brivero.android.pdf.interfaces.OnFirstPageReadyListener
import ru.brivero.android.pdf.utils.PdfPageQuality
import ru.brivero.android.utils.Logger

@AndroidEntryPoint
class DocumentationFragment : Hilt_DocumentationFragment(), OnErrorListener, OnFirstPageReadyListener {

    private val args by navArgs<DocumentationFragmentArgs>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDocumentationBinding.inflate(layoutInflater)
        loadPdf(binding.pdfContainer, args.url)
        return binding.root
    }

    private fun loadPdf(pdfContainer: ViewGroup, url: String) {
        // The view lifecycle scope is cancelled when the view is destroyed, so the viewer's work
        // is tied to this view rather than to the fragment; page rendering is handed to the
        // Default dispatcher.
        PdfViewer.Builder(pdfContainer, viewLifecycleOwner.lifecycleScope)
            .setMaxZoom(3f)
            .setZoomEnabled(true)
            .quality(PdfPageQuality.QUALITY_1080)
            .setOnErrorListener(this)
            .setOnFirstPageReadyListener(this)
            .setRenderDispatcher(Dispatchers.Default)
            .build()
            .load(url)
    }

    override fun onFileLoadError(e: Exception) {
        Logger.error(TAG, "File load error", e)
        showSnackbar(R.string.support_open_instruction_error)
    }

    override fun onAttachViewError(e: Exception) {
        Logger.error(TAG, "Attach view error", e)
        showSnackbar(R.string.support_open_instruction_error)
    }

    override fun onPdfRendererError(e: IOException) {
        Logger.error(TAG, "PDF renderer error", e)
        showSnackbar(R.string.support_open_instruction_error)

    }

    override fun onFirstPageReady() {
        // The callback can arrive after the view is gone; the safe calls then skip hiding the
        // progress bar.
        view?.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
    }

    companion object {
        private const val TAG = "DocumentationViewer"
    }
}
