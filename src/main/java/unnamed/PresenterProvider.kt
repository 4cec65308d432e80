package unnamed

/**
 * Makes the presenter a screen's Moxy delegate asks for: factories implement [create], the app
 * component hands one to each screen, and screens call [get].
 */
fun interface PresenterProvider<T> {
    fun create(): T

    fun get(): T = create()
}
