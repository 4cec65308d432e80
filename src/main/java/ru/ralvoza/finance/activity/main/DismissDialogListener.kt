/*
 * Dialog button callback whose only effect is dismissing the dialog it receives.
 */
package ru.ralvoza.finance.activity.main

import androidx.appcompat.app.AlertDialog
import unnamed.ErrorDisplayHelper

internal class DismissDialogListener : ErrorDisplayHelper.ButtonCallback {
    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
