package ru.brivero.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Индикатор загрузки на весь экран: показывает вращающийся индикатор по центру и,
 * пока виден, перехватывает нажатия, не пропуская их к содержимому под ним.
 */
class ProgressSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        isClickable = true

        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
        }
        addView(
            progressBar,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }
}
