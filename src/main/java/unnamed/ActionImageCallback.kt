/*
 * Handles an image load result for an action view: a loaded drawable replaces the button text with
 * an image of the given pixel size, and a null drawable falls back to the text.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import ru.ralvoza.finance.core.view.dynamic.button.ActionDynamicView

class ActionImageCallback(
    private val view: ActionDynamicView,
    private val text: String?,
    private val imageWidth: Int,
    private val imageHeight: Int
) : Function1<Drawable?, Unit> {

    override fun invoke(drawable: Drawable?) {
        if (drawable != null) {
            with(view.binding) {
                imageView.visibility = View.VISIBLE
                actionButtonText.visibility = View.GONE
                // The cast assumes the image view already has layout params, and reassigning them
                // makes the view lay out again.
                val layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = imageWidth
                layoutParams.height = imageHeight
                imageView.layoutParams = layoutParams
            }
        } else {
            view.setText(text)
        }
    }
}
