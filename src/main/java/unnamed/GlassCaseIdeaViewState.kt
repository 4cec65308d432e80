/*
 * Every call goes through one helper that wraps it in a tagged command, queues it, and forwards it
 * to the views when any are attached. Calls to state use AddToEndSingleTagStrategy, so a new call
 * replaces the queued command with the same tag. Calls to once use OneExecutionStateStrategy and
 * are dropped after delivery.
 */
package unnamed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of GlassCaseIdeaView: the page, the story state, the bookmark and the progress are kept under
 * their tags and replayed to views that attach later; sharing and opening the video run once.
 */
class GlassCaseIdeaViewState : MvpViewState<GlassCaseIdeaView>(), GlassCaseIdeaView {

    /**
     * Each command is an anonymous class, so strategies can only tell commands apart by tag. The
     * same lambda serves both the direct call and replay.
     */
    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (GlassCaseIdeaView) -> Unit) {
        val command = object : ViewCommand<GlassCaseIdeaView>(tag, strategy) {
            override fun apply(view: GlassCaseIdeaView) = call(view)
        }
        viewCommands.beforeApply(command)
        // afterApply is skipped here, so a one-shot command stays queued until a view attaches.
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * The tag is the key, so methods that share a tag replace each other in the queue.
     */
    private fun state(tag: String, call: (GlassCaseIdeaView) -> Unit) = run(tag, AddToEndSingleTagStrategy::class.java, call)
    private fun once(tag: String, call: (GlassCaseIdeaView) -> Unit) = run(tag, OneExecutionStateStrategy::class.java, call)

    /**
     * showProgress and hideProgress share the "progress" tag, so only the later of the two stays
     * queued and gets replayed.
     */
    override fun showProgress() = state("progress") { it.showProgress() }
    override fun hideProgress() = state("progress") { it.hideProgress() }
    override fun shareStory(text: String) = once("share") { it.shareStory(text) }
    override fun onStoryLoaded(story: GlassCaseStory) = state("story") { it.onStoryLoaded(story) }
    override fun showStoryHtml(htmlText: String) = state("html") { it.showStoryHtml(htmlText) }
    override fun showVideo(videoId: String, videoTitle: String) = once("video") { it.showVideo(videoId, videoTitle) }
    override fun setBookmarkState(iconRes: Int, bookmarkKey: String?, vibrate: Boolean) =
        state("bookmark") { it.setBookmarkState(iconRes, bookmarkKey, vibrate) }
    /**
     * Kept under its own tag, so a view that attaches later replays the shimmer animation as well.
     */
    override fun animateShimmerOut() = state("shimmer") { it.animateShimmerOut() }
}
