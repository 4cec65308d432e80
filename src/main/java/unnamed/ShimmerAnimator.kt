package unnamed

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/** Shows a skeleton (shimmer) placeholder while a list loads, and hides it again. */
object ShimmerAnimator {
    fun show(view: View?) {
        view ?: return
        view.visibility = View.VISIBLE
        (view as? ShimmerFrameLayout)?.startShimmer()
    }

    fun hide(view: View?) {
        view ?: return
        (view as? ShimmerFrameLayout)?.stopShimmer()
        view.visibility = View.GONE
    }
}
