/*
 * Bundles several small UI jobs into one Runnable: the caller packs a kind number and two inputs,
 * and run() casts them and acts. Kind 7 rebuilds a key-to-item index over a DynamicAdapter's
 * current list and then calls an optional callback. Kinds 10 and 15 copy the top system-bar inset
 * into a fragment's state and touch views only when that state changes. Kinds 11 and 16 hide a
 * loader container, kind 17 applies a held alpha to a fragment's view, and any other kind does
 * nothing.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment

/**
 * One Runnable for many small jobs. taskType picks the job, and task1 and task2 are its two
 * untyped inputs, cast per branch. A wrong type fails with ClassCastException when run, not when
 * constructed. The jobs of copied library code and of the chats live in LibraryTaskRunnable and
 * ChatTaskRunnable (same kind numbers).
 */
class TaskRunnable2(
    @JvmField val taskType: Int,
    @JvmField val task1: Any?,
    @JvmField val task2: Any?,
) : Runnable {

    override fun run() {
        when (taskType) {
            7 -> {
                val adapter = task1 as DynamicAdapter
                val groupsByKey = adapter.viewHolderCache
                // Clearing first keeps keys of items no longer in the current list out of the
                // index.
                groupsByKey.clear()
                for (item in adapter.getCurrentList() as List<ComponentProvider>) {
                    if (item is ItemHolder) {
                        // Only ItemHolder entries whose first element has a secondary key are
                        // indexed; an empty holder or a null key is skipped.
                        val first = item.items.firstOrNull() as ComponentProvider?
                        val key = first?.secondary?.key
                        if (key != null) {
                            groupsByKey.put(key, item)
                        }
                    }
                }
                // The callback is optional; a null task2 ends the job right after the index is
                // rebuilt.
                val callback = task2 as (() -> Unit)?
                callback?.invoke()
            }
            10 -> {
                val fragment = task1 as FormFragment
                val insets = task2 as WindowInsetsCompat
                // Only the top system-bar inset is taken, so a 24px status bar gives
                // statusBarHeight 24 while every other field is copied unchanged.
                val state = fragment.state.copy(statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
                // The comparison skips updateState when the top inset is the same as the one
                // already stored.
                if (state != fragment.state) {
                    fragment.updateState(state)
                }
            }
            11 -> {
                val container = task1 as View
                val fragment = task2 as FormFragment
                // GONE removes the container from layout, while the cancel button is made
                // INVISIBLE and so keeps its space inside the loader view.
                container.visibility = View.GONE
                fragment.loaderView?.cancelButton?.visibility = View.INVISIBLE
            }
            15 -> {
                val fragment = task1 as ModalFormFragment
                val insets = task2 as WindowInsetsCompat
                val state = fragment.viewState
                val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                val title = state.title
                val fullScreen = state.fullScreen
                val draggable = state.draggable
                val header = state.header
                // The state is rebuilt with only the top inset replaced, so the check below finds
                // it equal when the inset has not changed.
                val newState = ModalViewState(title, fullScreen, draggable, topInset, header)
                if (newState != fragment.viewState) {
                    fragment.viewState = newState
                    val binding = fragment.binding as ModalBinding?
                    if (binding != null) {
                        val statusBarSpace = binding.statusBarSpace
                        if (statusBarSpace != null) {
                            // The spacer gets exactly the inset height in pixels; assigning
                            // layoutParams back makes the view lay itself out again.
                            val layoutParams = statusBarSpace.layoutParams as ViewGroup.LayoutParams
                            layoutParams.height = topInset
                            statusBarSpace.layoutParams = layoutParams
                        }
                    }
                    (fragment.binding as ModalBinding?)?.statusBarSpace?.height
                    val coordinator: CoordinatorLayout
                    val margin: Int?
                    // without a header the content is pushed below the status bar
                    if (!fullScreen && header == null) {
                        // If the binding or its coordinator is missing, run returns here with
                        // viewState already updated but the margin untouched.
                        coordinator = (fragment.binding as ModalBinding?)?.coordinator ?: return
                        margin = topInset
                    } else {
                        coordinator = (fragment.binding as ModalBinding?)?.coordinator ?: return
                        margin = 0
                    }
                    // Only the top margin changes; a coordinator without margin params is left as it is.
                    val params = coordinator.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.topMargin = margin
                        coordinator.layoutParams = params
                    }
                }
            }
            16 -> {
                val container = task1 as View
                val fragment = task2 as ModalFormFragment
                // Same steps as kind 11, applied to the modal fragment's loader.
                container.visibility = View.GONE
                fragment.loaderView?.cancelButton?.visibility = View.INVISIBLE
            }
            17 -> {
                val delayedAlpha = task1 as ObjectHolder
                // A null element leaves the view's current alpha as it is; a null fragment, or one
                // without a view, is skipped too.
                val alpha = delayedAlpha.element as Float?
                if (alpha != null) {
                    (task2 as Fragment?)?.view?.alpha = alpha
                }
            }
        }
    }

}
