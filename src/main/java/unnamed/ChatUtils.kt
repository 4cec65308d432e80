package unnamed

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.ralvoza.finance.feature.chatwebim.view.selectportfolio.SelectPortfolioBottomSheetFragment

/** Helpers of the chat screens. */
object ChatUtils {
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The sheet that picks an account to send into the chat ([blackTheme]: the dark layout). */
    @JvmStatic
    fun createPortfolioSelectionSheet(
        type: PortfolioSelectionType,
        callback: Any?,
        fragmentManager: FragmentManager,
        blackTheme: Boolean
    ): SelectPortfolioBottomSheetFragment {
        val sheet = SelectPortfolioBottomSheetFragment()
        sheet.arguments = Bundle().apply { putBoolean("ARG_BLACK_THEME", blackTheme) }
        return sheet
    }
}
