package ru.ralvoza.finance.feature.more.tariffs.accounts

/** A row of the tariff's account selection: an account the tariff can be applied to, or the header of the other accounts. */
sealed class AccountItem {

    /** An account the user can tick; the tariff is applied to the ticked ones. */
    data class SelectableAccount(
        val cpId: Long,
        val name: String,
        var selected: Boolean,
        val primary: Boolean,
        val description: String?
    ) : AccountItem()

    /** Header above the accounts that are not primary. */
    object AccountsHeader : AccountItem()
}
