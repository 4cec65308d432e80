package unnamed

/**
 * One row of a held position's information list: its title, its value as shown (a styled text), the section it
 * belongs to, an optional hint, and what a tap on the row does (copy its value), if anything.
 */
data class DetailsItem(
    val title: String,
    val value: CharSequence,
    val section: String? = null,
    val hint: String? = null,
    val onClick: (() -> Unit)? = null,
)
