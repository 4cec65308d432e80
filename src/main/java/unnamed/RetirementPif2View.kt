package unnamed

import java.math.BigDecimal
import moxy.MvpView
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.PifRetirementResponse

/** Sell (retire) units of a fund (RetirementPif2Fragment): its disclaimer, the sale's application, errors. */
interface RetirementPif2View : MvpView {
    fun hideDialog()
    fun showProgress()
    fun hideProgress()
    fun showSellSuccess(disclaimerText: String)
    fun showMessage(message: String)
    fun showSnackbar(message: String)
    fun showRetirementSuccess(pif: PifItemDTO, response: PifRetirementResponse, count: BigDecimal, isRub: Boolean)
    fun showRetirementError(message: String)
}
