/*
 * Produces a lazy sequence of a ViewGroup's children in index order; right after each child that
 * is itself a ViewGroup, it yields everything that child's asDelegatedContainer() produces before
 * moving to the next index.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object DescendantsWalker {
    suspend fun SequenceScope<View>.walkDescendants(view: ViewGroup) {
        for (childIndex in 0 until view.childCount) {
            val childView = view.getChildAt(childIndex)

            yield(childView)

            if (childView is ViewGroup) {
                yieldAll(childView.asDelegatedContainer())
            }
        }
    }
}
