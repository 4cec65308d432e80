/*
 * Builds the element callback handler that dynamic form elements use to reach MainActivity. Each
 * call creates a new MainElementCallbackHandler that joins the caller's router, request listener,
 * action and container-update callbacks and media handler with the activity this factory holds.
 */
package ru.ralvoza.finance.activity.main

import ru.ralvoza.finance.core.fragments.interfaces.ElementMapperCallbackHandlerBuilder
import ru.ralvoza.finance.core.fragments.interfaces.MediaHandler
import ru.ralvoza.finance.core.fragments.interfaces.RequestListener
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.navigation.Router
import unnamed.ElementMapperCallbackHandler

class ElementCallbackHandlerFactory(
    private val activity: MainActivity
) : ElementMapperCallbackHandlerBuilder {

    override fun buildElementCallbackHandler(
        router: Router,
        requestListener: RequestListener,
        invokeAction: (DynamicAction) -> Unit,
        initContainerUpdate: (containerId: String, containerHashCode: Long, action: DynamicAction?) -> Unit,
        mediaHandler: MediaHandler
    ): ElementMapperCallbackHandler {
        // The constructor takes the two callbacks first and the activity fifth, so its argument
        // order differs from this method's parameters.
        return MainElementCallbackHandler(
            invokeAction,
            initContainerUpdate,
            router,
            requestListener,
            activity,
            mediaHandler
        )
    }
}
