/*
 * Renders a drawable resource into a new ARGB_8888 bitmap of the drawable's own intrinsic size
 * and, when text is given, paints it over the middle; each call returns a fresh bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Draws a tab badge: the drawable with [text] centred on it in [textSizeSp]. */
object BadgeBitmapFactory {

    fun create(context: Context, @DrawableRes drawableRes: Int, text: String, textSizeSp: Int): Bitmap {
        val density = context.resources.displayMetrics
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        // A missing drawable or one with no intrinsic size falls back to 8 dp, at least 1 px,
        // because createBitmap rejects zero sizes; at density 2.0 that is 16 px.
        val width = drawable?.intrinsicWidth?.takeIf { it > 0 } ?: (8 * density.density).toInt().coerceAtLeast(1)
        val height = drawable?.intrinsicHeight?.takeIf { it > 0 } ?: (8 * density.density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, width, height)
        drawable?.draw(canvas)
        if (text.isNotEmpty()) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textAlign = Paint.Align.CENTER
                textSize = textSizeSp * density.scaledDensity
            }
            // Ascent is negative, so subtracting half of (descent + ascent) centres the glyph box:
            // for ascent -20 and descent 5 the baseline sits 7.5 px below the centre line.
            canvas.drawText(text, width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2f, paint)
        }
        return bitmap
    }
}
