package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads the drawable [resId] into [into] at [iconSize] dp square (nothing when [into] is null). */
fun Context.loadImage(@DrawableRes resId: Int, iconSize: Int, into: ImageView?) {
    into ?: return
    val px = (iconSize * resources.displayMetrics.density).toInt()
    Glide.with(this).load(resId).override(px, px).into(into)
}
