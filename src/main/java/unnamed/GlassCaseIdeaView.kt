/*
 * Lists the calls a presenter makes on one glass-case idea screen: progress, story state, HTML,
 * video, bookmark and sharing.
 */
package unnamed

import moxy.MvpView

/** One glass-case idea (GlassCaseIdeaFragment) as GlassCaseIdeaPresenter drives it. */
interface GlassCaseIdeaView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun shareStory(text: String)
    fun onStoryLoaded(story: GlassCaseStory)
    fun showStoryHtml(htmlText: String)
    fun showVideo(videoId: String, videoTitle: String)
    fun setBookmarkState(iconRes: Int, bookmarkKey: String?, vibrate: Boolean)
    fun animateShimmerOut()
}
