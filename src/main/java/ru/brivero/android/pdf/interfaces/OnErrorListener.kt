package ru.brivero.android.pdf.interfaces

import java.io.IOException

interface OnErrorListener {
    /** The file could not be downloaded or saved. */
    fun onFileLoadError(e: Exception)

    /** The pages view could not be added to the container. */
    fun onAttachViewError(e: Exception)

    /** The downloaded file could not be opened as a PDF. */
    fun onPdfRendererError(e: IOException)
}
