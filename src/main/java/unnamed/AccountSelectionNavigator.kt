package unnamed

/** The host activity's way to the client's account choice (the money main screen's "open an account" button). */
interface AccountSelectionNavigator {
    fun openAccountSelection()
}
