package unnamed

import moxy.MvpView

/** The IIA tax limits sheet. */
interface IIALimitsView : MvpView {
    fun showLimits(limits: IiaLimits?)
    fun showMessage(message: String)
    fun showProgress()
    fun showEmptyState(message: String)
}
