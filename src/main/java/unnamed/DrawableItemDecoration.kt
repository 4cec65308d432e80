package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** A divider between list rows drawn with the drawable [drawableRes] ([orientation]: RecyclerView.VERTICAL = 1 by default). */
class DrawableItemDecoration @JvmOverloads constructor(
    context: Context,
    @DrawableRes drawableRes: Int,
    orientation: Int = RecyclerView.VERTICAL
) : DividerItemDecoration(context, orientation) {
    init {
        ContextCompat.getDrawable(context, drawableRes)?.let { setDrawable(it) }
    }
}
