/*
 * Dialog button callback that only dismisses the dialog it is given; StartFragment uses it as the
 * exit-confirmation "cancel" action.
 */
package ru.ralvoza.finance.feature.login.start

import androidx.appcompat.app.AlertDialog
import unnamed.ErrorDisplayHelper

class SimpleDismissListener : ErrorDisplayHelper.ButtonCallback {
    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss();
    }
}
