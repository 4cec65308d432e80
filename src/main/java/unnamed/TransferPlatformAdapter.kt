/*
 * Binds each AccountCards.Card to an item_money_transfer row: the title goes in the place field,
 * the subtitle with an optional description in the account field, and the sum is formatted with
 * its currency symbol.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemMoneyTransferBinding

/** The transfer's two accounts on the money main screen: "from"/"to", the account with its place, its balance. */
class TransferPlatformAdapter : BaseListAdapter<AccountCards.Card, TransferPlatformAdapter.Holder>() {

    class Holder(val binding: ItemMoneyTransferBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Items that are not AccountCards.Card give null.
     */
    override fun cast(item: ListItem): AccountCards.Card? = item as? AccountCards.Card

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMoneyTransferBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_money_transfer, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = items[position]
        with(holder.binding) {
            moneyTransferPlace.text = card.title
            // An empty description shows the subtitle alone; otherwise the description goes on a
            // second line under it.
            moneyTransferAccountName.text =
                if (card.description.isEmpty()) card.subtitle else "${card.subtitle}\n${card.description}"
            // A whole sum such as 1500.0 uses TWO_NO_ON_ZERO and any other sum uses TWO_OR_MORE; a
            // null symbol becomes an empty string.
            moneyTransferAmount.text = DateFormatter.formatMoneyWithCode(
                card.sum,
                card.currency.symbol.orEmpty(),
                if (DateFormatter.isInteger(card.sum)) MoneyDecimals.Mode.TWO_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE
            )
        }
    }
}
