package ru.ralvoza.finance.view.popup

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton

/** The buttons at the bottom of a BottomPopupFragment. */
sealed class PopupActions {
    /** Button views, top to bottom, each with what its click does (it gets the popup to close it). */
    data class Buttons(val buttons: List<Pair<View, (BottomPopupFragment) -> Unit>>) : PopupActions()

    /** Makes the button views of [Buttons]. */
    class ActionButton private constructor() {
        companion object {
            /** Space around a button in dp: above, at the start, at the end and below. */
            data class Margins(val top: Int = 0, val start: Int = 0, val end: Int = 0, val bottom: Int = 0)

            /** A full-width button with [text], placed with [margins]; [textColor] (a colour resource) also outlines it when [outlined]. */
            fun createView(context: Context, text: String, @ColorRes textColor: Int? = null, outlined: Boolean = false, margins: Margins = Margins()): View =
                MaterialButton(context).apply {
                    this.text = text
                    textColor?.let { setTextColor(ContextCompat.getColor(context, it)) }
                    if (outlined) {
                        backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                        strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, textColor ?: android.R.color.black))
                        strokeWidth = dp(context, 1)
                    }
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(dp(context, margins.start), dp(context, margins.top), dp(context, margins.end), dp(context, margins.bottom))
                    }
                }

            private fun dp(context: Context, value: Int): Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
        }
    }
}
