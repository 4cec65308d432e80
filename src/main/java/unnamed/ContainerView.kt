package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * A form container view (vertical, horizontal, frame, table cell...) whose children are form
 * element views. Forms walk containerViews to find element views by tag.
 */
interface ContainerView {

    /**
     * The inner view that holds the children and takes the container padding; null when the
     * container lays its children out itself.
     */
    val parentContainer: View?
        get() = null

    /**
     * The element views held directly by this container.
     */
    val containerViews: List<View>
        get() = (parentContainer as? ViewGroup)?.children?.toList() ?: emptyList()

    /**
     * A null side keeps that side's current padding.
     */
    fun setContainerPadding(paddingStart: Int?, paddingTop: Int?, paddingEnd: Int?, paddingBottom: Int?) {
        val target = parentContainer ?: return
        target.setPaddingRelative(
            paddingStart ?: target.paddingStart,
            paddingTop ?: target.paddingTop,
            paddingEnd ?: target.paddingEnd,
            paddingBottom ?: target.paddingBottom,
        )
    }
}
