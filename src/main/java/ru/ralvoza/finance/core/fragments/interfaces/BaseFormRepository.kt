package ru.ralvoza.finance.core.fragments.interfaces

import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm

/**
 * Интерфейс для работы с хранилищем базовых форм.
 *
 */
interface BaseFormRepository {

    fun addBaseForm(form: BaseForm): String
    /**
     * The result is nullable, so callers must handle an id with no stored form.
     */
    fun getBaseForm(formId: String): BaseForm?
    fun removeBaseForm(formId: String)
}
