package unnamed

/** Results of an authentication step on the start screen. */
object AuthHelper {
    /** Whether the step passed, and the message to show when it did not. */
    data class AuthResult(val success: Boolean, val message: String? = null)
}
