package unnamed

/**
 * MVI store: a wish goes to the actor, which turns it into effects; each effect is folded into the
 * state by the reducer, and the news publisher may turn it into one piece of news. Observers get
 * the state when they subscribe and after each effect that changed it, and every piece of news.
 * The bootstrapper runs once, on the first start(), and is disposed with the store.
 */
abstract class Store<State, Wish, Effect, SideEffect, News>(
    initialState: State,
    private val bootstrapper: Bootstrapper<Wish>?,
    private val actor: (State, Wish) -> List<Effect>,
    private val reducer: (State, Effect) -> State,
    private val newsPublisher: ((State, Wish, Effect) -> News?)? = null
) {
    var state: State = initialState
        private set

    private val observers = LinkedHashSet<StoreObserver<State, News>>()

    private var started = false

    private var disposed = false

    fun dispatch(wish: Wish) {
        if (disposed) return
        for (effect in actor(state, wish)) {
            val newState = reducer(state, effect)
            val changed = newState != state
            state = newState
            // A copy, so an observer may unsubscribe while it is being told.
            if (changed) observers.toList().forEach { it.onState(newState) }
            newsPublisher?.invoke(newState, wish, effect)?.let { news ->
                observers.toList().forEach { it.onNews(news) }
            }
        }
    }

    /**
     * Runs the bootstrapper; later calls do nothing.
     */
    fun start() {
        if (started || disposed) return
        started = true
        bootstrapper?.invoke(ValueObserver { dispatch(it) })
    }

    fun subscribe(observer: StoreObserver<State, News>) {
        if (observers.add(observer)) observer.onState(state)
    }

    fun unsubscribe(observer: StoreObserver<State, News>) {
        observers.remove(observer)
    }

    open fun dispose() {
        disposed = true
        bootstrapper?.dispose()
        observers.clear()
    }
}
