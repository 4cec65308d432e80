/*
 * Runs a dynamic-form action through the mapper's callback handler; a show-image action with no
 * URL of its own is first copied with the element's image URL mapped through the relative URL
 * mapper.
 */
package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ShowImageAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.image.ImageElement

class ImageActionRunnable(
    private val action: DynamicAction,
    private val mapper: ImageElementMapper,
    private val element: ImageElement
) : Function0<Unit> {

    override fun invoke() {
        if (action is ShowImageAction && action.url == null) {
            invokeAction(
                callbackHandler = mapper.callbackHandler,
                action = action.copy(
                    url = mapper.relativeUrlMapper.map(element.imageUrl)
                )
            )
        } else invokeAction(
            callbackHandler = mapper.callbackHandler,
            action = action
        )
    }
}
