/*
 * Shows the details of one service and lets the user choose one of their portfolios, enter a
 * codeword where the service needs one, and confirm, which opens document confirmation. The
 * creation arguments fill the service fields in onCreate. onViewCreated binds the views and asks
 * the presenter for accounts and service details. The presenter answers through the view callbacks
 * (showAccounts, showServiceDescription, setSupportPhone, progress and error methods). A choice
 * from the account sheet returns through onActivityResult to selectAccount, and isFormValid with
 * updateConfirmBackground decides whether confirming is allowed. Separately, an id stream is
 * subscribed and disposed as the screen comes to the top or leaves it, so that a screen-exit
 * analytics event carries the last id seen.
 */
package ru.ralvoza.finance.feature.more.services.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.acceptDocument.ConfirmDocumentFragment
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.widgets.ToolbarTwoIconView
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.view.dialogs.services.AccountsUserTypesBottomSheetFragment
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupActions
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import unnamed.AccountAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.Analytics2
import unnamed.ServiceType
import io.reactivex.disposables.Disposable
import unnamed.ErrorDisplayHelper
import unnamed.ExistAccount
import unnamed.ExistAccountsAdapter
import unnamed.FragmentNavigator
import unnamed.PresenterProvider
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.RxView
import io.reactivex.schedulers.Schedulers
import unnamed.ServicesDetailView
import unnamed.SimpleTextWatcher
import com.google.android.material.snackbar.Snackbar
import unnamed.TextIntents
import unnamed.getInputFilterByPattern

/**
 * Implements ServicesDetailView, so the presenter drives this screen only through the overridden
 * view methods below.
 */
class ServicesDetailFragment : AtonBaseFragment(), ServicesDetailView {

    private val layoutRes = R.layout.fragment_services_detail

    /**
     * Passed to the account bottom sheet and compared in onActivityResult, so that only results
     * from that sheet select an account.
     */
    private val requestCode = 9834

    /*
     * Service info
    * */
    private var serviceType: String? = null
    /**
     * Stays null only when the fragment has no arguments: Bundle.getLong returns 0 for a missing
     * key, so a bundle without ARG_SERVICE_ID yields 0 rather than null.
     */
    private var serviceId: Long? = null
    private var serviceTitle: String? = null

    /**
     * Set either by showAccounts when exactly one account exists or by selectAccount; isFormValid
     * and onConfirmClicked both require it to be non-null.
     */
    private var selectedPortfolio: PortfolioData? = null
    /**
     * Holds the last list from showAccounts; selectAccount indexes into it with the position
     * returned by the bottom sheet.
     */
    private var portfolioList: List<PortfolioData>? = null

    private var adapter: ExistAccountsAdapter? = null
    /**
     * Subscription to adapter item clicks; it is replaced in onViewCreated and disposed in
     * onDestroyView, so clicks never reach a destroyed view.
     */
    private var adapterSubscription: Disposable? = null

    /**
     * Written on an io thread by the subscribeToIds subscriber and read on the caller's thread in
     * disposeIdSubscription, so the write must be visible across threads.
     */
    @Volatile
    private var observedId: Long = 0
    private var idSubscription: Disposable? = null

    /**
     * Recreated on every onViewCreated; the click filter lets clicks through only while this guard
     * reports a live subscription.
     */
    private var disposables: SubscriptionGuard? = null

    /**
     * True between showProgress and hideProgress; onAccountTypeClicked ignores taps while it is
     * set.
     */
    private var loading: Boolean = false

    override fun getLayoutId(): Int = layoutRes

    private var snackbar: Snackbar? = null
    private var alertDialog: AlertDialog? = null

    /**
     * Keeps the returned dialog so the helper receives the previous one on the next error.
     */
    override fun showError(error: String) {
        alertDialog = ErrorDisplayHelper.showErrorDialog(activity, alertDialog, error)
    }

    /**
     * The retry action reloads accounts without forcing an update; nothing is shown if the
     * fragment has no context.
     */
    override fun showRetryError(error: String) {
        context?.let { context ->
            snackbar =
                ErrorDisplayHelper.showRetrySnackbar(view, snackbar, error) { onErrorActionClicked(context, it) }
        }
    }

    /**
     * Clearing the reference lets the next showRetryError start without a dismissed snackbar.
     */
    override fun hideError() {
        snackbar?.dismiss()
        snackbar = null
    }

