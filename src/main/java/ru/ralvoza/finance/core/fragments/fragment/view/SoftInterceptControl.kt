/*
 * Decides whether a touch gesture moves more horizontally than vertically; actionDown must come
 * first to record the raw start point and reset the result.
 */
package ru.ralvoza.finance.core.fragments.fragment.view

import android.view.MotionEvent
import kotlin.math.abs

class SoftInterceptControl {

    private var startPointX: Float? = null
    private var startPointY: Float? = null
    var wasScrollHorizontally: Boolean? = null

    fun actionDown(e: MotionEvent) {
        startPointX = e.rawX
        startPointY = e.rawY
        wasScrollHorizontally = null
    }

    fun actionMove(e: MotionEvent) {
        val deltaX = startPointX?.let { it - e.rawX } ?: 0F
        val deltaY = startPointY?.let { it - e.rawY } ?: 0F
        // Ties count as vertical, so deltas of 10 and 10 give false; without a prior actionDown,
        // both deltas are 0 and the result is false.
        wasScrollHorizontally = abs(deltaX) > abs(deltaY)
    }

}
