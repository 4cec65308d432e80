package unnamed

/**
 * A form screen that shows its loading state, errors and title.
 */
interface LoadingView {
    /**
     * false shows the loader, true hides it.
     */
    fun setLoaded(loaded: Boolean)

    /**
     * retry, when given, is offered to the user with the message.
     */
    fun showError(t: Throwable, retry: (() -> Unit)?)

    fun getScreenTitle(): String?
}
