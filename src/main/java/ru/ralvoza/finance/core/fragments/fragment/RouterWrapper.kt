/*
 * Sends a form action on through routing. process starts the request, and its outcome is not
 * returned: it reaches every subscribed listener as a ProcessResult.
 */
package ru.ralvoza.finance.core.fragments.fragment

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import unnamed.ClientState
import unnamed.EventTypes

interface RouterWrapper {
    fun process(
        action: DynamicAction,
        endpoint: String?,
        screenHash: String?,
        clientStates: Map<String, ClientState>,
        appParamsMapGetter: () -> Map<*, *>,
        eventTypes: EventTypes = EventTypes.BASE,
        fieldParams: Map<String, Any?>? = null,
    )

    fun subscribe(subscriber: (ProcessResult) -> Unit)
    fun unsubscribe(subscriber: (ProcessResult) -> Unit)

    /**
     * Four outcomes: two timeout stages, success with the response and its event type, and failure
     * with the thrown error.
     */
    sealed class ProcessResult {
        class RequestTimeout(
            val action: DynamicAction?,
            val formHaveShimmerBackup: Boolean
        ) : ProcessResult()

        class LongRequestTimeout(val action: DynamicAction?) : ProcessResult()

        class RequestSuccess(
            val result: Any?,
            val action: DynamicAction,
            val eventTypes: EventTypes
        ) : ProcessResult()

        class RequestError(val error: Throwable) : ProcessResult()
    }
}
