/*
 * Shows the tariff's currencies, lets the user pick one and then moves on to account selection.
 * The fragment forwards taps, swipes and retries to CurrencySelectionPresenter. It renders what
 * the presenter sends back: progress, the item list, an empty state, an error snackbar and the
 * continue button's state. newInstance writes the tariff code, the tariff name, the cp ids and the
 * selected cp id into the arguments, and onCreate reads them back. They pass unchanged to
 * SelectAccountsFragment when the user continues. The currency list in the arguments is required,
 * because createPresenter builds the presenter from it.
 */
package ru.ralvoza.finance.feature.more.tariffs.currencySelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.more.tariffs.accounts.SelectAccountsFragment
import ru.ralvoza.finance.network.model.tariffs.tariff_list.v2.TariffCurrency
import unnamed.Analytics2
import ru.ralvoza.finance.databinding.FragmentCurrencySelectionBinding
import unnamed.ArgumentDelegates
import unnamed.ContentVisibilityHelper
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.getLongNullable
import unnamed.putLongNullable
import unnamed.ProgressAnimator
import unnamed.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable

class CurrencySelectionFragment : BaseBindingFragment<FragmentCurrencySelectionBinding>(), CurrencySelectionView {

    /**
     * Backed by the fragment arguments. newInstance sets it, and onViewCreated shows it in
     * topText, hiding that view when the value is null or empty.
     */
    private var changeDisclaimer: String? by ArgumentDelegates.argument()
    private var cpIds: List<Long>? = null
    private var selectedCpId: Long? = null
    private var tariffName: String? = null
    private var tariffCode: String? = null
    private var adapter: CurrencyAdapter? = null
    private lateinit var progress: ProgressAnimator
    private var snackbar: Snackbar? = null

    @InjectPresenter
    lateinit var presenter: CurrencySelectionPresenter

    override val viewBinder: (LayoutInflater) -> FragmentCurrencySelectionBinding = { FragmentCurrencySelectionBinding.inflate(it) }

    override fun setButtonEnabled(isEnabled: Boolean) {
        binding?.nextButton?.isEnabled = isEnabled
    }

    /**
     * True hides the list, the continue button and pull-to-refresh, then shows the empty view,
     * whose action button reloads. False restores the content. The container is animated with 16
     * or 0 depending on the branch.
     */
    override fun setContentVisible(visible: Boolean) {
        if (visible) {
            binding?.contentScroll?.visibility = GONE
            binding?.nextButton?.visibility = GONE
            binding?.currencyRefresh?.isEnabled = false
            ContentVisibilityHelper.instance.animate(binding!!.contentContainer, 16)
            binding?.currenciesEmptyView?.visibility = VISIBLE
        } else {
            binding?.currenciesEmptyView?.visibility = GONE
            ContentVisibilityHelper.instance.animate(binding!!.contentContainer, 0)
            binding?.contentScroll?.visibility = VISIBLE
            binding?.nextButton?.visibility = VISIBLE
            binding?.currencyRefresh?.isEnabled = true
        }
    }

    override fun openSelectAccounts(
            cpIds: List<Long>?,
            selectedCpId: Long?,
            tariffCode: String,
            tariffName: String?,
            currencyCode: String?
    ) {
        Analytics2.instance.logAccountsOpened()
        FragmentNavigator.navigate(
                this,
                SelectAccountsFragment.newInstance(cpIds, selectedCpId, tariffCode, tariffName, currencyCode)
        )
    }

    override fun dismissMessage() {
        SnackbarUtils.dismiss(snackbar)
    }

    override fun showMessage(message: String) {
        // The snackbar's action reloads the currencies. The previous snackbar is passed to the
        // helper, and the returned one is kept for dismissMessage and onDestroyView.
        snackbar = ErrorDisplayHelper.instance.showErrorSnackbar(view, snackbar, message) {
            onRetryClick(null)
        }
    }

    override fun hideProgress() {
        binding?.currencyRefresh?.isEnabled = true
        binding?.contentScroll?.visibility = VISIBLE
        progress.hide()
    }

    override fun showCurrencies(items: MutableList<CurrencyAdapter.CurrencyItem>) {
        adapter?.setItems(items)
    }

