package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads [url] and hands the image to [setter]; until it comes, or when it fails, [setter] gets the app's placeholder. */
fun View.loadImageWithDefaultPlaceholder(setter: (Drawable?) -> Unit, url: String) {
    val placeholder = ContextCompat.getDrawable(context, R.drawable.placeholder)
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = setter(resource)

        override fun onLoadStarted(placeholder: Drawable?) = setter(placeholder)

        override fun onLoadFailed(errorDrawable: Drawable?) = setter(errorDrawable)

        override fun onLoadCleared(placeholder: Drawable?) = setter(placeholder)
    })
}
