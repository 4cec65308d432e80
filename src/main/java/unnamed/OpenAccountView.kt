package unnamed

import androidx.fragment.app.Fragment
import ru.ralvoza.finance.network.model.Account

/**
 * The account-opening screen (OpenAccountFragment) as its presenters drive it: the accounts to open from, the
 * submit button, the next screen (signing) on top, and dialogs (Navigator's showDialog).
 */
interface OpenAccountView : BaseMvpView, Navigator {
    fun setAccounts(accounts: List<Account>)
    fun setButtonEnabled(enabled: Boolean)
    fun attachFragment(fragment: Fragment)
}
