package unnamed

import ru.ralvoza.finance.feature.network.model.Currency

/**
 * An account of a transfer between the client's accounts, as the broker sends it with the platform rows: its ids,
 * name (title), place (subtitle), kind ([accountName], AccountType's), free balance and currency.
 */
sealed class TransferAccount {
    abstract val accountId: Long?
    abstract val contractId: Long?
    abstract val title: String?
    abstract val subtitle: String?
    abstract val accountName: String?
    abstract val balance: Double?
    abstract val currency: Currency?

    /** The account the money leaves; [hint] is shown under the amount, [comment] below the details. */
    data class Source(
        override val accountId: Long? = null,
        override val contractId: Long? = null,
        override val title: String? = null,
        override val subtitle: String? = null,
        override val accountName: String? = null,
        override val balance: Double? = null,
        override val currency: Currency? = null,
        val hint: String? = null,
        val comment: String? = null
    ) : TransferAccount()

    /** The account the money goes to. */
    data class Target(
        override val accountId: Long? = null,
        override val contractId: Long? = null,
        override val title: String? = null,
        override val subtitle: String? = null,
        override val accountName: String? = null,
        override val balance: Double? = null,
        override val currency: Currency? = null
    ) : TransferAccount()
}
