package unnamed

import android.view.View

/**
 * A form's element factory: it makes the view of an element's view model. What UIElementsFactoryBuilder
 * builds for a form (DefaultUiElementsFactory, over UiElementsDependencies); unnamed.UiElementsFactory, the
 * other build's factory, declares this interface. FormFragment asks it for the collapsed header's top and
 * bottom views.
 */
interface ElementsFactory {
    fun createView(model: ComponentProvider): View
}
