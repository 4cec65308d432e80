package unnamed

import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A screen that can show dialogs and sheets over itself and close itself. */
interface Navigator {
    /** Shows [fragment] as a dialog whose result comes back to this screen under [requestCode]. */
    fun showDialog(fragment: DialogFragment, requestCode: Int = 0)

    fun showBottomSheet(dialog: BottomSheetDialogFragment)

    /** Closes this screen. */
    fun close()
}
