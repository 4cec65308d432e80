/*
 * Dismisses a snackbar that may be null. dismissSafely also catches a RuntimeException from
 * dismissing and passes it to Logger.log.
 */
package unnamed

import com.google.android.material.snackbar.Snackbar

/** Closes snackbars that may already be gone. */
object SnackbarHelper {
    @JvmStatic
    fun dismiss(snackbar: Snackbar?) {
        snackbar?.dismiss()
    }

    @JvmStatic
    fun dismissSafely(snackbar: Snackbar?) {
        try {
            snackbar?.dismiss()
        } catch (e: RuntimeException) {
            Logger.log(e)
        }
    }
}
