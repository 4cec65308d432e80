/*
 * A request listener that reacts only to errors, showing them as toasts over MainActivity.
 * Success, long-request and cancelable-request events do nothing.
 */
package ru.ralvoza.finance.activity.main

import android.widget.Toast
import ru.ralvoza.finance.core.fragments.interfaces.RequestListener
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.BaseFormError

internal class ToastRequestListener(private val activity: MainActivity) : RequestListener {

    override fun onRequestSuccess(response: Any?, action: DynamicAction?) {
    }

    /**
     * Only a BaseFormError with a non-null description is shown, as a long toast; other throwables
     * pass silently.
     */
    override fun onRequestError(throwable: Throwable) {
        (throwable as? BaseFormError)?.description?.let {
            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun onLongRequest(action: DynamicAction?, show: Boolean) {
        // no op
    }

    override fun onCancelableRequest(action: DynamicAction) {
        // no op
    }
}
