package unnamed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of EquityAndBond2View: the list and the progress and snackbar state are kept under a tag
 * (replaced by the next call for that part) and replayed to views that attach later; a loaded page and the error
 * dialog run once.
 */
class EquityAndBond2ViewState : MvpViewState<EquityAndBond2View>(), EquityAndBond2View {

    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (EquityAndBond2View) -> Unit) {
        val command = object : ViewCommand<EquityAndBond2View>(tag, strategy) {
            override fun apply(view: EquityAndBond2View) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    private fun state(tag: String, call: (EquityAndBond2View) -> Unit) = run(tag, AddToEndSingleTagStrategy::class.java, call)

    private fun once(tag: String, call: (EquityAndBond2View) -> Unit) = run(tag, OneExecutionStateStrategy::class.java, call)

    override fun setQuotations(infoList: List<Asset>) = state("list") { it.setQuotations(infoList) }
    override fun onQuotationsLoaded(infoList: List<Asset>, offset: Int) = once("page") { it.onQuotationsLoaded(infoList, offset) }
    override fun showProgress() = state("progress") { it.showProgress() }
    override fun hideProgress() = state("progress") { it.hideProgress() }
    override fun showErrorSnackbar(message: String, isFailedRequest: Boolean) =
        state("snackbar") { it.showErrorSnackbar(message, isFailedRequest) }
    override fun hideSnackbar() = state("snackbar") { it.hideSnackbar() }
    override fun showErrorDialog(message: String) = once("dialog") { it.showErrorDialog(message) }
}
