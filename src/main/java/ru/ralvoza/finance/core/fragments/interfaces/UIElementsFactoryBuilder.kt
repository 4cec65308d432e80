package ru.ralvoza.finance.core.fragments.interfaces

import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementStyle
import ru.ralvoza.navigation.Router
import unnamed.ViewStubProvider
import unnamed.ElementsFactory

fun interface UIElementsFactoryBuilder {
    /**
     * Builds the element factory for the given router and type. The listeners and the isLoading check are passed
     * in here rather than looked up.
     */
    fun buildUiElementsFactory(
        router: Router,
        type: String?,
        outboxEventType: String?,
        requestListener: RequestListener,
        actionListeners: List<ElementStyle>,
        isLoading: () -> Boolean,
        crashlytics: ViewStubProvider
    ): ElementsFactory
}
