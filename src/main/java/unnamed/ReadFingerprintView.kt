package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The fingerprint reading dialog of devices before API 28 (ReadFingerprintDialogFragment). */
interface ReadFingerprintView : MvpView {
    /** The reading is over and the fingerprint data is saved. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAuthenticated()
}
