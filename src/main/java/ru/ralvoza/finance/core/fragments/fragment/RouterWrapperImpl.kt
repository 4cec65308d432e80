/*
 * Runs a form action through the navigation Router after adding parameters computed by scripts,
 * then fans the router's callbacks out to listeners as ProcessResult values. process builds a
 * script bag from the client states and evaluates each calculated-param script against it and the
 * app params. It merges the results over the field params and hands everything to
 * router.processAction. dispatch reaches only the listeners that are in the list when a callback
 * fires.
 */
package ru.ralvoza.finance.core.fragments.fragment

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.navigation.Router
import unnamed.AppLogger
import unnamed.CalculatedParamsSource
import unnamed.ClientState
import unnamed.EventTypes
import unnamed.ScriptEvaluator

class RouterWrapperImpl(
    /** FormFragment points a kept store's wrapper at the router of the container that shows its remade view. */
    var router: Router
) : RouterWrapper {

    private val subscribers = mutableListOf<(RouterWrapper.ProcessResult) -> Unit>()

    /**
     * Calls listeners in the order they subscribed.
     */
    private fun dispatch(result: RouterWrapper.ProcessResult) {
        subscribers.forEach { it(result) }
    }

    /**
     * Process action with processing ViewModels state. Evaluate ActionWithCalculatedParams by storing to params only supported types
     */

    @Suppress("UNCHECKED_CAST")
    override fun process(
        action: DynamicAction,
        endpoint: String?,
        screenHash: String?,
        clientStates: Map<String, ClientState>,
        appParamsMapGetter: () -> Map<*, *>,
        eventTypes: EventTypes,
        fieldParams: Map<String, Any?>?
    ) {
        // Each state adds its own id entry, then its custom-id entries. Because putAll runs after
        // put, a custom-id key that matches an earlier key overwrites that key's value.
        val scriptBag = buildMap<String, Any?> {
            clientStates.forEach {
                put(it.key, it.value.toFieldParam())
                putAll(it.value.toCustomIdFieldParam(it.key))
            }
        }
        val appParams = appParamsMapGetter.invoke()
        // An action that is not a CalculatedParamsSource, or has a null map, yields an empty map.
        // A null script keeps its key with a null value.
        val calculatedParams =
            (action as? CalculatedParamsSource)?.calculatedParams?.mapValues { script ->
                script.value?.let { scriptText ->
                    try {
                        // The subject is String::class, so every script goes through
                        // evaluateString and is cast to String.
                        when (String::class) {
                            String::class -> ScriptEvaluator.evaluateString(scriptText, scriptBag, appParams) as String
                            Int::class -> ScriptEvaluator.evaluateInt(scriptText, scriptBag, appParams)
                            Boolean::class -> ScriptEvaluator.evaluateBoolean(scriptText, scriptBag, appParams)
                            Double::class -> ScriptEvaluator.evaluateDouble(scriptText, scriptBag, appParams)
                            else -> null
                        }
                    } catch (e: Exception) {
                        // A failing script is logged with its bag and becomes null, so the request
                        // still goes out.
                        AppLogger.INSTANCE.logError(
                            Exception("Failed to run script:$scriptText, with params $scriptBag")
                        )
                        null
                    }
                }
            } ?: emptyMap()

        // Map plus lets calculated values win on shared keys: field amount "5" and calculated
        // amount "10" send "10". onLongRequest becomes RequestTimeout, and onCancelableRequest
        // becomes LongRequestTimeout.
        router.processAction(
            action = action,
            formId = endpoint,
            analyticsId = screenHash,
            form = ((fieldParams ?: emptyMap()) + calculatedParams) as Map<String, Any>,
            eventType = eventTypes,
            onLongRequest = { isShowShimmerIfSet ->
                dispatch(
                    RouterWrapper.ProcessResult.RequestTimeout(
                        action = action,
                        formHaveShimmerBackup = isShowShimmerIfSet
                    )
                )
            },
            onCancelableRequest = {
                dispatch(
                    RouterWrapper.ProcessResult.LongRequestTimeout(
                        action = action
                    )
                )
            },
            onRequestSuccess = { data ->
                dispatch(
                    RouterWrapper.ProcessResult.RequestSuccess(
                        result = data,
                        action = action,
                        eventTypes = eventTypes
                    )
                )
            },
            onRequestError = { error ->
                dispatch(
                    RouterWrapper.ProcessResult.RequestError(
                        error = error
                    )
                )
            }
        )
    }

    /**
     * Duplicates are kept, so a listener added twice runs twice per result.
     */
    override fun subscribe(subscriber: (RouterWrapper.ProcessResult) -> Unit) {
        subscribers.add(subscriber)
    }

    /**
     * Needs the same function instance that was subscribed, and removes one occurrence of it.
     */
    override fun unsubscribe(subscriber: (RouterWrapper.ProcessResult) -> Unit) {
        subscribers.remove(subscriber)
    }
}
