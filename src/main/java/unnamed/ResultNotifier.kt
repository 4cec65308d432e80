package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The advertisement screens report how they ended (the account opening went ahead or not) as a
 * fragment result of their fragment manager, under [IB_RESULT] / [IIA_RESULT] with [KEY_SUCCESS].
 */
object ResultNotifier {

    const val IB_RESULT = "advertisement_ib_result"
    const val IIA_RESULT = "advertisement_iia_result"
    const val KEY_SUCCESS = "success"

    @JvmStatic
    fun notifyResult(fragment: Fragment, success: Boolean) = notify(fragment, IB_RESULT, success)

    @JvmStatic
    fun notifyIiaResult(fragment: Fragment, success: Boolean) = notify(fragment, IIA_RESULT, success)

    private fun notify(fragment: Fragment, key: String, success: Boolean) {
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.setFragmentResult(key, bundleOf(KEY_SUCCESS to success))
    }
}
