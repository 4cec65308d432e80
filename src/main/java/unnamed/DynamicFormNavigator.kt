package unnamed

import ru.ralvoza.navigation.Router

/**
 * MainActivity's navigator of dynamic forms: its router, the auth headers, the element callback
 * handler and the element mapper of its UI factory. MainActivity only makes it (a lazy it never reads).
 */
class DynamicFormNavigator(
    val router: Router,
    val authHeadersProvider: AuthHeadersProvider,
    val callbackHandler: ElementMapperCallbackHandler,
    val mapper: ElementDelegate
)
