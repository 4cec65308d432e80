package unnamed

import moxy.MvpView

/** The services list (ServicesFragment) as ServicesPresenter sees it. */
interface ServicesView : MvpView {
    fun showServices(servicesList: List<ServiceItem>)
    fun showSkeleton()
    fun hideProgress()
    fun showProgress()
    fun hideStub()
    /** The stub with [error]; [code] says which load failed (0 the list, 6 the QUIK access). */
    fun showStubError(error: String, code: Int)
    /** Opens the QUIK application to sign ([id], [link]), or the QUIK screen when either is missing. */
    fun openQuikx(id: Long?, link: String?)
    fun showError(error: String)
    /** The popup of a QUIK access status code (e.g. already added). */
    fun showStatusPopup(code: Int)
}
