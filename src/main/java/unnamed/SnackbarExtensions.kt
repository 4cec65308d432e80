package unnamed

import com.google.android.material.snackbar.Snackbar

/** Dismisses the snackbar when there is one. */
fun Snackbar?.dismissSnackbar() {
    this?.dismiss()
}
