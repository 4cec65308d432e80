package unnamed

/** Makes the presenter a screen's Moxy delegate asks for; the app component supplies it. */
fun interface PresenterProvider<T> {
    fun get(): T
}
