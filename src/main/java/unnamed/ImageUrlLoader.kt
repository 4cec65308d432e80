package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at url into view (the form fragments' background image) with Glide. imageStorage is
 * the app's image store the form dependencies carry; it has no members to consult yet.
 */
fun loadImage(view: ImageView, url: String, @Suppress("UNUSED_PARAMETER") imageStorage: ImageStorage) {
    Glide.with(view).load(url).into(view)
}
