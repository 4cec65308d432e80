package unnamed

import io.reactivex.functions.BiFunction

/** Adds two badge counts (used to zip the count streams of a tab). */
object CountCombiner {
    fun combine(): BiFunction<Int, Int, Int> = BiFunction { a, b -> a + b }
}
