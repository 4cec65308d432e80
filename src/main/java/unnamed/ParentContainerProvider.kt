package unnamed

import android.view.View

/**
 * A view whose content sits in an inner container (or in itself): paddings given for the element
 * go to that container.
 */
interface ParentContainerProvider {
    val parentContainer: View
}
