/*
 * Turns market numbers into styled TextView content. setPriceText picks a unit, formats the value
 * through DateFormatter and passes the result to formatPriceSpannable, which builds a black and
 * gainsboro spannable through UiUtilsOld. setChangeText colours a signed change by its sign.
 * removeUnderlinesFromHyperLink is a separate helper that keeps links but hides their underline.
 * Null views are ignored, and null values show N/A.
 */
package ru.ralvoza.finance.helpers.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.ralvoza.finance.R
import unnamed.DateFormatter
import unnamed.MoneyDecimals
import unnamed.UiUtilsOld

object TextUtils {
    /**
     * isInteger selects the builder. Only the integer path passes the unit on, as a separate tail;
     * the fractional path styles fullPriceText alone.
     */
    fun formatPriceSpannable(
        context: Context,
        fullPriceText: String,
        unit: String,
        isInteger: Boolean
    ): SpannableStringBuilder {
        return if (isInteger) {
            UiUtilsOld.buildSpannableWithTail(
                fullPriceText,
                unit,
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.gainsboro)
            )
        } else {
            UiUtilsOld.buildSpannable(
                fullPriceText,
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.gainsboro)
            )
        }
    }

    /**
     * Works in place and returns the same spannable it was given. Each URLSpan stays, so links
     * remain clickable, and an extra span over the same range clears the paint's underline flag. A
     * spannable without URLSpans is returned unchanged.
     */
    fun removeUnderlinesFromHyperLink(spannable: Spannable): Spannable {
        val urlSpans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)

        for (urlSpan in urlSpans) {
            val noUnderlineSpan = object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spannable.setSpan(
                noUnderlineSpan,
                spannable.getSpanStart(urlSpan),
                spannable.getSpanEnd(urlSpan),
                0
            )
        }

        return spannable
    }

    fun setPriceText(
        priceTextView: TextView?,
        value: Double?,
        unitLastSymbol: String?,
        unitMarketData: String?,
        unitFavorites: String?
    ) {
        priceTextView?.let { tv ->
            val context = tv.context
            if (value != null) {
                // значения с целыми числами передаются без единицы измерения
                // дробные значения без делании в долях, поэтому единица есть и она отображается с права от значения
                // и она информативная
                val isInteger: Boolean = DateFormatter.isInteger(value)
                // The first non-null unit wins, so null, "USD", "RUB" gives "USD"; if all three
                // are null, the unit is empty.
                val unit: String = unitLastSymbol ?: unitMarketData ?: unitFavorites ?: ""
                // The unit is written into the formatted text only for fractional values. For
                // integers it reaches formatPriceSpannable instead, and a different MoneyDecimals
                // mode is used.
                val mPrice = DateFormatter.formatPrice(
                    value,
                    if (isInteger) "" else unit,
                    if (isInteger) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE
                )
                tv.text = formatPriceSpannable(context, mPrice, unit, isInteger)
                tv.typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
            } else {
                // The N/A path also switches to the mortar colour and the regular font; the value
                // path sets only the bold font.
                tv.text = "N/A"
                tv.setTextColor(ContextCompat.getColor(context, R.color.mortar))
                tv.typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
            }
        }
    }

    fun setChangeText(changeTextView: TextView?, value: Double?) {
        changeTextView?.let { tv ->
            if (value != null) {
                tv.visibility = View.VISIBLE
                tv.text = DateFormatter.formatChange(value, null, MoneyDecimals.Mode.TWO_NO_ON_ZERO, true)
                // A positive value is green, a negative one cherry, and exactly 0.0 black; for
                // example, -0.5 shows in cherry.
                tv.setTextColor(
                    ContextCompat.getColor(
                        tv.context,
                        if (value > 0.0) R.color.appleGreen else if (value < 0.0) R.color.cherry else R.color.black
                    )
                )
            } else {
                tv.text = "N/A"
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.mortar))
                tv.typeface = ResourcesCompat.getFont(tv.context, R.font.montserrat_regular)
            }
        }
    }
}
