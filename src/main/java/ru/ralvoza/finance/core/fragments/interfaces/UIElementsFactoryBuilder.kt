package ru.ralvoza.finance.core.fragments.interfaces

import ru.ralvoza.navigation.Router
import unnamed.aq6
import unnamed.hb7
import unnamed.uu7

interface UIElementsFactoryBuilder {
    /**
     * Builds a uu7 for the given router and type. The listeners and the isLoading check are passed
     * in here rather than looked up.
     */
    fun buildUiElementsFactory(
        router: Router,
        type: String,
        outboxEventType: String,
        requestListener: RequestListener,
        actionListeners: List<hb7>,
        isLoading: () -> Boolean,
        crashlytics: aq6
    ): uu7
}
