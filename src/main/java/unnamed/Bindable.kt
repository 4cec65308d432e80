package unnamed

/** A form cell that fills itself from the element's data map; [baseUrl] resolves the map's relative image links. */
interface Bindable {
    fun bind(baseUrl: String, map: Map<String, Any>?)
}
