package ru.ralvoza.finance.helpers.utils

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The disclaimer text under a fund operation's form: its links (the documents it names) open on a
 * tap.
 */
object TextLinkHelper {

    val instance: TextLinkHelper get() = this

    /** Makes the links of [textView]'s text tappable while [fragment] shows it. */
    fun applyLinks(textView: TextView?, fragment: Fragment) {
        if (textView == null || fragment.context == null) return
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.linksClickable = true
    }
}
