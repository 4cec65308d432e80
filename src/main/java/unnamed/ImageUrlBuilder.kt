package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** A form image's address: the API's base address followed by the image's path (null without a path). */
class ImageUrlBuilder(private val apiUrl: String) {
    fun build(path: String?): String? = path?.let { apiUrl + it }
}

/** Fades the image in when it comes. */
fun RequestBuilder<Drawable>.crossFade(): RequestBuilder<Drawable> = transition(DrawableTransitionOptions.withCrossFade())
