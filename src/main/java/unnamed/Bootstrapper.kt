package unnamed

/**
 * Emits a store's first wishes when the store starts, and stops emitting on dispose.
 */
interface Bootstrapper<Wish> {
    operator fun invoke(wishObserver: ValueObserver<Wish>)

    fun dispose()
}
