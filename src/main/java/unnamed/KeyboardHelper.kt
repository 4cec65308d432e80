package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import io.reactivex.Observable

/** Hides the soft keyboard and tells when it opens or closes. */
object KeyboardHelper {

    /** Hides the keyboard shown for [view]'s window. */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /** Hides the keyboard of the activity's focused view (or its window). */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        hideKeyboard(activity.currentFocus ?: activity.window?.decorView)
    }

    /** Hides the keyboard of the fragment's screen. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        fragment.activity?.currentFocus?.let { hideKeyboard(it) } ?: hideKeyboard(fragment.view)
    }

    /**
     * OPEN or CLOSED on every layout pass of [rootView]'s tree: the keyboard counts as open when the
     * height hidden below the visible frame is over 15% of the root height.
     */
    @JvmStatic
    fun keyboardStates(rootView: View): Observable<KeyboardState> = Observable.create { emitter ->
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - r.bottom
            emitter.onNext(if (keypadHeight > screenHeight * 0.15) KeyboardState.OPEN else KeyboardState.CLOSED)
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        emitter.setCancellable { rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}