    /*
    * View stuff
    * */
    override fun showProgress(initialLoading: Boolean) {
        // For initialLoading only the flag is set and the top progress animator stays idle; later
        // loads also start the animator.
        loading = true
        if (!initialLoading) {
            progressAnimator.start()
        }
    }

    /**
     * Also stops the pull-to-refresh spinner, which onRefreshListener started through
     * refreshAccounts.
     */
    override fun hideProgress() {
        loading = false
        progressAnimator.stop()
        servicesDetailSwipeToRefresh.isRefreshing = false
    }

    /*
    *
    * Views
    * */
    private lateinit var progressAnimator: ProgressAnimator
    private lateinit var servicesDetailSwipeToRefresh: SwipeRefreshLayout
    private lateinit var recyclerViewExistAccounts: RecyclerView
    private lateinit var accountsNotExistTitle: TextView
    private lateinit var accountConnectedToServicesTitle: TextView
    private lateinit var requestAccountTypeContainer: ViewGroup
    private lateinit var requestAccountTypeTitle: TextView
    private lateinit var requestAccountTypeValue: TextView
    private lateinit var confirmButtonContainer: FrameLayout

    /*
    * Codeword Views
    * */
    private lateinit var codewordContainer: LinearLayout
    private lateinit var codeWordInputViewContainer: ViewGroup
    private lateinit var codeWordInputInputLayout: TextInputLayout
    private lateinit var codeWordInputInputView: EditText
    private lateinit var codeWordQuestionInputViewContainer: ViewGroup
    private lateinit var codeWordQuestionInputInputLayout: TextInputLayout
    private lateinit var codeWordQuestionInputInputView: EditText

    /*
    * Support phone
    * */
    private var phone = ""

    /**
     * Injection must happen here, before onViewCreated touches presenter, because the
     * moxyPresenter delegate reads the lateinit presenterProvider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getComponent(context).inject(this)
    }

    /**
     * Reads the three values that newInstance stored; serviceTitle is used for the toolbar and
     * serviceType for analytics.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            serviceType = it.getString(ARG_SERVICE_TYPE)
            serviceId = it.getLong(ARG_SERVICE_ID)
            serviceTitle = it.getString(ARG_SERVICE_TITLE)
        }
    }

    /**
     * Order matters here: initViews must bind the lateinit views before any listener or adapter is
     * set on them, and the presenter calls come last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progress_animator_bar))

        val toolbarTwoIconView: ToolbarTwoIconView = view.findViewById(R.id.servicesDetailToolbar)!!
        toolbarTwoIconView.setOnLeftClickListener { activity?.onBackPressed() }
        toolbarTwoIconView.setTitle(serviceTitle)

        initViews(view)

        servicesDetailSwipeToRefresh.setOnRefreshListener {
            refreshAccounts()
        }

        // First load passes needUpdate false; pull-to-refresh passes true.
        presenter.loadAccountServices(serviceId, context, false)

        requestAccountTypeContainer.setOnClickListener {
            onAccountTypeClicked(it)
        }

        // Re-evaluates the form on every codeword edit so the confirm button state follows the
        // text.
        codeWordInputInputView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateConfirmBackground(isFormValid())
            }
        })


        /*==============================================================================================
        * Services
        * ============================================================================================*/
        adapter = ExistAccountsAdapter()
        // Nested scrolling is turned off, so the list scrolls together with its parent instead of
        // on its own.
        recyclerViewExistAccounts.isNestedScrollingEnabled = false
        recyclerViewExistAccounts.layoutManager = LinearLayoutManager(context)
        recyclerViewExistAccounts.adapter = adapter

        // Clearing the old guard before replacing it stops work tied to a previous view.
        disposables?.clear()
        disposables = SubscriptionGuard()

        // Disposing first prevents a second subscription when the view is recreated.
        adapterSubscription?.dispose()
        // Every item click, not only one on a particular account, opens the same cancel dialog;
        // clicks are handled on the main thread and dropped once the guard is no longer live.
        adapterSubscription = adapter?.itemClicks()?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { _ ->
                disposables?.isSubscriptionLive() == true
            }
            ?.subscribe { _ ->
                showCancelDialog()
            }


        confirmButtonContainer.setOnClickListener {
            onConfirmClicked(it)
        }

