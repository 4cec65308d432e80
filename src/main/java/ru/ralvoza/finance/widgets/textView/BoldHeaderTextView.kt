/*
 * Header text view with fixed 16sp text. Unless the XML or style supplies them, it also uses a
 * default color and a bold font, and those defaults are chosen once in the constructor from the
 * styled attributes.
 */
package ru.ralvoza.finance.widgets.textView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import unnamed.R

class BoldHeaderTextView @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
        ) : AppCompatTextView(context, attrs, defStyle) {

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor, android.R.attr.fontFamily), defStyle, 0)
        // Set after the superclass has applied the attributes, so any textSize given in XML is
        // overridden.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Default text color unless one is set in the attributes
        if (!typedArray.hasValue(0)) {
            setTextColor(ContextCompat.getColor(context, R.color.primary_black_950))
        }
        // Default font unless one is set in the attributes
        if (!typedArray.hasValue(1)) {
            typeface = ResourcesCompat.getFont(context, R.font.bold)
        }
        typedArray.recycle()
    }
}
