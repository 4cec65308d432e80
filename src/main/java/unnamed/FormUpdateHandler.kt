/*
 * Once a form may have arrived, with both a form and onDynamicForm present it sends an
 * UpdateAction built from the URL, method and non-null request params. Otherwise it passes the raw
 * response string to onRequestSuccess, when that is set.
 */
package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm

class FormUpdateHandler(
    internal val onDynamicForm: Function2<BaseForm, UpdateAction, *>?,
    private val url: String,
    private val method: String,
    private val requestParams: Map<String, Any?>,
    private val onRequestSuccess: Function1<String, Unit>?,
    private val responseString: String
) : kotlin.jvm.internal.Lambda<Unit>(1),
    Function1<BaseForm?, Unit> {

    override fun invoke(value: BaseForm?) {
        if (value != null && onDynamicForm != null) {
            val s = url
            val s1 = method
            val map = requestParams
            val map1 = LinkedHashMap<String, Any?>()
            // Null values are dropped, e.g. {"id": 5, "note": null} becomes {"id": 5}, so the cast
            // to Any below never sees null.
            for (entry in map.entries) {
                if (entry.value != null) {
                    map1[entry.key] = entry.value
                }
            }
            val destination = map1.mapValues { it.value as Any }
            onDynamicForm.invoke(
                value, UpdateAction(s, s1, params = destination)
            )
        } else {
            onRequestSuccess?.invoke(responseString)
        }
    }
}
