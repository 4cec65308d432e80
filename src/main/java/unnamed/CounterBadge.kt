package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat

/** The count badge drawn over a list's filter icon: the number on a round background. */
object CounterBadge {

    /** The badge text: the count, "99+" above 99. */
    @JvmStatic
    fun formatCount(count: Int): String = if (count > 99) "99+" else count.toString()

    /** The badge width for [text] at [textSize] px: the text with half a text size of padding each side, at least a circle. */
    @JvmStatic
    fun measureWidth(context: Context, text: String, textSize: Int): Int =
        maxOf(textSize * 2, paint(context, textSize).measureText(text).toInt() + textSize)

    /** [text] centred in white on [backgroundRes] (a drawable), [measureWidth] wide and twice [textSize] high. */
    @JvmStatic
    fun createBitmap(context: Context, backgroundRes: Int, text: String, textSize: Int): Bitmap {
        val width = measureWidth(context, text, textSize)
        val height = textSize * 2
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        ContextCompat.getDrawable(context, backgroundRes)?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
        val paint = paint(context, textSize)
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, width / 2f, baseline, paint)
        return bitmap
    }

    private fun paint(context: Context, textSize: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize.toFloat()
        color = android.graphics.Color.WHITE
        textAlign = Paint.Align.CENTER
    }
}
