package unnamed

/** A request-like action that sends the current values of some form fields (fields: their ids). */
interface DynamicRequest {
    val fields: List<String>?
}
