package unnamed

import androidx.fragment.app.Fragment
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.ralvoza.finance.feature.sign.doc.SignDocumentContract

/**
 * The signing screen (SignDocumentFragment) as its presenters drive it: the documents as text blocks or as a PDF,
 * the title, the sign button, and the next screen (the code entry) pushed on top.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SignDocumentView : BaseMvpView {
    fun showTextDocuments(docs: List<SignDocumentContract.TextDoc>)
    fun showPdf(pdfBase64: String)
    fun setTitle(title: String)
    fun setActionVisible(show: Boolean)
    fun addFragment(fragment: Fragment)
}
