/*
 * Immutable pairing of an inMeasure flag with a MeasureStatus, compared by value.
 */
package ru.brivero.android.ui.bid

import ru.brivero.android.dto.MeasureStatus

data class MeasureError(
    val inMeasure: Boolean,
    val status: MeasureStatus,
)
