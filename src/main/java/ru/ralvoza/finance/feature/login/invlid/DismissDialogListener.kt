/*
 * Dialog button callback that only closes the dialog it is given.
 */
package ru.ralvoza.finance.feature.login.invlid

import androidx.appcompat.app.AlertDialog
import unnamed.ErrorDisplayHelper

class DismissDialogListener : ErrorDisplayHelper.ButtonCallback {
  override fun onClick(dialog: AlertDialog) {
    dialog.dismiss()
  }
}
