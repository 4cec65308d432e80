package unnamed

import android.content.DialogInterface

/** A dialog button that only closes its dialog (the fingerprint prompt's cancel). */
class DialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
