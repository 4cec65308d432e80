/*
 * Shows a request error as a bottom popup attached to the given fragment. The popup has a fixed
 * error title and icon from resources, the caller's message, and a single OK button that closes
 * it; it can also be swiped away or closed by touching outside. The caller's onDismiss is wired to
 * the button, the dismiss, the cancel and the close paths, so any exit from the popup reaches it.
 */
package ru.ralvoza.finance.activity.main

import androidx.fragment.app.Fragment
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.ErrorHandler
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupActions
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import unnamed.showPopup

class ErrorPopupHandler(
    private val activity: MainActivity
) : ErrorHandler {

    override fun showError(fragment: Fragment, message: String, onDismiss: (() -> Unit)?) {
        // When onDismiss is null, each of the three lifecycle slots falls back to its own no-op
        // object, so the popup is never given a null callback there; the button action handles
        // null itself.
        fragment.showPopup(
            BottomPopupFragment.newInstance(
                null,
                PopupSettings.Options(
                    swipeable = true,
                    dismissedAtTouchOutside = true
                ),
                PopupContent.Message(
                    title = activity.getString(R.string.dynamic_request_error),
                    message = message,
                    iconRes = R.drawable.ic_error_popup,
                    textAlignment = 4
                ),
                actions = PopupActions.Buttons(
                    listOf(
                        PopupActions.ActionButton.createView(
                            activity,
                            activity.getString(R.string.popup_button_title_ok),
                            margins = PopupActions.ActionButton.Companion.Margins(20, 19, 19, 20)
                        ) to DismissPopupAction(onDismiss)
                    )
                ),
                onDismiss = onDismiss
                    ?: NoOpDismissAction,
                onCancel = onDismiss
                    ?: NoOpBackPressedAction,
                onClose = onDismiss
                    ?: NoOpCancelAction
            )
        )
    }

}
