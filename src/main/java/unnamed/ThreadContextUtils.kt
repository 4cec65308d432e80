package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS = Easing("NO_THREAD_ELEMENTS", 20)

@JvmField
val incrementReducer = IncrementReducer

@JvmField
val findElementFunction = FindElementFunction

@JvmField
val setStateFunction = SetStateFunction

/**
 * Returns the state to hand later to [restoreThreadContext]; [oldState] is a precomputed
 * element count, or null to count the elements of [context].
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: context.fold(0, incrementReducer)!!
    // A zero count needs no state. Any other count builds a ThreadState through setStateFunction.
    // Any non-Int value is treated as the single ThreadContextElement to update.
    return when {
        oldState == 0 -> NO_THREAD_ELEMENTS
        oldState is Int -> context.fold(ThreadState(context, oldState), setStateFunction)
        else -> {
            @Suppress("UNCHECKED_CAST")
            (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

/**
 * Restores the state returned by [updateThreadContext].
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return // nothing was updated
        oldState is ThreadState -> {
            // Walks the saved elements from the last one down
            for (i in oldState.elements.size - 1 downTo 0) {
                // Each saved element gets back the value stored at the same index. The !! requires
                // every slot below size to have been filled during the update.
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            // The single element is looked up again in the context. The cast fails if the fold
            // finds none.
            @Suppress("UNCHECKED_CAST")
            (context.fold(null, findElementFunction) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        }
    }
}
