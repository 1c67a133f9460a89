/*
 * scale and the two offsets are the only zoom state. The detectors change them, and dispatchDraw
 * draws the children translated by the offsets and scaled by scale. dispatchTouchEvent maps
 * touches back through the inverse, so the list handles them in its own unzoomed coordinates.
 * During a pinch the gesture is taken from the list until the next finger-down.
 */
package ru.brivero.android.pdf.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that pinch-zooms its content up to [maxZoom] when [zoomEnabled]. A zoomed view is
 * panned with one finger; vertical moves scroll the list and pan the zoomed view only at its ends.
 */
@SuppressLint("ViewConstructor")
internal class ZoomableRecyclerView(
    context: Context,
    private val zoomEnabled: Boolean,
    private val maxZoom: Float,
) : RecyclerView(context) {

    private var scale = 1f
    private var offsetX = 0f
    private var offsetY = 0f
    private var scaling = false
    private val toContent = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scale stays between 1 and maxZoom, and a maxZoom below 1 counts as 1. At scale 2
            // with maxZoom 3, a factor of 1.5 gives 3, and a factor of 2 is also capped at 3.
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, maxZoom.coerceAtLeast(1f))
            // Keep the content point under the fingers in place
            offsetX = detector.focusX - (detector.focusX - offsetX) * newScale / scale
            // Y follows the same rule as X. Zooming from 1 to 2 at focusX 100 with offsetX 0 gives
            // -100, and content x 100 is drawn again at -100 + 2 × 100 = 100.
            offsetY = detector.focusY - (detector.focusY - offsetY) * newScale / scale
            scale = newScale
            clampOffsets()
            return true
        }
    })

    private val panDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scaling || scale == 1f) return false
            offsetX -= distanceX
            // A positive distanceY asks to scroll down; the view pans vertically only when the
            // list cannot scroll further in that direction.
            if (!canScrollVertically(if (distanceY > 0) 1 else -1)) {
                offsetY -= distanceY
            }
            clampOffsets()
            return true
        }
    })

    private fun clampOffsets() {
        // Offsets stay within size × (1 − scale) to 0, so the zoomed content covers the view.
        // Width 1000 at scale 2 allows offsetX from -1000 to 0, and scale 1 forces 0.
        offsetX = offsetX.coerceIn(width * (1 - scale), 0f)
        offsetY = offsetY.coerceIn(height * (1 - scale), 0f)
        invalidate()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!zoomEnabled) return super.dispatchTouchEvent(ev)
        // A new finger-down starts a fresh gesture that is not yet treated as a pinch.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) scaling = false
        scaleDetector.onTouchEvent(ev)
        panDetector.onTouchEvent(ev)
        if (scaling) return true
        if (scaleDetector.isInProgress) {
            // The list stops following this gesture once it becomes a pinch
            scaling = true
            val cancel = MotionEvent.obtain(ev)
            cancel.action = MotionEvent.ACTION_CANCEL
            super.dispatchTouchEvent(cancel)
            cancel.recycle()
            return true
        }
        // The list works in unzoomed coordinates
        toContent.setTranslate(-offsetX, -offsetY)
        // This is the inverse of dispatchDraw: content = (screen − offset) / scale. So screen x
        // 300 with offsetX -100 at scale 2 reaches the list as x 200.
        toContent.postScale(1 / scale, 1 / scale)
        val event = MotionEvent.obtain(ev)
        event.transform(toContent)
        super.dispatchTouchEvent(event)
        event.recycle()
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(offsetX, offsetY)
        canvas.scale(scale, scale)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
