package unnamed

import io.reactivex.functions.BiFunction

object ZipFunctions {

    /** Zips a request that only has to finish with a list request: the result is the list. */
    fun <T, R> listZipper(): BiFunction<T, List<R>, List<R>> = BiFunction { _, list -> list }
}
