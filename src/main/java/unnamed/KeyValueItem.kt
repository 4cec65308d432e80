package unnamed

/** A picker's entry: the key it sends, the value it shows, and the blank entry a picker starts with. */
interface KeyValueItem : ListItem {
    val key: Map<String, Any>?
    val value: String?
    fun getEmptyItem(): ListItem
}
