package unnamed

import android.view.View

/**
 * A form's element factory: it makes the view of an element's view model. What UIElementsFactoryBuilder
 * builds for a form: unnamed.UiElementsFactory, over UiElementsDependencies. FormFragment asks it for the
 * collapsed header's top and bottom views.
 */
interface ElementsFactory {
    fun createView(model: ComponentProvider): View
}
