/*
 * Dialog button callback that closes the dialog, first forwarding the stored value to
 * MainActivity's confirmation handler when applyOnConfirm is set.
 */
package ru.ralvoza.finance.activity.main

import androidx.appcompat.app.AlertDialog
import unnamed.ErrorDisplayHelper

internal class ConfirmDialogListener(
    private val applyOnConfirm: Boolean,
    private val activity: MainActivity,
    private val value: Boolean?
) : ErrorDisplayHelper.ButtonCallback {
    override fun onClick(dialog: AlertDialog) {
        // When applyOnConfirm is false the click only dismisses; a null value is forwarded as is.
        if (applyOnConfirm) {
            MainActivity.onDialogConfirmed(activity, value)
        }
        dialog.dismiss()
    }
}
