package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.descendants

/**
 * Moved verbatim out of CompatUtils3 (a merged library helper): a container's children and descendants as
 * iterables. IterableWrapper(1, DescendantsWalker) and IterableWrapper(3, view) were core-ktx's
 * ViewGroup.descendants and ViewGroup.children.
 */
object ContainerIterables {
    @JvmStatic
    fun asContainerAdapter(view: ViewGroup): Sequence<View> = view.descendants

    @JvmStatic
    fun asDelegatedContainer(view: ViewGroup): Sequence<View> {
        return view.children
    }

}
