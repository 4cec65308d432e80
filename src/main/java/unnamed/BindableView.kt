package unnamed

/** A form cell that fills itself from the element's data map (values may be null); [baseUrl] resolves relative links. */
interface BindableView {
    fun bind(baseUrl: String, data: Map<String, Any?>?)
}
