package unnamed

/** An entry of an input's list: the key it sends, its title and subtitle, and the blank entry. */
interface KeyedListItem : ListItem {
    val key: Map<String, Any>?
    val title: String?
    val subtitle: String?
    val emptyItem: ListItem
}
