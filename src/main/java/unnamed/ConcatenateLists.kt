package unnamed

import io.reactivex.functions.BiFunction

/** Zip function that puts the second list after the first one. */
fun <T> concatenateLists(): BiFunction<List<T>, List<T>, List<T>> = BiFunction { first, second -> first + second }
