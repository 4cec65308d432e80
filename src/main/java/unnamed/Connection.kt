package unnamed

/**
 * One link for ru.ralvoza.mvi.binder.Binder: the store it observes (from) and the observer that
 * gets the store's states and news (to).
 */
class Connection<Out, News>(
    private val source: Store<Out, *, *, *, News>?,
    private val consumer: StoreObserver<Out, News>
) {
    fun from(): Store<Out, *, *, *, News>? = source

    fun to(): StoreObserver<Out, News> = consumer
}
