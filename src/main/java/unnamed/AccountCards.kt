package unnamed

import ru.ralvoza.finance.feature.network.model.Currency

/** The two accounts of a transfer as the main screen shows them. */
object AccountCards {
    /** [title] "from"/"to", the account's name ([subtitle]) and place ([description]), its balance [sum] in [currency]. */
    data class Card(
        val title: String,
        val subtitle: String,
        val description: String,
        val sum: Double,
        val currency: Currency,
    ) : ListItem
}
