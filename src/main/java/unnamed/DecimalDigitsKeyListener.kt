package unnamed

import android.text.Spanned
import android.text.method.DigitsKeyListener

/** Digits and one decimal point, at most [maxDecimals] digits after it (an amount in money: 2). */
class DecimalDigitsKeyListener(private val maxDecimals: Int) : DigitsKeyListener(false, true) {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val filtered = super.filter(source, start, end, dest, dstart, dend)
        val inserted = filtered ?: source.subSequence(start, end)
        val result = StringBuilder(dest).replace(dstart, dend, inserted.toString())
        val point = result.indexOf(".")
        return if (point >= 0 && result.length - point - 1 > maxDecimals) "" else filtered
    }
}
