/*
 * Shows a fixed list of accounts as rows of the platform's single-choice layout. Both the list and
 * the chosen id are fixed at construction, so nothing here calls a notify method. Taps go into a
 * subject that subscribers reach through positionSelected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.ralvoza.finance.network.model.Account

/**
 * The accounts of the account choice sheet (AccountsUserTypesBottomSheetFragment): one row each, "<type> <cpId>", the
 * account [selectedAccountId] marked as chosen; [positionSelected] emits the tapped row's position.
 */
class AccountsAdapter(
    private val selectedAccountId: Long,
    private val accounts: List<Account>
) : RecyclerView.Adapter<AccountsAdapter.Holder>() {

    /**
     * A PublishSubject keeps no past values, so a tap made before anyone subscribes is lost.
     */
    private val selections = PublishSubject.create<Int>()

    /**
     * Returns the subject itself, seen only as an Observable.
     */
    fun positionSelected(): Observable<Int> = selections

    override fun getItemCount(): Int = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val account = accounts[position]
        val text = holder.itemView.findViewById<View>(android.R.id.text1) as TextView
        // %d takes the Long cpId: type BIS and cpId 12345 give "BIS 12345", and a null type gives
        // " 12345" with a leading space.
        text.text = String.format("%s %d", account.type.orEmpty(), account.cpId)
        (text as? android.widget.Checkable)?.isChecked = account.cpId == selectedAccountId
        // The position is read at tap time, so it follows the row's current place; it is -1
        // (NO_POSITION) if the row has left the adapter.
        holder.itemView.setOnClickListener { selections.onNext(holder.bindingAdapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
