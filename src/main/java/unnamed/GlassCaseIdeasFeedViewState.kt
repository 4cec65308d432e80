package unnamed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.ralvoza.finance.network.model.GlassCaseData

/**
 * Moxy view state of GlassCaseIdeasFeedView: each call is kept as a command under a tag (one per part of the
 * screen, replaced by the next call for that part) and replayed to views that attach later; the error dialog
 * and opening a link run once.
 */
class GlassCaseIdeasFeedViewState : MvpViewState<GlassCaseIdeasFeedView>(), GlassCaseIdeasFeedView {

    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (GlassCaseIdeasFeedView) -> Unit) {
        val command = object : ViewCommand<GlassCaseIdeasFeedView>(tag, strategy) {
            override fun apply(view: GlassCaseIdeasFeedView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    private fun state(tag: String, call: (GlassCaseIdeasFeedView) -> Unit) = run(tag, AddToEndSingleTagStrategy::class.java, call)

    override fun showSkeleton() = state("skeleton") { it.showSkeleton() }
    override fun hideSkeleton() = state("skeleton") { it.hideSkeleton() }
    override fun showDialog(message: String, finishActivity: Boolean) =
        run("dialog", OneExecutionStateStrategy::class.java) { it.showDialog(message, finishActivity) }
    override fun showProgress() = state("progress") { it.showProgress() }
    override fun setLoading(flag: Boolean) = state("progress") { it.setLoading(flag) }
    override fun showIdeas(ideas: ArrayList<GlassCaseData>, isLastPage: Boolean) = state("ideas") { it.showIdeas(ideas, isLastPage) }
    override fun openUrl(url: String) = run("openUrl", OneExecutionStateStrategy::class.java) { it.openUrl(url) }
}
