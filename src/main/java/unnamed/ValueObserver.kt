package unnamed

/**
 * Receives the values a source emits one by one (a store's bootstrapper emits its wishes here).
 */
fun interface ValueObserver<T> {
    fun onNext(value: T)
}
