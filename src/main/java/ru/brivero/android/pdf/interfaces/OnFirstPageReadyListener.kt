package ru.brivero.android.pdf.interfaces

interface OnFirstPageReadyListener {
    /** Called on the main thread when the first page has been rendered and shown. */
    fun onFirstPageReady()
}
