package unnamed

/**
 * Attaches the activity's navigator (FormNavigation, AppNavigator) to the router's command queue
 * while the activity is resumed: batches posted while none is attached wait in the queue and are
 * applied when one is set.
 */
class NavigatorHolder(private val dispatcher: MainThreadDispatcher) {

    fun setNavigator(navigator: Callback3) {
        dispatcher.callback = navigator
        val waiting = ArrayList(dispatcher.pending)
        dispatcher.pending.clear()
        waiting.forEach {
            @Suppress("UNCHECKED_CAST")
            navigator.applyCommands(it as Array<Action>)
        }
    }

    fun removeNavigator() {
        dispatcher.callback = null
    }
}
