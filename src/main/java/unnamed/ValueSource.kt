package unnamed

/** A form element view that holds a field value ([value]). */
interface ValueSource {
    val value: Any
}
