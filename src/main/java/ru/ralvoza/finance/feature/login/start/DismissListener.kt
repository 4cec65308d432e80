/*
 * Dialog button callback that only dismisses the dialog it is given and leaves the hosting screen
 * as it is.
 */
package ru.ralvoza.finance.feature.login.start

import androidx.appcompat.app.AlertDialog
import unnamed.ErrorDisplayHelper

class DismissListener : ErrorDisplayHelper.ButtonCallback {
    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss();
    }
}
