/*
 * Lists three measurement modes: normal, and retries with or without location.
 */
package ru.brivero.android.ui.bid

enum class MeasureMode {
    NORMAL,
    RETRY_WITH_LOCATION,
    RETRY_WITHOUT_LOCATION
}
