package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Counter badges drawn as bitmaps: the marker drawable with the count centred on it. */
object MarkerBitmapHelper {

    /** The count as the badge shows it: up to 99 as is, more as "99+". */
    fun countWithText(count: Int): String = if (count > 99) "99+" else count.toString()

    /**
     * A square bitmap of [sizeDp] dp: [drawableRes] stretched over it and [text] centred in white,
     * [textSizeSp] sp, in the font at [fontAsset] (assets path; the default font when it can't be read).
     */
    fun createCounterMarkerBitmapKeyHint(
        context: Context,
        @DrawableRes drawableRes: Int,
        text: String,
        sizeDp: Int,
        fontAsset: String,
        textSizeSp: Int
    ): Bitmap {
        val metrics = context.resources.displayMetrics
        val size = (sizeDp * metrics.density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        ContextCompat.getDrawable(context, drawableRes)?.let {
            it.setBounds(0, 0, size, size)
            it.draw(canvas)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = textSizeSp * metrics.scaledDensity
            typeface = runCatching { Typeface.createFromAsset(context.assets, fontAsset) }.getOrNull() ?: Typeface.DEFAULT
        }
        canvas.drawText(text, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2f, paint)
        return bitmap
    }
}
