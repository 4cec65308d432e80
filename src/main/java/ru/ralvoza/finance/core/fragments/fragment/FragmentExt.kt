package ru.ralvoza.finance.core.fragments.fragment

import android.view.View
import androidx.fragment.app.Fragment
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormUpdateListener
import ru.ralvoza.navigation.Router
import unnamed.RouterProvider
import unnamed.ValueView

/**
 * Finds first parent matching condition
 */
inline fun Fragment.findParentWhere(condition: (Fragment) -> Boolean): Fragment? {
    // The search starts at the direct parent, so the fragment itself is never tested.
    var parentFragment: Fragment? = parentFragment
    while (parentFragment != null && !condition.invoke(parentFragment)) {
        parentFragment = parentFragment.parentFragment
    }
    // Null when no ancestor matches.
    return parentFragment
}

/**
 * Finds router among parent fragments or activity
 */
fun Fragment.findRouter(): Router =
    (
        (
            findParentWhere { it is RouterProvider }
                ?: activity
            )
            as RouterProvider
        )
        .router

/**
 * Shortcut to create field params.
 * If the fragment is BaseFormUpdateListener, its makeFieldParams is used,
 * otherwise values are taken from ValueView views found by tag.
 */
fun Fragment.makeFieldParams(elementsIds: List<String>?): Map<String, Any?> {
    if (this is BaseFormUpdateListener) {
        // The smart cast makes this call the member function, because members win over extensions,
        // so it does not recurse.
        return makeFieldParams(elementsIds)
    }
    // A null list gives an empty map. An id whose view is missing or is not a ValueView maps to
    // null.
    return mutableMapOf<String, Any?>().apply {
        elementsIds?.forEach { fragmentId ->
            put(fragmentId, view?.findViewWithTag<View>(fragmentId)?.let { it as? ValueView }?.value)
        }
    }
}
