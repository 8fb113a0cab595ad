// Stand-in for the verification SDK's page indicator (the SDK's own code is not in the tree): one
// dot per page, the active one filled.
package com.ixrerex.defaultui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    @JvmField
    var indicatorActive = 0
    var indicatorCount = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indicatorCount == 0) return
        val radius = height / 2f
        val step = width.toFloat() / indicatorCount
        for (i in 0 until indicatorCount) {
            paint.style = if (i == indicatorActive) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(step * i + step / 2, radius, radius * 0.6f, paint)
        }
    }
}
