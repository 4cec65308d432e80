package unnamed

import moxy.MvpView

/** A protection setup screen (fingerprint setup) that ends by opening the main screen or closing. */
interface ProtectView : MvpView {
    fun openMain()
    fun closeScreen()
}
