/*
 * Dialog button callback that just dismisses the alert it belongs to.
 */
package ru.ralvoza.finance.feature.chat

import androidx.appcompat.app.AlertDialog
import unnamed.ErrorDisplayHelper

class DismissErrorListener : ErrorDisplayHelper.ButtonCallback {

    override fun onClick(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
