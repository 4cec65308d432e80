package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

/** The key a form element's field value is kept under on the device: one per form, element and field. */
object FieldKeyBuilder {
    @JvmStatic
    fun build(formId: String, element: BaseElement, field: String): String = "$formId.${element.id}.$field"
}
