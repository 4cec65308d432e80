package unnamed

import androidx.fragment.app.Fragment
import ru.ralvoza.finance.view.popup.BottomPopupFragment

/**
 * Shows [popup] over this fragment's screen (nothing while detached). With [allowStateLoss] the
 * popup is shown even after the screen's state was saved; without it, only before.
 */
fun Fragment.showPopup(popup: BottomPopupFragment, allowStateLoss: Boolean = true) {
    if (!isAdded) return
    val fm = parentFragmentManager
    if (allowStateLoss) {
        fm.beginTransaction().add(popup, popup.javaClass.name).commitAllowingStateLoss()
    } else if (!fm.isStateSaved) {
        popup.show(fm, popup.javaClass.name)
    }
}
