package ru.ralvoza.finance.view.dialogs

import androidx.fragment.app.Fragment
import moxy.MvpBottomSheetDialogFragment
import ru.ralvoza.financeapp.R

open class BaseBottomSheetDialogFragment(
        val isDark: Boolean = false
) : MvpBottomSheetDialogFragment() {

    /**
     * Picks the dialog style from isDark. False, the default, gives the light style.
     */
    override fun getTheme() =
            if (isDark) {
                R.style.BottomSheetDialog_Dark
            } else {
                R.style.BottomSheetDialog_Light
            }
}

/**
 * The screen that takes this sheet's picks through [T], looked up in the manager that shows the sheet:
 * after the sheet is recreated, the callback its newInstance set is gone.
 */
inline fun <reified T> Fragment.callerInManager(): T? = parentFragmentManager.fragments.firstOrNull { it is T } as? T
