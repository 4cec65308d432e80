/*
 * Styles a list section header with 16 start and top padding and 8 bottom padding (converted with
 * toPx), keeping the current end padding. It also sets a fixed text color and the text appearance
 * returned by getTextAppearanceResId.
 */
package ru.ralvoza.finance.core.view.other

import android.content.Context
import android.util.AttributeSet
import ru.ralvoza.finance.core.view.text.TextView
import unnamed.ColorRes
import androidx.core.content.ContextCompat
import unnamed.StyleResources
import unnamed.toPx

class ListHeaderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so it is already assigned when applyTextStyle runs there.
     */
    private val textAppearanceResId = StyleResources.GothamSsm13

    init {
        setPaddingRelative(16.toPx(context), 16.toPx(context), paddingEnd, 8.toPx(context))
        setTextColor(ContextCompat.getColor(context, ColorRes.primary_black_300))
        applyTextStyle()
    }

    override fun getTextAppearanceResId(): Int = textAppearanceResId

    fun setTitleText(text: CharSequence) {
        super.setText(text)
    }
}
