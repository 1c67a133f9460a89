/*
 * Draws a vertical column of round dots centred across the view's width and spanning its height
 * inside the padding. Each dot is a zero-length dash with a round cap, so the stroke width sets
 * its diameter and the dash gap sets its spacing. The colour setter redraws only when the colour
 * changes, and the color binding adapter ignores null.
 */
package ru.brivero.android.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import kotlin.math.ceil
import ru.brivero.android.R

/**
 * Dot diameter and centre-to-centre distance in dp. At density 2, the dots are 6 px wide and 14 px
 * apart.
 */
private const val DOT_SIZE_DP = 3f
private const val DOT_STEP_DP = 7f

/**
 * Вертикальная линия из точек, соединяющая шаги заявки.
 * Линия рисуется по центру view от верхнего до нижнего края.
 */
class DottedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    private val path = Path()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DOT_SIZE_DP * density
        // Штрих нулевой длины с круглым концом рисуется точкой
        pathEffect = DashPathEffect(floatArrayOf(0f, DOT_STEP_DP * density), 0f)
        color = ContextCompat.getColor(context, R.color.grayLight)
    }

    /**
     * Цвет точек.
     */
    var color: Int
        get() = paint.color
        set(value) {
            if (paint.color != value) {
                paint.color = value
                invalidate()
            }
        }

    override fun getSuggestedMinimumWidth(): Int {
        return maxOf(super.getSuggestedMinimumWidth(), ceil(paint.strokeWidth).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each end is inset by half the stroke so that the round caps of the end dots stay inside
        // the view. A view too short for that draws nothing.
        val half = paint.strokeWidth / 2
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val top = paddingTop + half
        val bottom = height - paddingBottom - half
        if (bottom <= top) {
            return
        }

        path.reset()
        path.moveTo(x, top)
        path.lineTo(x, bottom)
        canvas.drawPath(path, paint)
    }
}

@BindingAdapter("color")
fun setColor(view: DottedLineView, color: Int?) {
    if (color != null) {
        view.color = color
    }
}
