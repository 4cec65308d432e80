package unnamed

import android.view.View

/** Sets the given paddings, keeping the sides not named. */
fun View.setInsetsPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)
