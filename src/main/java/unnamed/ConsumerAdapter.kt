package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** Hands an Rx value to a Kotlin function, as a Consumer (subscribe) or as a Function (map); [id] names the call site. */
class ConsumerAdapter(val id: Int, private val block: Function1<*, *>) : Consumer<Any?>, Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (block as (Any?) -> Any?).invoke(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? = (block as (Any?) -> Any?).invoke(t)
}
