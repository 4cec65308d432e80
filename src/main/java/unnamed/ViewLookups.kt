package unnamed

import android.view.View
import android.widget.ImageView
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** The view with this id inside parent (parent itself included), or null when the layout has none. */
fun <T : View> findOptionalView(id: Int, parent: View): T? = parent.findViewById(id)

/**
 * Loads the image at url into this view with Glide and tells onLoaded the drawable, or null when there
 * is no url or the load fails (ActionDynamicView's image buttons fall back to their caption then).
 * imageStorage is the app's image store the form views pass along; it has no members to consult yet.
 */
fun ImageView.loadImage(url: String?, @Suppress("UNUSED_PARAMETER") imageStorage: ImageStorage, onLoaded: (Drawable?) -> Unit) {
    if (url == null) {
        onLoaded(null)
        return
    }
    Glide.with(this).load(url).into(object : CustomViewTarget<ImageView, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setImageDrawable(resource)
            onLoaded(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onLoaded(null)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }
    })
}
