package ru.ralvoza.finance.feature.chat

import androidx.appcompat.app.AlertDialog
import unnamed.ErrorDisplayHelper

class DismissErrorListener : ErrorDisplayHelper.ButtonListener {

    /**
     * The OK button closes only the dialog it receives.
     */
    override fun onButtonClick(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
