/*
 * Connects dynamic form elements to MainActivity by implementing ElementMapperCallbackHandler.
 * Secure values live in the activity's localFieldStorage, typing commands edit whichever EditText
 * has focus, and vibration goes to the activity's vibrator. Actions and file downloads are handed
 * to activity.router with small callback classes. Each callback class holds the activity, and for
 * actions the DynamicAction, and forwards router events to activity.requestListener.
 */
package ru.ralvoza.finance.activity.main

import android.widget.EditText
import androidx.fragment.app.Fragment
import java.io.File
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import unnamed.ElementMapperCallbackHandler
import unnamed.FragmentNavigator
import unnamed.MediaCallback
import unnamed.Vibration

internal class DynamicFormHandler(private val activity: MainActivity) : ElementMapperCallbackHandler {

    override fun seekMedia(id: String, i: Int) {

    }

    /**
     * Writes and reads share activity.localFieldStorage, so getSecureValue returns what was put
     * under the same key; the storage's result, null included, is passed on as is.
     */
    override fun putSecureValue(key: String, value: String) {
        activity.localFieldStorage.putValue(key, value)
    }

    override fun getSecureValue(key: String): String? {
        return activity.localFieldStorage.getValue(key)
    }

    /**
     * Acts only when the focused view is an EditText. It removes the one character before
     * selectionStart: with text abc and the cursor at 2, range 1..2 is deleted, leaving ac. With a
     * selected range, only the character before its start goes.
     */
    override fun deleteChar() {
        (activity.currentFocus as? EditText)?.let {
            val start = it.selectionStart
            // A cursor at 0 has nothing before it, and selectionStart is -1 when there is no
            // cursor, so both cases stop before delete would get a negative index.
            if (start <= 0) return
            it.text.delete(start - 1, start)
        }
    }

    override fun vibrate(vibration: Vibration) {
        activity.vibrator.vibrate(vibration, activity)
    }

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Inserts at selectionStart without removing any selected text; with no focus or a
     * non-EditText focus nothing happens.
     */
    override fun insertText(value: String) {
        activity.currentFocus?.let {
            (it as? EditText)?.let { editText ->
                editText.text.insert(editText.selectionStart, value)
            }
        }
    }

    override fun clearNavigation() {
        activity.router.clear()
    }

    override fun setElementValue(formId: String, element: BaseElement, field: String, value: String) {
        TODO()
    }

    override fun readValue(key: String): String {
        TODO()
    }

    override fun getElementValue(formId: String, element: BaseElement, field: String): String {
        TODO()
    }

    override fun writeValue(key: String, value: String) {
        TODO()
    }

    /**
     * The router's request callbacks go to the listener's methods of the same names. A fragment the
     * action produces is shown by overrideFragmentTransaction.
     */
    override fun onAction(action: DynamicAction, b: Boolean) {
        // Each callback gets the action, so the listener can tell which action a request belongs
        // to; b goes to the router as useCache.
        activity.router.processAction(
            action,
            null,
            useCache = b,
            onLongRequest = LongRequestActionLambda(activity, action),
            onCancelableRequest = CancelableRequestLambda(activity, action),
            onRequestSuccess = RequestSuccessActionLambda(activity, action),
            onRequestError = RequestErrorOnlyLambda(activity),
            overrideFragmentTransaction = FragmentShownLambda(activity)
        )
    }

    override fun storeValue(key: String, value: String, onSuccess: (() -> Unit)?) {
        TODO("Not yet implemented")
    }

    override fun playMedia(id: String) {
    }

    override fun pauseMedia(id: String) {
    }

    override fun initMedia(
        id: String,
        url: String,
        title: String,
        callback: MediaCallback
    ) {
    }

    override fun downloadFile(
        url: String,
        fileName: String,
        method: String,
        data: Map<String, Any>?,
        header: String?,
        onSuccess: (File) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Downloads have no DynamicAction, so the listener hears of long requests with a null
        // action.
        activity.router.downloadAndSaveFile(
            url = url,
            fileName = fileName,
            method = method,
            headers = data,
            contentType = header,
            onLongRequest = LongRequestLambda(activity),
            onSuccess = RequestSuccessLambda(activity, onSuccess),
            onError = RequestErrorLambda(activity, onError)
        )
    }

    override fun requestValue(key: String, onSuccess: (String) -> Unit) {
        TODO()
    }

    override fun saveValue(key: String, value: String, onSuccess: (() -> Unit)?) {
        TODO()
    }

    override fun onContainerUpdate(containerId: String, index: Long, action: DynamicAction?) {

    }

    private class LongRequestLambda(private val activity: MainActivity) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            activity.requestListener.onLongRequest(null, p1)
        }
    }

    private class RequestSuccessLambda(
        private val activity: MainActivity,
        private val onSuccess: (File) -> Unit
    ) : (File) -> Unit {
        /**
         * The activity's listener is told first, with a null action, and the caller's onSuccess
         * runs after it.
         */
        override fun invoke(it: File) {
            activity.requestListener.onRequestSuccess(it, null)

            onSuccess.invoke(it)
        }
    }

    private class RequestErrorLambda(
        private val activity: MainActivity,
        private val onError: ((Throwable) -> Unit)?
    ) : (Throwable) -> Unit {
        /**
         * Same order as RequestSuccessLambda: listener first, then the caller's onError when one
         * was given.
         */
        override fun invoke(it: Throwable) {
            activity.requestListener.onRequestError(it)

            onError?.invoke(it)
        }
    }

    private class LongRequestActionLambda(
        private val activity: MainActivity,
        private val action: DynamicAction
    ) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            activity.requestListener.onLongRequest(action, p1)
        }
    }

    private class CancelableRequestLambda(
        private val activity: MainActivity,
        private val action: DynamicAction
    ) : () -> Unit {
        override fun invoke() {
            activity.requestListener.onCancelableRequest(action)
        }
    }

    private class RequestSuccessActionLambda(
        private val activity: MainActivity,
        private val action: DynamicAction
    ) : (Any?) -> Unit {
        /**
         * The untyped result is passed on as received, together with the action that caused it.
         */
        override fun invoke(p1: Any?) {
            activity.requestListener.onRequestSuccess(p1, action)
        }
    }

    private class RequestErrorOnlyLambda(private val activity: MainActivity) : (Throwable) -> Unit {
        /**
         * Unlike RequestErrorLambda, there is no caller callback here; only the listener sees the
         * error.
         */
        override fun invoke(it: Throwable) {
            activity.requestListener.onRequestError(it)
        }
    }

    private class FragmentShownLambda(private val activity: MainActivity) : (Fragment) -> Unit {
        /**
         * Clearing comes first, so the fragment opened next is not removed by the clear.
         */
        override fun invoke(it: Fragment) {
            FragmentNavigator.clearBackStack(activity)

            FragmentNavigator.openFragment(activity, it)
        }
    }

}
