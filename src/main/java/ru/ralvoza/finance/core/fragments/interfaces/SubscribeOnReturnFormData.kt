package ru.ralvoza.finance.core.fragments.interfaces

import java.io.Serializable

/**
 * Holds six subscription keys as non-null strings. The class is Serializable, so adding, removing
 * or renaming a property changes its serialized form.
 */
class SubscribeOnReturnFormData(
    /**
     * ключ для подписки на возврат FormData от обновленного контракта
     */
    val returnUpdateFormSubscribeKey: String,
    /**
     * ключ для подписки на результат действия пользователя по кнопке (не возврат от контрола)
     */
    val returnUpdateActionSubscribeKey: String,
    /**
     * ключ для подписки на возврат результата Request
     */
    @Suppress("unused") val returnRequestActionSubscribeKey: String,
    /**
     * дополнительный вариант ключа для подписки на возврат FormData от обновленного контракта
     */
    val returnFormSubscribeKey: String,
    /**
     * дополнительный вариант ключа для подписки на результат действия пользователя по кнопке (не возврат от контрола)
     */
    val returnFormActionSubscribeKey: String,
    /**
     * ключ для подписки на результат действия по частичному обновлению формы
     */
    @Suppress("unused") val returnPartialUpdateSubscribeKey: String,
) : Serializable
