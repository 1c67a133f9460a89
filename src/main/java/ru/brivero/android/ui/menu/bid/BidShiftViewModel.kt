/*
 * Turns a possibly null shift into display values: a missing flag, a day or night icon, and a
 * period text whose trailing mode word is coloured. Both the icon and the mode text are null when
 * the shift or its mode is null.
 */
package ru.brivero.android.ui.menu.bid

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import ru.brivero.android.R
import ru.brivero.android.dto.Shift
import ru.brivero.android.dto.ShiftMode
import ru.brivero.android.utils.ResourcesHelper

class BidShiftViewModel(
    private val shift: Shift?,
    private val resourcesHelper: ResourcesHelper
) {
    val isMissing: Boolean = shift?.mode == null

    val modeIcon: Int? = when (shift?.mode) {
        null -> null
        ShiftMode.DAY -> R.drawable.ic_sun
        ShiftMode.NIGHT -> R.drawable.ic_moon
    }
    private val modeText: String? = when (shift?.mode) {
        null -> null
        ShiftMode.DAY -> resourcesHelper.getString(R.string.bid_info_shift_day)
        ShiftMode.NIGHT -> resourcesHelper.getString(R.string.bid_info_shift_night)
    }

    /**
     * The span covers the last `modeText.length` characters of the formatted string. This relies
     * on the mode word ending the format. For example, a 17-character text with a 3-character mode
     * word is coloured from index 14 to 17. With no mode, the span is empty at the end.
     */
    fun getWorkText(): CharSequence {
        val text = resourcesHelper.getString(
            R.string.bid_info_shift_period,
            shift?.startFormatted ?: "",
            shift?.endFormatted ?: "",
            modeText ?: ""
        )
        val textLength = modeText?.length ?: 0
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(
                    resourcesHelper.getColor(
                        R.color.primaryVariant
                    )
                ),
                text.length - textLength,
                text.length,
                0
            )
        }
    }
}
