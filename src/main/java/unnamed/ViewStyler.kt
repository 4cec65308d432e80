package unnamed

import android.util.TypedValue
import android.view.View

/** A tappable row's look: the theme's item ripple drawn over its content. */
object ViewStyler {
    fun style(view: View) {
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.foreground = androidx.core.content.ContextCompat.getDrawable(view.context, value.resourceId)
        }
    }
}
