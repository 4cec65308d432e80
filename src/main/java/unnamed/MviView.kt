package unnamed

/**
 * A screen driven by a Store: it draws each view model made from the store's state and handles the
 * store's news.
 */
interface MviView<Data, State, News> {
    fun render(data: Data)

    fun handleNews(news: News)
}
