package unnamed

/**
 * Queues navigation requests on the main thread: [commandQueue] hands each batch to the attached
 * navigator (NavigatorHolder), or keeps it until one is attached.
 */
open class BaseRouter {
    val commandQueue = MainThreadDispatcher()

    fun dispatch(vararg requests: Action) {
        val batch: Array<Action> = arrayOf(*requests)
        commandQueue.mainHandler.post { commandQueue.execute(batch) }
    }

    /** Pushes a screen: the attached navigator opens it (EventCommand, RouterDispatcher.postEvent's command). */
    fun postEvent(screen: FragmentTab) {
        dispatch(EventCommand(screen))
    }
}
