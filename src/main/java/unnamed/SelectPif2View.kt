package unnamed

import androidx.fragment.app.Fragment
import moxy.MvpView
import ru.ralvoza.finance.network.model.PifItemDTO

/** Choose a fund to buy, sell or exchange units of (SelectPif2Fragment). */
@JvmSuppressWildcards
interface SelectPif2View : MvpView {
    fun attachChildFragment(fragment: Fragment)
    fun showPifs(pifs: List<PifItemDTO>)
    fun showPifsOrEmpty(pifs: List<PifItemDTO>)
    fun showMessage(messageId: Int)
    fun showMessage(message: String)
    fun hideDialog()
    fun showSnackbar(message: String)
    fun showProgress()
    fun hideProgress()
}
