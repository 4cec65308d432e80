/*
 * Runs a screen for starting account opening. It reads a portfolio list passed as JSON in its
 * arguments, lets the user pick one in a bottom sheet, then opens document confirmation for that
 * portfolio's cpId. The sheet reports the pick through onPortfolioSelected, which stores it in
 * selectedPortfolio, fills the row and enables the action button. The action button does nothing
 * until selectedPortfolio is set. Both analytics flags are set true when proceeding and false on
 * back.
 */
package ru.ralvoza.finance.feature.advertisements.iia.openAccount

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.feature.acceptDocument.ConfirmDocumentFragment
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.view.dialogs.select_portfolio.SelectPortfolioBottomSheetFragment
import ru.ralvoza.finance.widgets.ToolbarTwoLine

import unnamed.AccountAnalytics
import unnamed.FragmentNavigator
import unnamed.ProductAnalytics

class OpenIiaFragment : AtonBaseFragment(), BackButtonHandler, SelectPortfolioBottomSheetFragment.AccountSelectedCallback {

    override fun getLayoutId(): Int = R.layout.iia_open_account

    private var selectedPortfolio: PortfolioData? = null
    private var portfolios: List<PortfolioData> = emptyList()

    private lateinit var selectAccountView: LinearLayout
    private lateinit var selectAccountTextViewTitle: TextView
    private lateinit var selectAccountTextViewValue: TextView
    private lateinit var actionButton: FrameLayout
    private lateinit var toolbar: ToolbarTwoLine

    companion object {
        /**
         * Stores the list as JSON under "ARG_PORTFOLIOS"; onCreate reads the same key, so the two
         * must match.
         */
        fun newInstance(portfolios: ArrayList<PortfolioData>): OpenIiaFragment {
            val args = Bundle()
            args.putString("ARG_PORTFOLIOS", Gson().toJson(portfolios))
            return OpenIiaFragment()
                .apply { arguments = args }
        }
    }

    /**
     * Undoes the flags set in onActionButtonClick and returns false.
     */
    override fun onBackPressed(): Boolean {
        AccountAnalytics.setIiaOpeningStarted(false)
        ProductAnalytics.setIiaOpeningStarted(false)
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val listJson = it.getString("ARG_PORTFOLIOS")
            // The TypeToken subclass keeps the generic List<PortfolioData> type so Gson builds
            // PortfolioData elements; with no arguments, portfolios stays empty.
            portfolios = Gson().fromJson(listJson, PortfolioListType().type)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        selectAccountView = view.findViewById(R.id.open_iis_account_select_account)!!
        selectAccountTextViewTitle = selectAccountView.findViewById(R.id.itemTitle)!!
        selectAccountTextViewValue = selectAccountView.findViewById(R.id.itemValue)!!
        actionButton = view.findViewById(R.id.open_iis_account_action_button)!!
        selectAccountTextViewTitle.text = getString(R.string.product_portfolio_title)
        selectAccountTextViewValue.hint = getString(R.string.account_hint)
        toolbar = view.findViewById(R.id.open_iis_account_toolbar)!!
        // Starts disabled with the grey background; only onPortfolioSelected enables it.
        setActionButtonEnabled(false)
        toolbar.setOnBackClickListener { activity?.onBackPressed() }
        selectAccountView.setOnClickListener(::onSelectAccountClick)
        actionButton.setOnClickListener(::onActionButtonClick)
    }

    private fun onSelectAccountClick(view: View) {
        val fm = fragmentManager
        fm?.let {
            // Nothing opens when the list is empty or fragmentManager is null.
            if (portfolios.isNotEmpty()) {
                // Passes the current cpId so the sheet knows the existing choice; it is null
                // before the first selection.
                val sheet = SelectPortfolioBottomSheetFragment.newInstance(selectedPortfolio?.cpId, portfolios, this, it)
                sheet.show(it, "accountsBottomSheetFragment")
            }
        }
    }

    private fun onActionButtonClick(view: View) {
        // A click before any selection is ignored, so navigation always has a cpId.
        selectedPortfolio?.let {
            AccountAnalytics.setIiaOpeningStarted(true)
            ProductAnalytics.setIiaOpeningStarted(true)
            FragmentNavigator.navigateTo(
                this,
                ConfirmDocumentFragment.newInstance("ASSIGNMENT_IIA", null, it.cpId)
            )
        }
    }

    override fun onPortfolioSelected(portfolio: PortfolioData) {
        selectedPortfolio = portfolio
        // Fills the account_title pattern with the account type text and the cpId as a string.
        selectAccountTextViewValue.text = String.format(getString(R.string.account_title), portfolio.accountTypeString, portfolio.cpId.toString())
        selectAccountTextViewTitle.visibility = View.VISIBLE
        setActionButtonEnabled(true)
    }

    fun setActionButtonEnabled(isEnabled: Boolean) {
        // Without a context, neither the enabled state nor the background changes.
        context?.let {
            actionButton.isEnabled = isEnabled
            actionButton.background = ContextCompat.getDrawable(it, if (isEnabled)  R.drawable.blue_rect30 else  R.drawable.grey_rect30)
        }
    }

    /**
     * Closing the sheet without a pick keeps any earlier selection and button state.
     */
    override fun onSheetDismissed() {/* noop*/}

    class PortfolioListType : TypeToken<List<PortfolioData>>()
}
