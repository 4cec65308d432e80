/*
 * Builds the ElementsFactory for a screen's form elements. The typeface and image storages come
 * from MainActivity, while the notification OTP repository, URL resolver and BooleanCondition are
 * created anew on each call. BooleanCondition gets the router, the fragment-resumed check, the
 * screen and form ids and the request listener.
 */
package ru.ralvoza.finance.activity.main

import ru.ralvoza.finance.core.fragments.interfaces.RequestListener
import ru.ralvoza.finance.core.fragments.interfaces.UIElementsFactoryBuilder
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementStyle
import ru.ralvoza.navigation.Router
import unnamed.UiElementsFactory
import unnamed.ViewStubProvider
import unnamed.UiElementsDependencies
import unnamed.ElementsFactory

internal class MainActivityUiFactoryBuilder(private val activity: MainActivity) : UIElementsFactoryBuilder {

    override fun buildUiElementsFactory(
        router: Router,
        screenId: String?,
        formId: String?,
        requestListener: RequestListener,
        styles: List<ElementStyle>,
        isFragmentResumed: () -> Boolean,
        screenUtils: ViewStubProvider
    ): ElementsFactory {
        val uiElementsDepends = UiElementsDependencies(
            activity.typefaceStorage,
            NotificationOtpRepository(),
            BooleanCondition(
                router,
                isFragmentResumed,
                screenId,
                formId,
                requestListener
            ),
            activity.imageStorage,
            ApiUrlResolver()
        )

        // A null formId becomes an empty string, because UiElementsFactory takes a non-null id.
        return UiElementsFactory(activity, formId ?: "", styles, uiElementsDepends, screenUtils)
    }
}
