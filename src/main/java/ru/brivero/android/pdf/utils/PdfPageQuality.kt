package ru.brivero.android.pdf.utils

/** Width in pixels that a page is rendered at; the height follows the page's aspect ratio. */
enum class PdfPageQuality(val width: Int) {
    QUALITY_720(720),
    QUALITY_1080(1080),
    QUALITY_1440(1440),
}
