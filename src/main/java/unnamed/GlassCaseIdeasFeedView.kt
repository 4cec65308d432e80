package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.GlassCaseData

/** The glass case's ideas feed (GlassCaseIdeasFeedFragment) as GlassCaseIdeasFeedPresenter drives it. */
interface GlassCaseIdeasFeedView : MvpView {
    fun showSkeleton()
    fun hideSkeleton()
    fun showDialog(message: String, finishActivity: Boolean)
    fun showProgress()
    fun setLoading(flag: Boolean)
    fun showIdeas(ideas: ArrayList<GlassCaseData>, isLastPage: Boolean)
    fun openUrl(url: String)
}
