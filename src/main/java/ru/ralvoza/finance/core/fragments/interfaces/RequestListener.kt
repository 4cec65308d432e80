/*
 * Receives the outcomes of an asynchronous request: success with a nullable response and action,
 * an error, a cancelable request, and a flag for long-running ones.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction

/**
 * Интерфейс для оповещения об окончании выполнения асинхронного запроса
 *
 */
interface RequestListener {

    fun onRequestSuccess(response: Any?, action: DynamicAction?)
    fun onRequestError(ex: Throwable)
    fun onCancelableRequest(action: DynamicAction)
    fun onLongRequest(action: DynamicAction?, isLong: Boolean)
}
