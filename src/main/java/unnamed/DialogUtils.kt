package unnamed

import android.app.Dialog

/** Dialog helpers of the screens. */
object DialogUtils {
    /** Closes [dialog] when it is showing; null or an already closed one is left alone. */
    @JvmStatic
    fun dismiss(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            try {
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {
                // The window is already gone (its activity was destroyed).
            }
        }
    }
}
