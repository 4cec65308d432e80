package ru.ralvoza.finance.core.fragments

import java.util.UUID

import ru.ralvoza.finance.core.fragments.interfaces.BaseFormRepository
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm

/**
 * Holds forms under generated string keys; a key is only valid until removeBaseForm is called with
 * it.
 */
class BaseFormRepositoriesImpl: BaseFormRepository {

    private val forms = mutableMapOf<String, BaseForm>()

    // метод для генерации уникального ключа для нового компонента
    private fun generateKeyForNewComponent(): String {
        var key = UUID.randomUUID().toString()
        // Regenerates on the rare collision so a new form never overwrites one already stored.
        while (forms[key] != null) {
            key = UUID.randomUUID().toString()
        }
        return key
    }


    // метод для добавления компонента в список и возвращения ключа
    override fun addBaseForm(baseForm: BaseForm): String {
        val key = generateKeyForNewComponent()
        forms[key] = baseForm
        return key
    }


    // метод для получения компонента из списка по ключу
    override fun getBaseForm(key: String): BaseForm? {
        // Returns null for an unknown or already removed key.
        return forms[key]
    }


    // метод для удаления компонента из списка по ключу
    override fun removeBaseForm(key: String) {
        forms.remove(key)
    }

}
