/*
 * Popup action that closes the popup and then runs the optional callback; a null callback means
 * dismissal only.
 */
package ru.ralvoza.finance.activity.main

import ru.ralvoza.finance.view.popup.BottomPopupFragment

internal class DismissPopupAction(
    private val onDismiss: (() -> Unit)?
) : (BottomPopupFragment) -> Unit {

    override fun invoke(dialog: BottomPopupFragment) {
        dialog.dismiss()
        onDismiss?.invoke()
    }
}
