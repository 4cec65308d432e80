package unnamed

import com.google.android.material.snackbar.Snackbar

/** Closing a screen's snackbar that may not be shown (or may be null). */
object SnackbarUtils {

    /** Dismisses [snackbar] when there is one. */
    @JvmStatic
    fun dismiss(snackbar: Snackbar?) {
        snackbar?.dismiss()
    }

    /** Same as [dismiss]. */
    @JvmStatic
    fun hide(snackbar: Snackbar?) = dismiss(snackbar)
}
