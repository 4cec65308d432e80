package unnamed

/**
 * Watches a Store: every new state and every piece of news it publishes.
 */
interface StoreObserver<State, News> {
    fun onState(state: State)

    fun onNews(news: News)
}
