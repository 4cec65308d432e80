package unnamed

/**
 * Moved verbatim out of CompatUtils3 (a merged library class): the abstract members of a future's atomic helper.
 * No class in the tree implements them. Left out until Vector/FutureState/ListenerNode exist.
 */
abstract class FutureAtomicHelper {
    abstract fun onPairChanged(pair: Vector, pair1: Vector)

    abstract val isUsable: Boolean

    abstract fun onThreadChanged(thread: Vector, thread1: Thread)

    abstract fun compareAndSetListener(state: FutureState, listener: ListenerNode?): Boolean

    abstract fun compareAndSetValue(state: FutureState, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetVectors(state: FutureState, expected: Vector?, update: Vector?): Boolean
}
