package unnamed

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import ru.ralvoza.finance.feature.chatwebim.view.selectportfolio.SelectPortfolioBottomSheetFragment

/** Helpers of the chat screens. */
object ChatUtils {
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The sheet that picks an account to send into the chat: it lists the accounts of [type] and hands the picked one
     * to [callback] ([blackTheme]: the dark layout).
     */
    @JvmStatic
    fun createPortfolioSelectionSheet(
        type: PortfolioSelectionType,
        callback: BottomSheetAccountsSelectedViewCallback,
        fragmentManager: FragmentManager,
        blackTheme: Boolean
    ): SelectPortfolioBottomSheetFragment {
        val sheet = SelectPortfolioBottomSheetFragment()
        sheet.bottomSheetAccountsSelectedViewCallback = callback
        val accounts = when (type) {
            PortfolioSelectionType.DEFAULT -> PortfolioHolder.accounts
        }
        sheet.arguments = Bundle().apply {
            putBoolean("ARG_BLACK_THEME", blackTheme)
            putString("ALL_CORRECT_ACCOUNTS", Gson().toJson(accounts))
        }
        return sheet
    }
}
