package ru.ralvoza.finance.view.dialogs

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
