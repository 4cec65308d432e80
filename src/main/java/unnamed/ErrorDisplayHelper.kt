package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the app's message and error dialogs. Nothing is shown for a null or finishing activity.
 */
object ErrorDisplayHelper {

    @JvmStatic
    val instance: ErrorDisplayHelper get() = this

    /** A dialog button's action; it gets the dialog so it can dismiss it. */
    fun interface ButtonCallback {
        fun onClick(dialog: AlertDialog)
    }

    /**
     * A dialog with [message], an optional [title], a positive button and, when [negative] is given,
     * a negative one (which dismisses unless [negativeCallback] says otherwise). Without
     * [positiveCallback] the positive button dismisses the dialog.
     */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        activity: Activity?,
        title: String?,
        message: String?,
        positive: String?,
        negative: String? = null,
        positiveCallback: ButtonCallback? = null,
        negativeCallback: ButtonCallback? = null
    ): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val builder = AlertDialog.Builder(activity).setMessage(message)
        if (title != null) builder.setTitle(title)
        builder.setPositiveButton(positive, null)
        if (negative != null) builder.setNegativeButton(negative, null)
        val dialog = builder.create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                (positiveCallback ?: ButtonCallback { it.dismiss() }).onClick(dialog)
            }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
                (negativeCallback ?: ButtonCallback { it.dismiss() }).onClick(dialog)
            }
        }
        dialog.show()
        synchronized(shown) { shown.getOrPut(activity) { ArrayList() }.add(java.lang.ref.WeakReference(dialog)) }
        return dialog
    }

    /**
     * A dialog offering the broker's support: [positive] closes it through [onPositive], the second button reads the support
     * [phone] and runs [onPhone] (the screens open a message to that number).
     */
    @JvmStatic
    fun showSupportDialog(
        activity: Activity?,
        title: String?,
        message: String?,
        positive: String?,
        phone: String,
        onPhone: ButtonCallback,
        onPositive: ButtonCallback
    ): AlertDialog? = showDialog(activity, title, message, positive, phone, onPositive, onPhone)

    /** Dialogs shown through [showDialog] per activity, for [dismissDialogs]. */
    private val shown = java.util.WeakHashMap<Activity, MutableList<java.lang.ref.WeakReference<AlertDialog>>>()

    /** An info dialog: [titleRes] with [iconRes], [messageRes] and an OK button. */
    @JvmStatic
    fun showInfoDialog(activity: Activity?, @StringRes titleRes: Int, @StringRes messageRes: Int, @DrawableRes iconRes: Int): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val dialog = showDialog(activity, activity.getString(titleRes), activity.getString(messageRes), activity.getString(android.R.string.ok))
        dialog?.setIcon(iconRes)
        return dialog
    }

    /** Dismisses the dialogs [showDialog] put up over [activity] that are still showing. */
    @JvmStatic
    fun dismissDialogs(activity: Activity?) {
        val dialogs = synchronized(shown) { shown.remove(activity) } ?: return
        dialogs.mapNotNull { it.get() }.filter { it.isShowing }.forEach { it.dismiss() }
    }

    /**
     * [showDialog] with the first (positive) and second (negative) buttons; [isCancelable] false keeps
     * it open until a button is pressed.
     */
    @JvmStatic
    fun createDialog(
        activity: Activity?,
        title: String?,
        message: String?,
        firstBtnText: String?,
        firstBtnCallback: ButtonCallback? = null,
        secondBtnText: String? = null,
        secondBtnCallback: ButtonCallback? = null,
        isCancelable: Boolean = true
    ): AlertDialog? =
        showDialog(activity, title, message, firstBtnText, secondBtnText, firstBtnCallback, secondBtnCallback)
            ?.also { it.setCancelable(isCancelable) }

    /**
     * Shows [message] in [dialog] when it is still showing, otherwise in a new dialog with an OK
     * button; returns the dialog on screen.
     */
    @JvmStatic
    fun updateDialog(activity: Activity?, dialog: AlertDialog?, message: String?): AlertDialog? {
        if (dialog != null && dialog.isShowing) {
            dialog.setMessage(message)
            return dialog
        }
        return showDialog(activity, null, message, activity?.getString(android.R.string.ok))
    }

    /**
     * Dismisses [snackbar] and shows [message] in an indefinite snackbar on [view] with a retry
     * action that runs [retry]; returns the new snackbar (null without a view).
     */
    @JvmStatic
    fun showErrorSnackbar(view: View?, snackbar: Snackbar?, message: String, retry: () -> Unit): Snackbar? {
        snackbar?.dismiss()
        if (view == null) return null
        return Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) { retry() }
            .also { it.show() }
    }

    /**
     * Dismisses [snackbar] and shows [message] in an indefinite snackbar on [view] whose retry action
     * runs [retry] with the clicked view; returns the new snackbar (null without a view).
     */
    @JvmStatic
    fun showRetrySnackbar(view: View?, snackbar: Snackbar?, message: String, retry: (View) -> Unit): Snackbar? {
        snackbar?.dismiss()
        if (view == null) return null
        return Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) { retry(it) }
            .also { it.show() }
    }

    /** Dismisses [dialog] and shows [message] in a new dialog with an OK button. */
    @JvmStatic
    fun showErrorDialog(activity: Activity?, dialog: AlertDialog?, message: String): AlertDialog? {
        dialog?.dismiss()
        return showDialog(activity, null, message, activity?.getString(android.R.string.ok))
    }

    /** Asks to confirm [message]: OK runs [onConfirm], Cancel closes the dialog. Nothing without an activity. */
    @JvmStatic
    fun showConfirmation(activity: Activity?, message: CharSequence?, onConfirm: (DialogInterface, Int) -> Unit): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        return AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, which -> onConfirm(dialog, which) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Dismisses [dialog] and shows [message] in a new alert with an OK button. */
    @JvmStatic
    fun showAlertDialog(activity: Activity?, dialog: AlertDialog?, message: String): AlertDialog? =
        showErrorDialog(activity, dialog, message)

    /**
     * An error alert with [message] and a retry button that closes it and runs [retry] with the
     * button; nothing is shown without a context or while [fragmentManager] is saving its state.
     */
    @JvmStatic
    fun showErrorDialog(context: Context?, fragmentManager: FragmentManager?, message: String, retry: (View) -> Unit): AlertDialog? {
        if (context == null || fragmentManager?.isStateSaved == true) return null
        if (context is Activity && context.isFinishing) return null
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.retry, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener { button ->
                dialog.dismiss()
                retry(button)
            }
        }
        dialog.show()
        return dialog
    }

    /** Dismisses [dialog] and shows [message] in a new dialog with an OK button. */
    @JvmStatic
    fun showDialog(activity: Activity?, dialog: AlertDialog?, message: String): AlertDialog? =
        showErrorDialog(activity, dialog, message)

    /**
     * Dismisses [snackbar] and shows [message] in an indefinite snackbar on [view] whose retry
     * action runs [retry]; null without a view.
     */
    @JvmStatic
    fun showSnackbar(view: View?, snackbar: Snackbar?, message: String, retry: () -> Unit): Snackbar? =
        showErrorSnackbar(view, snackbar, message, retry)
}
