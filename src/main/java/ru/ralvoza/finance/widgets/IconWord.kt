package ru.ralvoza.finance.widgets

import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt

/**
 * The word under a toolbar's placeholder icon: a placeholder icon alone does not say what it does. The word (a string
 * resource id) is shown and made the content description of [described] (the icon, or the container that takes its
 * clicks); the icon moves up to leave the word room.
 */
object IconWord {
    @JvmStatic
    @JvmOverloads
    fun show(icon: View, word: TextView, text: Int, described: View = icon) {
        word.setText(text)
        word.visibility = View.VISIBLE
        described.contentDescription = word.text
        val dp = icon.resources.displayMetrics.density
        icon.setPadding((12 * dp).roundToInt(), (4 * dp).roundToInt(), (12 * dp).roundToInt(), (20 * dp).roundToInt())
    }
}
