package ru.ralvoza.finance.feature.more.tariffs.accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R

/**
 * The accounts a tariff can be applied to (SelectAccountsFragment): a row per account with its name, description
 * and a tick when selected, and a divider row for the header above the other accounts. Positions the screen
 * sees ([positionClicks], [updateItem]) count the selectable accounts only, as its own list does.
 */
class AccountsAdapter : RecyclerView.Adapter<AccountsAdapter.Holder>() {

    private val items = ArrayList<AccountItem>()
    private val clicks = PublishSubject.create<Int>()

    /** The tapped account's index among the selectable accounts. */
    fun positionClicks(): Observable<Int> = clicks

    fun setItems(list: List<AccountItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Redraws the selectable account at [accountIndex]. */
    fun updateItem(accountIndex: Int) {
        val position = adapterPosition(accountIndex)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.select_accounts_tariff_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val account = item as? AccountItem.SelectableAccount
        holder.divider.visibility = if (account == null) View.VISIBLE else View.GONE
        holder.name.visibility = if (account == null) View.GONE else View.VISIBLE
        holder.name.text = account?.name
        holder.description.text = account?.description
        holder.description.visibility = if (account?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.tick.visibility = if (account?.selected == true) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener(if (account == null) null else View.OnClickListener {
            val adapterPos = holder.bindingAdapterPosition
            if (adapterPos == RecyclerView.NO_POSITION) return@OnClickListener
            val index = items.subList(0, adapterPos).count { it is AccountItem.SelectableAccount }
            clicks.onNext(index)
        })
    }

    private fun adapterPosition(accountIndex: Int): Int {
        var seen = -1
        items.forEachIndexed { position, item ->
            if (item is AccountItem.SelectableAccount && ++seen == accountIndex) return position
        }
        return -1
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val divider: View = view.findViewById(R.id.accountDivider)!!
        val tick: View = view.findViewById(R.id.image_ok)!!
        val name: TextView = view.findViewById(R.id.account_name)!!
        val description: TextView = view.findViewById(R.id.account_description)!!
    }
}