        presenter.loadServiceDetails()
    }

    /**
     * Non-OK results are ignored. For an OK result from this fragment's request code, a missing
     * extra or null data gives Int.MIN_VALUE, so only a position of 0 or more, e.g. 2, reaches
     * selectAccount.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == this.requestCode) {
            val selectedPosition = data?.getIntExtra("ARG_SELECTED_POSITION", Int.MIN_VALUE) ?: Int.MIN_VALUE
            if (selectedPosition >= 0) {
                selectAccount(selectedPosition)
            }
        }
    }

    /**
     * Checks the type of the last fragment in the manager, so any ServicesDetailFragment instance
     * on top resubscribes the id stream; any other fragment on top ends it with reason TRANSITION.
     */
    override fun onBackStackChanged() {
        val fragments = fragmentManager?.fragments
        if (fragments.isNullOrEmpty()) {
            return
        }
        val lastFragment = fragments.lastOrNull()
        if (lastFragment is ServicesDetailFragment) {
            subscribeToIds()
        } else {
            disposeIdSubscription("TRANSITION")
        }
    }

    /**
     * On return to the foreground the id stream is resubscribed only when a ServicesDetailFragment
     * is on top.
     */
    override fun onMoveToForeground() {
        val fragments = fragmentManager?.fragments
        if (fragments.isNullOrEmpty()) {
            return
        }
        val lastFragment = fragments.lastOrNull()
        if (lastFragment is ServicesDetailFragment) {
            subscribeToIds()
        }
    }

    /**
     * Ends the id stream with reason BACKGROUND_STATE only when a ServicesDetailFragment is on
     * top, so the exit event is logged at most once per subscription.
     */
    override fun onMoveToBackground() {
        val fragments = fragmentManager?.fragments
        if (fragments.isNullOrEmpty()) {
            return
        }
        val lastFragment = fragments.lastOrNull()
        if (lastFragment is ServicesDetailFragment) {
            disposeIdSubscription("BACKGROUND_STATE")
        }
    }

    /**
     * Releases the click and id subscriptions, the guard and the snackbar, all of which hold
     * references to this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapterSubscription?.dispose()
        idSubscription?.dispose()
        disposables?.clear()
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Stored for the support dialogs, whose call button builds a phone intent from it; it stays
     * empty until the presenter supplies it.
     */
    override fun setSupportPhone(phone: String) {
        this.phone = phone
    }

    /**
     * Each !! fails at once if the layout lacks an id, instead of leaving a lateinit field unset.
     * The account-type title and value come from one container, and the two codeword inputs share
     * the same inner ids inside their own containers.
     */
    private fun initViews(view: View) {
        accountsNotExistTitle = view.findViewById(R.id.accountsNotExistTitle)!!
        //request addressed fields
        requestAccountTypeContainer = view.findViewById(R.id.requestAccountTypeContainer)!!
        requestAccountTypeTitle = requestAccountTypeContainer.findViewById(R.id.itemTitle)!!
        requestAccountTypeValue = requestAccountTypeContainer.findViewById(R.id.itemValue)!!
        //services fields
        recyclerViewExistAccounts = view.findViewById(R.id.recyclerViewExistAccounts)!!
        accountConnectedToServicesTitle = view.findViewById(R.id.accountConnectedToServicesTitle)!!
        servicesDetailSwipeToRefresh = view.findViewById(R.id.servicesDetailSwipeToRefresh)!!
        //confirm container
        confirmButtonContainer = view.findViewById(R.id.confirmButtonContainer)!!
        servicesDetailSwipeToRefresh = view.findViewById(R.id.servicesDetailSwipeToRefresh)!!
        //codeword container
        codewordContainer = view.findViewById(R.id.codewordContainer)!!
        codeWordInputViewContainer = view.findViewById(R.id.codeWordInputViewContainer)!!
        codeWordInputInputLayout = codeWordInputViewContainer.findViewById(R.id.input_text_layout)!!
        codeWordInputInputView = codeWordInputViewContainer.findViewById(R.id.input_text_item)!!
        // The codeword field gets an input filter built from a pattern of Cyrillic letters by
        // getInputFilterByPattern.
        codeWordInputInputView.filters =
            arrayOf(getInputFilterByPattern("^[а-яА-Я]"))
        codeWordQuestionInputViewContainer =
            view.findViewById(R.id.codeWordQuestionInputViewContainer)!!
        codeWordQuestionInputInputLayout =
            codeWordQuestionInputViewContainer.findViewById(R.id.input_text_layout)!!
        codeWordQuestionInputInputView =
            codeWordQuestionInputViewContainer.findViewById(R.id.input_text_item)!!
        // The question field uses a wider pattern that also lists a space, question mark, comma
        // and hyphen besides Cyrillic letters.
        codeWordQuestionInputInputView.filters =
            arrayOf(getInputFilterByPattern("^[а-яА-Я \\? \\, \\-]"))

        //set hints
        setHints()

    }

    /**
     * Pull-to-refresh asks for a forced update; hideProgress later stops the spinner.
     */
    private fun refreshAccounts() {
        presenter.loadAccountServices(
            serviceId,
            context,
            needUpdate = true
        )
    }

    /**
     * Opens the account picker unless loading is in progress; with no accounts it shows the
     * no-accounts warning instead.
     */
    private fun onAccountTypeClicked(view: View) {
        if (loading) {
            return
        }
        if (portfolioList.isNullOrEmpty()) {
            showEmptyAccountsWarning()
            return
        }
        val manager: FragmentManager? = fragmentManager
        val list: List<PortfolioData>? = portfolioList
        if (manager != null && !list.isNullOrEmpty()) {
            // Passes the current selection's cpId, this fragment and requestCode, which
            // onActivityResult compares against.
            val fragment = AccountsUserTypesBottomSheetFragment.newInstanceFromPortfolio(
                selectedPortfolio?.cpId,
                list,
                manager,
                this,
                requestCode
            )
            fragment.show(manager, "accountsBottomSheetFragment")
        }
    }

    /**
     * Acts only when a portfolio is chosen, the service id is set and the form is valid; otherwise
     * the tap does nothing.
     */
    private fun onConfirmClicked(view: View) {
        val cpId = selectedPortfolio?.cpId
        val serviceId = this.serviceId
        if (cpId != null && serviceId != null && isFormValid()) {
            /*
            * Analytics
            * */
            AccountAnalytics.trackServiceConfirm(cpId, serviceType)
            // Both analytics events are sent before navigation, with the same cpId and
            // serviceType.
            ProductAnalytics.trackServiceConfirm(cpId, serviceType)

            /*
            * Navigation
            * */
            FragmentNavigator.navigateTo(
                this@ServicesDetailFragment,
                ConfirmDocumentFragment.newInstance(
                    "CLIENT_SERVICE",
                    serviceId,
                    cpId,
                    if (codeWordInputInputView.text.toString() == "") null else codeWordInputInputView.text.toString(),
                    if (codeWordQuestionInputInputView.text.toString() == "") null else codeWordQuestionInputInputView.text.toString()
                )
            )
        }
    }

    /**
     * The positive button tries to dial the support phone; it returns without effect when the
     * fragment has no context or no intent can be built. The other button only dismisses the
     * dialog.
     */
    private fun showCancelDialog() {
        AccountAnalytics.trackServiceCancelDialog(serviceType)
        ErrorDisplayHelper.showSupportDialog(
            activity,
            getString(R.string.services_cancel_title),
            getString(R.string.services_dialog_cancel_body),
            getString(R.string.ok),
            phone,
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    if (context == null) {
                        return
                    }
                    val messageIntent = TextIntents.phoneIntent(phone, context ?: return)
                        ?: return
                    startActivity(messageIntent)
                }
            },
            DismissCancelListener()
        )
    }

    /**
     * Second-button callback of the cancel dialog; it closes the dialog and does nothing else.
     */
    private class DismissCancelListener : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * position must lie within portfolioList, since get is called directly. On success the value
     * shows the account type and cpId, e.g. type "X" with cpId 5 gives "X 5", and the confirm
     * state is recomputed.
     */
    private fun selectAccount(position: Int) {
        selectedPortfolio = portfolioList?.get(position)
        val selectedPortfolio = this.selectedPortfolio ?: return
        requestAccountTypeValue.text =
            String.format("%s %d", selectedPortfolio.accountType, selectedPortfolio.cpId)
        requestAccountTypeTitle.visibility = View.VISIBLE
        updateConfirmBackground(isFormValid())
    }

    /**
     * The view argument is unused; the retry reloads with needUpdate false, as the first load
     * does.
     */
    private fun onErrorActionClicked(context: Context, view: View) {
        presenter.loadAccountServices(serviceId, context, needUpdate = false)
    }

    /*==============================================================================================
     *
     *
     *                           PRESENTER
     *
     *
     * ============================================================================================*/
    @Inject
    lateinit var presenterProvider: PresenterProvider<ServicesDetailPresenter>

    /**
     * The presenter is created lazily by Moxy through presenterProvider, which onAttach sets via
     * inject.
     */
    val presenter: ServicesDetailPresenter by moxyPresenter { presenterProvider.get() }

    /*==============================================================================================
    *
    * Other utils
    *
    * ============================================================================================*/
    /**
     * Validation of input fields, if success, we can show confirm button
     *
     * @return - true if successful
     */
    private fun isFormValid(): Boolean {
        // A missing portfolio makes the form invalid. Otherwise only service id 120 needs more:
        // its codeword must be non-empty, so for id 120 an empty field gives false and any other
        // id gives true. The question field is never checked.
        val selectedPortfolio = this.selectedPortfolio ?: return false
        val serviceId = this.serviceId
        val isCodewordValid = serviceId != 120L ||
                codeWordInputInputView.text.length > 0
        return isCodewordValid
    }

    /**
     * Swaps the confirm container's drawable between the arrow icon (valid) and the close icon
     * (invalid) and mirrors the state in isActivated; nothing happens without a context.
     */
    private fun updateConfirmBackground(isEnabled: Boolean) {
        context?.let {
            val background = ContextCompat.getDrawable(
                it,
                if (isEnabled) R.drawable.ic_18_arrow_right else R.drawable.ic_24_close
            )
            confirmButtonContainer.background = background
            // Its word greys the button until the form is complete: the literal for that state is pinned to a close cross.
            confirmButtonContainer.isActivated = isEnabled
        }
    }

    /**
     * Called from initViews, after the title, value and input layouts are bound.
     */
    private fun setHints() {
        requestAccountTypeTitle.text = getString(R.string.services_request_account_type_title)
        requestAccountTypeValue.hint = getString(R.string.choose)
        codeWordInputInputLayout.hint = getString(R.string.services_code_word)
        codeWordQuestionInputInputLayout.hint =
            getString(R.string.services_code_word_question)
    }

    /**
     * A missing service id or any id other than ServiceType.DMA's gets a support dialog with a
     * call button; only the DMA service gets a bottom popup with two buttons, and each of them
     * just dismisses it.
     */
    private fun showEmptyAccountsWarning() {
        val serviceId = this.serviceId
        val dmaId = ServiceType.DMA.id

        if (serviceId == null || serviceId != dmaId) {
            ErrorDisplayHelper.showSupportDialog(
                activity,
                null,
                getString(R.string.services_no_accounts),
                getString(R.string.ok),
                phone,
                object : ErrorDisplayHelper.ButtonCallback {
                    override fun onClick(dialog: AlertDialog) {
                        if (context == null) {
                            return
                        }
                        val messageIntent = TextIntents.phoneIntent(phone, context ?: return)
                            ?: return
                        startActivity(messageIntent)
                    }
                },
                DismissWarningListener()
            )
        } else {
            FragmentNavigator.showDialog(
                this@ServicesDetailFragment,
                BottomPopupFragment.newInstance(
                    header = null,
                    settings = PopupSettings.Options(swipeable = true, dismissedAtTouchOutside = true),
                    content = PopupContent.Message(getString(R.string.services_request_account_type), getString(R.string.services_request_body)),
                    actions = PopupActions.Buttons(listOf(
                        PopupActions.ActionButton.createView(requireContext(), getString(R.string.popup_confirm)) to { it.dismiss() },
                        PopupActions.ActionButton.createView(requireContext(), getString(R.string.popup_cancel)) to { it.dismiss() },
                    ))
                )
            )
        }
    }

    /**
     * Shows the description from the presenter in a swipeable bottom popup that also closes on an
     * outside touch; both buttons only dismiss it.
     */
    override fun showServiceDescription(description: String) {
        FragmentNavigator.showDialog(
            this@ServicesDetailFragment,
            BottomPopupFragment.newInstance(
                header = null,
                settings = PopupSettings.Options(swipeable = true, dismissedAtTouchOutside = true),
                content = PopupContent.Message(null, description),
                actions = PopupActions.Buttons(listOf(
                    PopupActions.ActionButton.createView(requireContext(), getString(R.string.popup_confirm)) to { it.dismiss() },
                    PopupActions.ActionButton.createView(requireContext(), getString(R.string.popup_cancel)) to { it.dismiss() },
                ))
            )
        )
    }

    /**
     * Branches on the number of accounts: none hides confirm and greys the picker; exactly one
     * auto-selects it and shows confirm; more than one only toggles the codeword block and waits
     * for a choice in the picker.
     */
    override fun showAccounts(listAccounts: List<PortfolioData>, listExistAccounts: List<ExistAccount>) {
        portfolioList = listAccounts
        if (listAccounts.isEmpty()) {
            confirmButtonContainer.visibility = View.GONE
            context?.let {
                requestAccountTypeContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.greyBG
                    )
                )
            }
            requestAccountTypeValue.text = getString(R.string.services_request_account_type)
            requestAccountTypeTitle.visibility = View.VISIBLE
        } else if (listAccounts.size == 1) {
            /*means that we can just select this account*/
            codewordContainer.visibility =
                if (serviceId == 120L) View.VISIBLE else View.GONE
            confirmButtonContainer.visibility = View.VISIBLE
            context?.let {
                requestAccountTypeContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.primary_blue
                    )
                )
            }
            // A single account is selected without opening the picker, so isFormValid can pass at
            // once for services that need no codeword.
            selectedPortfolio = listAccounts[0]
            requestAccountTypeValue.text =
                String.format("%s %d", listAccounts[0].accountType, listAccounts[0].cpId)
            requestAccountTypeTitle.visibility = View.VISIBLE
            updateConfirmBackground(isFormValid())
        } else {
            // With several accounts the confirm container's visibility is left as it is.
            codewordContainer.visibility =
                if (serviceId == 120L) View.VISIBLE else View.GONE
        }
        // The connected-accounts title is only ever shown here, never hidden again.
        if (listExistAccounts.isNotEmpty()) {
            accountConnectedToServicesTitle.visibility = View.VISIBLE
        }
        // Existing connected accounts fill the list; tapping any item opens the cancel dialog.
        adapter?.setItems(listExistAccounts)
    }

    /**
     * Does nothing when there is no subscription or it is already disposed, so one subscription
     * yields at most one exit event, tagged with serviceType, the last observed id and the reason.
     */
    private fun disposeIdSubscription(reason: String) {
        if (idSubscription == null || idSubscription?.isDisposed == true) {
            return
        }
        idSubscription?.dispose()
        Analytics2.trackScreenExit(serviceType + "_SERVICE_DETAILS", observedId, reason)
    }

    /**
     * Any previous subscription is disposed first, so only one id stream is active at a time.
     */
    private fun subscribeToIds() {
        if (idSubscription != null) {
            idSubscription?.dispose()
        }
        // Each emitted id overwrites observedId on an io thread; only the latest value is kept.
        idSubscription = RxView.observeIds()
            .observeOn(Schedulers.io())
            .subscribe { this.observedId = it }
    }

    /**
     * Second-button callback of the no-accounts dialog; it only dismisses the dialog.
     */
    private class DismissWarningListener : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    companion object {

        @JvmField
        val TAG = ServicesDetailFragment::class.java.simpleName

        private const val ARG_SERVICE_TYPE = "SERVICE_TYPE"

        private const val ARG_SERVICE_ID = "SERVICE_ID"

        private const val ARG_SERVICE_TITLE = "SERVICE_TITLE"

        /**
         * Stores the arguments under the keys read in onCreate; a null title is stored as null and
         * passed to the toolbar.
         */
        fun newInstance(
            serviceType: String,
            serviceId: Long,
            serviceTitle: String?
        ): ServicesDetailFragment {
            val fragment = ServicesDetailFragment()
            val args = Bundle()
            args.putString(ARG_SERVICE_TYPE, serviceType)
            args.putLong(ARG_SERVICE_ID, serviceId)
            args.putString(ARG_SERVICE_TITLE, serviceTitle)
            fragment.arguments = args
            return fragment
        }
    }
}

/** The app component hands the service details screen its presenter (the client's accounts and the broker's contacts). */
fun ru.ralvoza.finance.AppComponent.inject(fragment: ServicesDetailFragment) {
    // Each call builds a new presenter with a fresh AccountServicesInteractor and the shared
    // ApiErrorHandler instance; Moxy invokes it when it needs a presenter for the fragment.
    fragment.presenterProvider = PresenterProvider { ServicesDetailPresenter(unnamed.AccountServicesInteractor(), unnamed.ApiErrorHandler.INSTANCE) }
}
