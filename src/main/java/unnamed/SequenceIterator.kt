/*
 * Lazily walks a chain of values: the first comes from generator.c, each later one from
 * generator.b applied to the previous value, and a null ends iteration.
 */
package unnamed

internal class SequenceIterator<T : Any>(private val generator: fE<T>) : Iterator<T> {
    /**
     * -2 not started, -1 next value pending, 0 finished, 1 value ready.
     */
    private var nextState: Int = -2
    private var nextValue: T? = null

    private fun computeNext() {
        @Suppress("UNCHECKED_CAST")
        nextValue = when (nextState) {
            -2 -> (generator.c as () -> T?).invoke()
            else -> generator.b(nextValue!!)
        }
        nextState = if (nextValue == null) 0 else 1
    }

    override operator fun next(): T {
        if (nextState < 0) {
            computeNext()
        }

        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue
        nextState = -1
        return result as T
    }

    override operator fun hasNext(): Boolean {
        if (nextState < 0) computeNext()
        return nextState == 1
    }
}
