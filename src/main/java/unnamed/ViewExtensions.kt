package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBindings

// dp to pixels with the display metrics of the given context (or of the system), as DimensionUtils does for Java.

fun Int.dpToPx(context: Context): Int = DimensionUtils.dpToPx(context, this)

fun Float.dpToPx(context: Context): Float = DimensionUtils.dpToPx(this, context)

fun Int.dpToPx(): Int = Math.round(this * Resources.getSystem().displayMetrics.density)

val Int.dpToPx: Int
    get() = dpToPx()

fun Context.dpToPx(dp: Int): Int = DimensionUtils.dpToPx(this, dp)

fun View.dpToPx(dp: Int): Int = DimensionUtils.dpToPx(context, dp)

@JvmName("dpToPxIn")
fun dpToPx(context: Context, dp: Int): Int = DimensionUtils.dpToPx(context, dp)

/** The child view with this id under root; a missing view is an error that names the id. */
fun findChildViewById(id: Int, root: View): View =
    ViewBindings.findChildViewById<View>(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

fun Int.toPx(context: Context): Int = DimensionUtils.dpToPx(context, this)

val Int.dp: Int
    get() = dpToPx()

fun Context.dp(value: Int): Int = DimensionUtils.dpToPx(this, value)

/** VISIBLE when the condition holds, GONE otherwise. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible(visible: Boolean) = setVisible(visible)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Shows [value] in this text view, hiding the view when there is nothing to show. */
fun TextView.bindText(value: CharSequence?) {
    text = value
    setVisible(!value.isNullOrEmpty())
}

/** Lays the view out across its parent's width, as tall as its content. */
fun View.setupFullHorizontalParamsWrapContent() {
    layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
}
