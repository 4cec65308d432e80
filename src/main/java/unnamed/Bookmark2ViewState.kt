package unnamed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of Bookmark2View: the bookmarks, loading and error state are each kept under a tag (replaced by
 * the next call for that part) and replayed to views that attach later; the error dialog runs once.
 */
class Bookmark2ViewState : MvpViewState<Bookmark2View>(), Bookmark2View {

    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (Bookmark2View) -> Unit) {
        val command = object : ViewCommand<Bookmark2View>(tag, strategy) {
            override fun apply(view: Bookmark2View) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    private fun state(tag: String, call: (Bookmark2View) -> Unit) = run(tag, AddToEndSingleTagStrategy::class.java, call)

    override fun showBookmarks(equityItems: List<QuotationItem>, bondItems: List<QuotationItem>, pifItems: List<QuotationItem>) =
        state("bookmarks") { it.showBookmarks(equityItems, bondItems, pifItems) }
    override fun showLoading() = state("loading") { it.showLoading() }
    override fun hideLoading() = state("loading") { it.hideLoading() }
    override fun hideProgress() = state("progress") { it.hideProgress() }
    override fun showErrorWithRetry(err: String, amount: Boolean) = state("error") { it.showErrorWithRetry(err, amount) }
    override fun showError(err: String) = run("dialog", OneExecutionStateStrategy::class.java) { it.showError(err) }
    override fun dismissError() = state("error") { it.dismissError() }
}
