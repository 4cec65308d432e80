package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Plain alerts of the chat screens. */
object ChatDialogs {
    /** An alert with one button; [flags] is kept for the callers' dialog options. */
    @JvmStatic
    fun showAlert(activity: Activity?, title: String?, text: String?, button: String?, onClick: Runnable?, flags: Int) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(button) { _, _ -> onClick?.run() }
            .show()
    }
}
