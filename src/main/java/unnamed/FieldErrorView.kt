package unnamed

/**
 * A form field view that can show a server-side error for its field; forms find it by a tag equal
 * to the field name.
 */
interface FieldErrorView {
    fun showError(message: String)
}
