package unnamed

import moxy.MvpView

/** The foreign-broker (IB) account advertisement: opens the partner's site or reports that it could not. */
interface AdvertisementIBView : MvpView {
    fun openIb(ibBaseUrl: String?, clientId: String?)
    fun onOpenIbFailed()
}
