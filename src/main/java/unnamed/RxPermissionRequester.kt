package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.ralvoza.finance.feature.chat.TradingChatFragment
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.financeapp.R

/**
 * Asks for a runtime permission from a fragment: emits true when it is held; when it is not, the system
 * request is made (the user's answer applies to the next try) and false is emitted.
 */
class RxPermissionRequester(val fragment: Fragment) : BottomSheetAccountsSelectedViewCallback {
    /** The account picked in the portfolio sheet of the chat ([id] names the call site). */
    constructor(id: Int, fragment: Fragment) : this(fragment)

    /** The picked account goes into the chat's channel as its line ("type number", as the sheet lists it). */
    override fun onPortfolioSelected(portfolioData: PortfolioData) {
        val chat = fragment as? TradingChatFragment ?: return
        val channelId = chat.channelInfo?.channelId ?: return
        ChatStreamProvider.state.stream?.session?.sendMessage(
            channelId, chat.getString(R.string.account_title, portfolioData.accountTypeString, portfolioData.cpId.toString())
        )
    }

    fun request(permission: String): Observable<Boolean> = Observable.fromCallable {
        val context = fragment.context ?: return@fromCallable false
        val granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        if (!granted && fragment.isAdded) fragment.requestPermissions(arrayOf(permission), 7)
        granted
    }
}
