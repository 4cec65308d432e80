package ru.ralvoza.finance.core.fragments.interfaces

import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments

/**
 * Интерфейс для работы с идентификатором базовой формы
 *
 */
interface BaseFormArgumentsHolder {
    var baseFormArguments: BaseFormArguments
    /**
     * formId is nullable, so a holder may have no form identifier.
     */
    val formId: String?
}
