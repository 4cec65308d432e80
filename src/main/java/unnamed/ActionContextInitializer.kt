package unnamed

import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.fragment.findRouter

/**
 * The form's action context: the element callback handler the activity's
 * ElementMapperCallbackHandlerBuilder makes for this fragment. Element actions run through the
 * fragment's performAction; a container's periodic update (id, interval, action) is scheduled by
 * the fragment per container id; requests report to the fragment's request listener and media
 * elements go to its media handler.
 */
class ActionContextInitializer(private val fragment: FormFragment) : () -> ElementMapperCallbackHandler {

    override fun invoke(): ElementMapperCallbackHandler =
        fragment.dependencies.elementMapperCallbackHandlerBuilder.buildElementCallbackHandler(
            fragment.findRouter(),
            fragment.itemListener,
            fragment::performAction,
            { elementId, interval, action -> fragment.scheduleDelayedAction(elementId, interval, interval, action) },
            fragment.actionListener,
        )
}
