package unnamed

import java.io.File
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

/**
 * What a form's elements call back into while they are shown: actions, container updates, media,
 * downloads, the on-screen keyboard, stored values and vibration. The host activity builds one per
 * form (ElementMapperCallbackHandlerBuilder); the element mappers know it as ElementMapperCallback.
 */
interface ElementMapperCallbackHandler : ElementMapperCallback {
    fun onAction(action: DynamicAction, isForResult: Boolean)

    fun onContainerUpdate(containerId: String, tabIndex: Long, action: DynamicAction?)

    fun initMedia(id: String, url: String, title: String, callback: MediaCallback)

    fun playMedia(id: String)

    fun pauseMedia(id: String)

    fun seekMedia(id: String, value: Int)

    fun downloadFile(
        url: String,
        fileName: String,
        method: String,
        headers: Map<String, Any>?,
        addCookies: String?,
        onSuccess: (File) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun isEnabled(): Boolean

    fun deleteChar()

    fun insertText(value: String)

    fun readValue(key: String): String

    fun writeValue(key: String, value: String)

    fun putSecureValue(key: String, value: String)

    fun getSecureValue(key: String): String?

    fun storeValue(key: String, value: String, onFinishCallback: (() -> Unit)?)

    fun saveValue(key: String, value: String, onFinishCallback: (() -> Unit)?)

    fun requestValue(key: String, onSuccess: (String) -> Unit)

    fun getElementValue(formId: String, element: BaseElement, field: String): String

    fun setElementValue(formId: String, element: BaseElement, field: String, value: String)

    fun clearNavigation()

    fun vibrate(vibration: Vibration)
}
