/*
 * Dialog button callback that dismisses the dialog, first asking the fragment's presenter to close
 * the form when closeOnConfirm is set.
 */
package ru.ralvoza.finance.feature.forms

import androidx.appcompat.app.AlertDialog
import unnamed.ErrorDisplayHelper

class ConfirmDialogListener(private val closeOnConfirm: Boolean, private val fr: FormsFragment) : ErrorDisplayHelper.ButtonCallback {
    override fun onClick(alertDialog: AlertDialog) {
        if (closeOnConfirm) {
            fr.presenter.closeForm()
        }
        alertDialog.dismiss()
    }
}
