/*
 * Reads its colours, stroke width and radius once from attributes. Each onDraw rebuilds a centred
 * window from the current size, reusing one RectF and one Path, masks everything outside it and
 * strokes its corners.
 */
package com.cyrivia.coinsnap_coinidentifier.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cyrivia.coinsnap_coinidentifier.R

/**
 * The camera screen's overlay: a mask over the preview with a clear square viewfinder in the
 * middle (rounded by viewfinder_radius) and marks in its four corners.
 */
class ScanOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val radius: Float
    private val window = RectF()
    private val path = Path()

    init {
        // getDimension scales only values set in the layout, so the defaults of 8 and 24 are used
        // as raw pixels. recycle comes after every read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScanOverlay, defStyleAttr, 0)
        maskPaint.color = a.getColor(R.styleable.ScanOverlay_overlay_mask_color, 0x99000000.toInt())
        cornerPaint.color = a.getColor(R.styleable.ScanOverlay_viewfinder_corner_color, Color.WHITE)
        cornerPaint.strokeWidth = a.getDimension(R.styleable.ScanOverlay_viewfinder_corner_thickness, 8f)
        radius = a.getDimension(R.styleable.ScanOverlay_viewfinder_radius, 24f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The window is a centred square, 80% of the shorter side.
        val side = minOf(width, height) * 0.8f
        // For a 1000 by 2000 view, side is 800 and the window spans 100 to 900 across and 600 to
        // 1400 down.
        window.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        path.reset()
        // EVEN_ODD leaves the window, which lies inside both shapes, unfilled, so the mask covers
        // only the area around it.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRoundRect(window, radius, radius, Path.Direction.CW)
        canvas.drawPath(path, maskPaint)
        // Each corner mark is the window's outline clipped to a quarter-side square at that corner.
        val mark = side / 4
        // With side 800, mark is 200, so x takes 100 and 700 and y takes 600 and 1200. The clip is
        // widened by the stroke width because the stroke straddles the outline.
        for (x in floatArrayOf(window.left, window.right - mark)) for (y in floatArrayOf(window.top, window.bottom - mark)) {
            val half = cornerPaint.strokeWidth
            canvas.save()
            canvas.clipRect(x - half, y - half, x + mark + half, y + mark + half)
            canvas.drawRoundRect(window, radius, radius, cornerPaint)
            canvas.restore()
        }
    }
}
