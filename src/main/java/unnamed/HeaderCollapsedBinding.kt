package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * The views of header_collapsed: the background image and the frames that hold the header's top and
 * bottom element views.
 */
class HeaderCollapsedBinding(
    val root: CollapsingToolbarLayout,
    val appImage: ImageView,
    val bottomToolbar: FrameLayout,
    val topToolbar: FrameLayout
)
