package unnamed

import moxy.MvpView

/** The dynamic-features debug screen as DynamicFeaturesDebugPresenter sees it. */
interface DynamicFeaturesDebugView : MvpView {
    fun setLoading(isLoading: Boolean)
    /** [errorMode] says which step failed (e.g. 6: the JSON could not be parsed). */
    fun showError(error: String, errorMode: Int)
}
