/*
 * Builds the callback handler used while data is mapped into elements, from a router, a request
 * listener, a media handler and two lambdas for actions and element values. As a fun interface, it
 * can be written as a lambda.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.navigation.Router

import unnamed.ElementMapperCallbackHandler

/**
 * Интерфейс для построения обработчика колбеков в момент маппинга данных
 * в элементы.
 *
 */
fun interface ElementMapperCallbackHandlerBuilder {

    fun buildElementCallbackHandler(
        router: Router,
        requestListener: RequestListener,
        onAction: (DynamicAction) -> Unit,
        onValue: (elementId: String, index: Long, action: DynamicAction?) -> Unit,
        mediaHandler: MediaHandler
    ): ElementMapperCallbackHandler
}
