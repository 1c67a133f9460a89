/*
 * Shows a CircularProgressDrawable as the button's icon in place of its text while busy.
 * setBusy(true) saves the text and the icon settings and switches to the spinner, and
 * setBusy(false) restores them and stops it. Text set through setText while busy is held and
 * appears on restore. The enabled state is recomputed from the last setEnabledX request and the
 * busy flag after each change. The spinner animates only while the button is busy and attached to
 * a window.
 */
package ru.brivero.android.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.button.MaterialButton

private const val PROGRESS_SIZE_DP = 20

/**
 * Кнопка с признаком занятости.
 *
 * Пока кнопка занята ([setBusy]), вместо текста показывается вращающийся индикатор,
 * и кнопка недоступна для нажатия. Доступность, заданная через [setEnabledX],
 * запоминается и применяется, как только занятость снимается.
 * Обработчики нажатий назначаются как у обычной кнопки.
 */
class ProgressButton : MaterialButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private var busyNow: Boolean = false

    private var enabledRequested: Boolean = true

    // Состояние кнопки до перехода в занятое, восстанавливается после
    private var savedText: CharSequence? = null
    private var savedIcon: Drawable? = null
    private var savedIconGravity: Int = MaterialButton.ICON_GRAVITY_START
    private var savedIconPadding: Int = 0
    private var savedIconSize: Int = 0

    private val progressDrawable: CircularProgressDrawable by lazy {
        CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
        }
    }

    /**
     * Показывает или скрывает индикатор занятости.
     */
    fun setBusy(busy: Boolean) {
        // Returning on an unchanged state keeps a second setBusy(true) from saving the empty text
        // and the spinner over the real ones.
        if (busyNow == busy) {
            return
        }

        if (busy) {
            savedText = text
            savedIcon = icon
            savedIconGravity = iconGravity
            savedIconPadding = iconPadding
            savedIconSize = iconSize

            busyNow = true
            // Goes to super because busyNow is already true, and the override would store the
            // empty string as savedText.
            super.setText("", TextView.BufferType.NORMAL)

            progressDrawable.setColorSchemeColors(textColors.defaultColor)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            iconPadding = 0
            // 20 dp in whole pixels, for example 55 at density 2.75.
            iconSize = (PROGRESS_SIZE_DP * resources.displayMetrics.density).toInt()
            icon = progressDrawable
            progressDrawable.start()
        } else {
            busyNow = false
            progressDrawable.stop()

            icon = savedIcon
            iconGravity = savedIconGravity
            iconPadding = savedIconPadding
            iconSize = savedIconSize
            super.setText(savedText, TextView.BufferType.NORMAL)

            // Only the text and icon references are cleared. Gravity, padding and size are
            // overwritten at the next busy start.
            savedText = null
            savedIcon = null
        }

        updateEnabled()
    }

    /**
     * Задаёт доступность кнопки. Пока кнопка занята, она остаётся недоступной.
     */
    fun setEnabledX(enabled: Boolean) {
        enabledRequested = enabled
        updateEnabled()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The last text set while busy wins, and it is shown with BufferType.NORMAL whatever type
        // was passed.
        if (busyNow) {
            // Новый текст покажется, когда занятость снимется
            savedText = text
            return
        }
        super.setText(text, type)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (busyNow) {
            progressDrawable.start()
        }
    }

    override fun onDetachedFromWindow() {
        if (busyNow) {
            progressDrawable.stop()
        }
        super.onDetachedFromWindow()
    }

    private fun updateEnabled() {
        // A direct isEnabled write elsewhere lasts only until the next setBusy or setEnabledX
        // call.
        isEnabled = enabledRequested && !busyNow
    }
}
