package unnamed

/**
 * The kinds of brokerage account, by the raw name the broker sends: BIS an ordinary brokerage
 * account, IIS an individual investment account, DU trust management.
 */
enum class AccountType(val rawName: String, val accountName: String) {
    BIS("BIS", "Брокерский счёт"),
    IIS("IIS", "ИИС"),
    DU("DU", "Доверительное управление");

    /** The account's kind in words, as a screen shows it beside the account's number ("%s %d" of the service details). */
    override fun toString(): String = accountName

    companion object {
        /** The type of a raw name (case ignored); an unknown or missing name counts as BIS. */
        @JvmStatic
        fun parseByRawName(rawName: String?): AccountType =
            values().firstOrNull { it.rawName.equals(rawName, ignoreCase = true) } ?: BIS
    }
}
