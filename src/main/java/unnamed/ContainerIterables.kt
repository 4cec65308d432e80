package unnamed

import android.view.ViewGroup

/**
 * Moved verbatim out of CompatUtils3 (a merged library helper): a container's children and descendants as
 * iterables. Left out until IterableWrapper/DescendantsWalker exist.
 */
object ContainerIterables {
    @JvmStatic
    fun asContainerAdapter(view: ViewGroup): IterableWrapper = IterableWrapper(1, DescendantsWalker(view, null))

    @JvmStatic
    fun asDelegatedContainer(view: ViewGroup): IterableWrapper {
        return IterableWrapper(3, view)
    }

}
