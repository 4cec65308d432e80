/*
 * Implements the callbacks that dynamic form elements use to reach the host screen. Actions and
 * container updates go to lambdas supplied at construction, media calls go to the MediaHandler,
 * and vibration, editing of the focused input and the value stores go through MainActivity. File
 * downloads run through the router, and the wrapper handlers notify the request listener before
 * the caller's own success or error callback runs.
 */
package ru.ralvoza.finance.activity.main

import android.widget.EditText
import ru.ralvoza.finance.core.fragments.interfaces.MediaHandler
import ru.ralvoza.finance.core.fragments.interfaces.RequestListener
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.navigation.Router
import unnamed.ElementMapperCallbackHandler
import unnamed.FieldKeyBuilder
import unnamed.MediaCallback
import unnamed.Vibration as VibrationType
import java.io.File

internal class MainElementCallbackHandler(
    private val invokeAction: (DynamicAction) -> Unit,
    private val initContainerUpdate: (containerId: String, containerHashCode: Long, action: DynamicAction?) -> Unit,
    private val router: Router,
    private val requestListener: RequestListener,
    private val activity: MainActivity,
    private val mediaHandler: MediaHandler
) : ElementMapperCallbackHandler {

    /**
     * The isLong flag is not used here; every action reaches invokeAction in the same way.
     */
    override fun onAction(action: DynamicAction, isLong: Boolean) = invokeAction.invoke(action)

    override fun onContainerUpdate(containerId: String, containerHashCode: Long, action: DynamicAction?) {
        initContainerUpdate(containerId, containerHashCode, action)
    }

    override fun vibrate(vibration: VibrationType) {
        activity.vibrator.vibrate(vibration, activity)
    }

    override fun initMedia(id: String, url: String, title: String, callback: MediaCallback) =
        mediaHandler.initMedia(id, url, title, callback)

    override fun playMedia(id: String) = mediaHandler.playMedia(id)

    override fun pauseMedia(id: String) = mediaHandler.pauseMedia(id)

    override fun seekMedia(id: String, seconds: Int) = mediaHandler.seekTo(id, seconds)

    override fun isEnabled(): Boolean = false

    // Removes the character before the cursor in the focused input
    override fun deleteChar() {
        val input = activity.currentFocus as? EditText
        // The check rules out a focus that is not an EditText and a cursor at 0, where no
        // character precedes it; selectionStart is -1 when there is no cursor, which the same
        // check rejects. With a selected range, only the character before its start is removed.
        if (input != null && input.selectionStart > 0) {
            input.text.delete(input.selectionStart - 1, input.selectionStart)
        }
    }

    // Inserts the text at the cursor of the focused input
    override fun insertText(value: String) {
        val input = activity.currentFocus as? EditText
        // Does nothing when the focus is not an EditText; with a selected range, the text goes in
        // at its start and the selected text is not replaced.
        input?.text?.insert(input.selectionStart, value)
    }

    /**
     * getSecureValue and putSecureValue share the activity's value storage, which is fetched
     * through MainActivity on every call.
     */
    override fun getSecureValue(key: String): String? {
        return MainActivity.getValueStorage(activity).getValue(key)
    }

    override fun readValue(key: String): String {
        TODO()
    }

    override fun putSecureValue(key: String, value: String) {
        MainActivity.getValueStorage(activity).putValue(key, value)
    }

    override fun downloadFile(
        url: String,
        fileName: String,
        method: String,
        map: Map<String, Any>?,
        dynamicFormName: String?,
        onSuccess: (File) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // dynamicFormName is passed as the content type, and each wrapper notifies requestListener
        // before it calls the caller's callback.
        router.downloadAndSaveFile(
            url,
            fileName,
            method,
            map,
            contentType = dynamicFormName,
            onLongRequest = LongRequestHandler(requestListener),
            onSuccess = RequestSuccessHandler(requestListener, onSuccess),
            onError = RequestErrorHandler(requestListener, onError)
        )
    }

    override fun getElementValue(formId: String, element: BaseElement, field: String): String {
        val fieldName = FieldKeyBuilder.build(formId, element, field)
        // A missing value comes back as an empty string. Because setElementValue builds the same
        // key, reading with the same formId, element and field returns the value last stored.
        return activity.localFieldStorage.getValue(fieldName).orEmpty()
    }

    override fun setElementValue(formId: String, element: BaseElement, field: String, value: String) {
        val fieldName = FieldKeyBuilder.build(formId, element, field)
        activity.localFieldStorage.putValue(fieldName, value)
    }

    override fun requestValue(key: String, onSuccess: (String) -> Unit) {
        TODO()
    }

    override fun storeValue(key: String, value: String, onComplete: (() -> Unit)?) {
        TODO()
    }

    override fun saveValue(key: String, value: String, onComplete: (() -> Unit)?) {
        TODO()
    }

    override fun writeValue(key: String, value: String) {
        TODO()
    }

    override fun clearNavigation() {
        router.clear()
    }
}
