/*
 * Dialog button callback that finishes the captured activity and then dismisses the dialog it is
 * given; StartFragment uses it as the exit-confirmation "yes" action.
 */
package ru.ralvoza.finance.feature.login.start

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import unnamed.ErrorDisplayHelper

class FinishActivityListener(private val activity: FragmentActivity) : ErrorDisplayHelper.ButtonCallback {
    override fun onClick(dialog: AlertDialog) {
        activity.finish();
        dialog.dismiss();
    }
}
