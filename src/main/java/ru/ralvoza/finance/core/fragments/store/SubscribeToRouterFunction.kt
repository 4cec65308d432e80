/*
 * Turns each router processing result into the matching store wish and passes it to the wrapped
 * consumer. Because it is a plain function object, it can be handed over wherever a callback
 * taking a ProcessResult and returning Unit is expected. Each call emits one wish synchronously.
 * The timeout and success cases carry the action through.
 */
package ru.ralvoza.finance.core.fragments.store

import ru.ralvoza.finance.core.fragments.fragment.RouterWrapper
import io.reactivex.functions.Consumer

@Suppress("IMPLICIT_CAST_TO_ANY")
internal class SubscribeToRouterFunction(
    private val wishObserver: Consumer<BaseFormStore.Wish>,
) : Function1<RouterWrapper.ProcessResult, Unit> {
    override fun invoke(processResult: RouterWrapper.ProcessResult) {
        when (processResult) {
            is RouterWrapper.ProcessResult.RequestTimeout -> {
                wishObserver.accept(
                    BaseFormStore.Wish.RequestTimeout(
                        processResult.action,
                        processResult.formHaveShimmerBackup
                    )
                )
            }
            is RouterWrapper.ProcessResult.LongRequestTimeout -> {
                // Unlike the plain timeout, the long timeout wish carries only the action, with no
                // shimmer backup flag.
                wishObserver.accept(BaseFormStore.Wish.LongRequestTimeout(processResult.action))
            }
            is RouterWrapper.ProcessResult.RequestSuccess -> {
                wishObserver.accept(
                    BaseFormStore.Wish.RequestSuccess(
                        result = processResult.result,
                        action = processResult.action,
                    )
                )
            }
            is RouterWrapper.ProcessResult.RequestError -> {
                wishObserver.accept(BaseFormStore.Wish.RequestError(processResult.error))
            }
        }
    }
}
