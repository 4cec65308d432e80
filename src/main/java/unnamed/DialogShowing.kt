package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Shows [dialog] over this screen (in its fragment manager, under the dialog's class name); nothing
 * while the screen is not added or its state is already saved.
 */
fun Fragment.showDialog(dialog: DialogFragment) {
    if (!isAdded || parentFragmentManager.isStateSaved) return
    dialog.show(parentFragmentManager, dialog.javaClass.name)
}
