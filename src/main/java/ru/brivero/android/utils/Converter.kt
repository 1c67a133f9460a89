/*
 * Converts dp to pixels with the system density, dropping the fraction.
 */
package ru.brivero.android.utils

import android.content.res.Resources

object Converter {

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
