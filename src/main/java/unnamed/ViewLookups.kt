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
 * Loads the image at url with Glide (tied to this view's lifecycle) and tells onLoaded the drawable, or null
 * when there is no url or the load fails (ActionDynamicView's image buttons fall back to their caption then).
 * An ImageView shows the loaded drawable itself; other views (badge button, PIN pad) get it only through
 * onLoaded. imageStorage is the app's image store the form views pass along; it has no members to consult yet.
 */
@JvmOverloads
fun View.loadImage(
    url: String?,
    @Suppress("UNUSED_PARAMETER") imageStorage: ImageStorage? = null,
    onLoaded: ((Drawable?) -> Unit)? = null,
) {
    if (url == null) {
        onLoaded?.invoke(null)
        return
    }
    Glide.with(this).load(url).into(object : CustomViewTarget<View, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            (view as? ImageView)?.setImageDrawable(resource)
            onLoaded?.invoke(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onLoaded?.invoke(null)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            (view as? ImageView)?.setImageDrawable(placeholder)
        }
    })
}
