/*
 * Dialog button callback that only dismisses the dialog it is given, as the exit warning's No.
 */
package ru.ralvoza.finance.feature.forms

import androidx.appcompat.app.AlertDialog
import unnamed.ErrorDisplayHelper

class DismissDialogListener : ErrorDisplayHelper.ButtonCallback {
    override fun onClick(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