    /**
     * Pull-to-refresh stays disabled while a load runs, so no swipe starts another reload;
     * hideProgress turns it back on.
     */
    override fun showProgress() {
        binding?.currencyRefresh?.isEnabled = false
        binding?.contentScroll?.visibility = GONE
        progress.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.setOnLeftClickListener { activity?.onBackPressed() }
        progress = ProgressAnimator(binding?.currenciesProgress)
        // Reflects any selection the presenter still holds, for example when the view is recreated
        // while the Moxy presenter survives.
        binding?.nextButton?.isEnabled = presenter.selectedCurrencyData != null
        // Logs the button's enabled state on each touch event.
        binding?.nextButton?.setTouchEvent { Analytics2.instance.logContinueEnabled(binding!!.nextButton.isEnabled) }
        binding?.nextButton?.setOnClickListener { onContinueClick(it) }
        binding?.currenciesEmptyView?.setActionButtonCallback { presenter.loadCurrencies() }
        binding?.currencyRefresh?.setOnRefreshListener { onRefresh() }
        binding?.topText?.run {
            visibility = if (changeDisclaimer.isNullOrEmpty()) GONE else VISIBLE
            text = changeDisclaimer ?: ""
        }
        setupList()
    }

    private fun onRefresh() {
        // Stops the swipe spinner at once, because load progress is shown by the progress animator
        // instead.
        binding?.currencyRefresh?.isRefreshing = false
        presenter.loadCurrencies()
    }

    /**
     * Stops the animator and dismisses the snackbar before the view is torn down.
     */
    override fun onDestroyView() {
        progress.hide()
        SnackbarUtils.dismiss(snackbar)
        super.onDestroyView()
    }

    private fun setupList() {
        binding?.currencies?.layoutManager = LinearLayoutManager(context)
        // The adapter reports the tapped position, whether it is now selected, and its code.
        // Positions index the presenter's filtered currency list, which is built in the same order
        // as the items.
        adapter = CurrencyAdapter { selectedPosition, isSelected, currencyCode ->
            if (isSelected) {
                Analytics2.instance.logCurrencySelected(currencyCode)
                presenter.selectCurrency(selectedPosition)
            } else {
                presenter.clearSelection()
            }
        }
        binding?.currencies?.adapter = adapter
    }

    private fun onContinueClick(view: View?) {
        // openAccounts needs a non-null tariff code, so a missing one is passed as an empty
        // string.
        presenter.openAccounts(cpIds, selectedCpId, tariffCode ?: "", tariffName)
    }

    /**
     * Moxy calls this through the generated binder. If the arguments lack the currency list, it
     * fails at once with IllegalStateException.
     */
    @ProvidePresenter
    fun createPresenter(): CurrencySelectionPresenter =
            CurrencySelectionPresenter(
                    arguments?.getParcelableArrayList<TariffCurrency>(ARG_CURRENCIES)
                            ?: throw IllegalStateException("Params not provided")
            )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing key, or a value that is not a List, yields null.
            cpIds = getSerializable(ARG_CP_IDS) as? List<Long>
            // Read as a nullable Long to match how newInstance wrote the nullable id.
            selectedCpId = getLongNullable(ARG_SELECTED_CP_ID)
            tariffName = getString(ARG_TARIFF_NAME)
            tariffCode = getString(ARG_TARIFF_CODE)
        }
    }

    private fun onRetryClick(view: View?) {
        presenter.loadCurrencies()
    }

    companion object {
        private const val ARG_CURRENCIES = "ARG_CURRENCIES"
        private const val ARG_TARIFF_CODE = "ARG_TARIFF_CODE"
        private const val ARG_TARIFF_NAME = "ARG_TARIFF_NAME"
        private const val ARG_CP_IDS = "ARG_CP_IDS"
        private const val ARG_SELECTED_CP_ID = "ARG_SELECTED_CP_ID"

        fun newInstance(
                currencies: ArrayList<TariffCurrency>,
                cpIds: List<Long>?,
                selectedCpId: Long?,
                tariffCode: String,
                tariffName: String?,
                currencyCode: String?
        ): CurrencySelectionFragment {
            Analytics2.instance.logFragmentCreated()
            val fragment = CurrencySelectionFragment()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(ARG_CURRENCIES, currencies)
                // A cpIds list that is not Serializable is stored as null, so onCreate then reads
                // null.
                putSerializable(ARG_CP_IDS, cpIds as? Serializable)
                putLongNullable(ARG_SELECTED_CP_ID, selectedCpId)
                putString(ARG_TARIFF_CODE, tariffCode)
                putString(ARG_TARIFF_NAME, tariffName)
            }
            // Stored in the arguments under its property name and shown as the title text.
            fragment.changeDisclaimer = currencyCode
            return fragment
        }
    }

}
