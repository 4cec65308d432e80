package unnamed

import ru.ralvoza.navigation.Router

/**
 * MainActivity's navigator of dynamic forms: its router, the auth headers, the element callback
 * handler and its UI element factory (the factories have no element mapper of their own: the mapper is
 * built per form). MainActivity only makes it (a lazy it never reads).
 */
class DynamicFormNavigator(
    val router: Router,
    val authHeadersProvider: AuthHeadersProvider,
    val callbackHandler: ElementMapperCallbackHandler,
    val elementsFactory: ElementsFactory
)
