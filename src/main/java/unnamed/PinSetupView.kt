package unnamed

import moxy.MvpView

/** The first PIN setup screen (SetupPinFragment). */
interface PinSetupView : MvpView {
    fun closeScreen()
    fun openMainScreen()
}
