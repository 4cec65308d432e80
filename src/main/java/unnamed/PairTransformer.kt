package unnamed

/**
 * Connects a store to its view: each new state is turned into the view's data by the transformer
 * and rendered; news goes to the view as it is.
 */
class PairTransformer<Data, State, News>(
    private val storeToView: Pair<Store<*, *, *, *, *>, MviView<Data, State, News>>,
    private val transformer: (State) -> Data
) : StoreObserver<State, News> {
    override fun onState(state: State) {
        storeToView.second.render(transformer(state))
    }

    override fun onNews(news: News) {
        storeToView.second.handleNews(news)
    }
}
