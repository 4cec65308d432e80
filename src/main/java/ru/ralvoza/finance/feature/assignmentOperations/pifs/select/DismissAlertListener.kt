/*
 * Error-dialog button callback that only dismisses the dialog it receives, used for the OK button
 * in SelectPif2Fragment.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.select

import androidx.appcompat.app.AlertDialog
import unnamed.ErrorDisplayHelper

class DismissAlertListener : ErrorDisplayHelper.ButtonCallback {

    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
