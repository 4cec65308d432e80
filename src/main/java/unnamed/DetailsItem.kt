package unnamed

/**
 * One row of a held position's information list: its title, its value as shown (a styled text), its description (the
 * section or period it belongs to), an optional second value, and what a tap on the row does (copy its value), if anything.
 */
data class DetailsItem(
    val title: String,
    val value: CharSequence,
    val description: String? = null,
    val secondValue: CharSequence? = null,
    val action: (() -> Unit)? = null,
)
