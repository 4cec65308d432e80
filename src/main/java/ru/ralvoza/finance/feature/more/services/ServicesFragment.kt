/*
 * Shows a refreshable list of services and asks the presenter to load them when the view is
 * created, on pull-to-refresh and from the empty view's action button. The presenter answers
 * through the view callbacks, which fill the adapter, toggle progress, skeleton and stub, or show
 * error dialogs and bottom popups. Item taps arrive as an Rx stream from the adapter, observed on
 * the main thread and gated by a SubscriptionGuard. Each tap is tracked in analytics and opens a
 * detail screen, or for the QUIKX type asks the presenter to load. presenterProvider must be
 * filled by injection in onAttach before the presenter is created from it, and the click
 * subscription and guard are released in onDestroyView.
 */
package ru.ralvoza.finance.feature.more.services

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.ktx.MoxyKtxDelegate
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.more.services.services.ServicesDetailFragment
import ru.ralvoza.finance.feature.quikxAddition.presentation.QuikxFragment
import ru.ralvoza.finance.feature.sign.doc.SignDocType
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import ru.ralvoza.finance.view.popup.PopupActions
import unnamed.AccountAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.Analytics2
import unnamed.ErrorDisplayHelper
import unnamed.PresenterProvider
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.ServiceItem
import unnamed.ServiceType
import unnamed.ServicesAdapter
import ru.ralvoza.finance.databinding.FragmentServicesBinding
import unnamed.ServicesView
import unnamed.ShimmerAnimator
import io.reactivex.disposables.Disposable
import unnamed.hide
import unnamed.openFragment
import unnamed.showDialog

class ServicesFragment: BaseBindingFragment<FragmentServicesBinding>(), ServicesView {

    /**
     * Set by the inject extension at the bottom of the file, called from onAttach; being lateinit,
     * reading it before then throws.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<ServicesPresenter>
    /**
     * The presenter is stored under a tag built from its class name, and the lambda supplies a new
     * instance through presenterProvider when the delegate needs one.
     */
    private val presenter: ServicesPresenter by MoxyKtxDelegate(
        mvpDelegate,
        ServicesPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    /**
     * Handed back to ErrorDisplayHelper on every showError, so the helper gets the previous dialog
     * along with the new message.
     */
    private var errorDialog: AlertDialog? = null
    private var adapter: ServicesAdapter? = null
    private var subscription: Disposable? = null
    private var rxHolder: SubscriptionGuard? = null
    /**
     * Created in setupListeners, so a progress callback arriving before onViewCreated would throw.
     */
    private lateinit var progressAnimator: ProgressAnimator

    override val viewBinder: (LayoutInflater) -> FragmentServicesBinding = FragmentServicesBinding::inflate

    /**
     * The next view's subscribeToClicks creates a fresh guard and subscription in place of these.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
        rxHolder?.release()
    }

    /**
     * Order matters: the adapter must exist before subscribeToClicks reads its click stream, or
     * the subscription stays null, and the progress animator must exist before loadServices can
     * lead to showProgress or hideProgress.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        setupRecycler()
        subscribeToClicks()
        presenter.loadServices()
    }

    private fun setupListeners() {
        // binding may be null here, and ProgressAnimator receives that value as it is.
        progressAnimator = ProgressAnimator(binding?.servicesProgressbar)
        // The stub's button and pull-to-refresh both rerun the same load as the first display.
        binding?.emptyView?.setActionButtonCallback { presenter.loadServices() }
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            presenter.loadServices()
        }
    }

    private fun setupRecycler() {
        adapter = ServicesAdapter()
        binding?.servicesRecycler?.apply {
            layoutManager = LinearLayoutManager(this@ServicesFragment.context)
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ServicesFragment.adapter
        }
    }

    /**
     * Releasing the old guard and disposing the old subscription first means repeated calls leave
     * one live subscription.
     */
    private fun subscribeToClicks() {
        rxHolder?.release()
        rxHolder = SubscriptionGuard()
        subscription?.dispose()
        // The filter drops clicks once the guard is no longer active, for example after
        // onDestroyView releases it. Each emission is split into the service type and its display
        // name.
        subscription = adapter?.clicks()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { rxHolder?.isActive() == true }
            ?.subscribe { (item, name) -> openService(item, name) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills presenterProvider through the extension below before the presenter is first read.
        App.getComponent(context).inject(this)
    }

    /**
     * Both trackers receive the enum name. QUIKX opens no screen here and leaves navigation to the
     * presenter's later view callbacks.
     */
    private fun openService(item: ServiceType, name: String) {
        AccountAnalytics.instance.trackServiceTap(item.name)
        ProductAnalytics.instance.trackServiceOpen(item.name)
        when (item) {
            ServiceType.QUIKX -> presenter.loadQuikx()
            else -> openFragment(ServicesDetailFragment.newInstance(item.name, item.id, name))
        }
    }

    override fun showServices(servicesList: List<ServiceItem>) {
        adapter?.submit(servicesList)
    }

    override fun showSkeleton() {
        ShimmerAnimator.show(binding?.shimmerView?.root)
    }

    /**
     * Also stops the swipe spinner, so a pull-to-refresh load ends both indicators together.
     */
    override fun hideProgress() {
        progressAnimator.hide()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun hideStub() {
        binding?.emptyView?.visibility = View.GONE
    }

    /**
     * Only the empty view's visibility changes here; neither argument is read.
     */
    override fun showStubError(error: String, code: Int) {
        binding?.emptyView?.visibility = View.VISIBLE
    }

    /**
     * If either id or link is null, the plain QUIKX screen opens. With both present, the event is
     * tracked and a signing screen opens for the application they identify.
     */
    override fun openQuikx(id: Long?, link: String?) {
        if (id == null || link == null) {
            openFragment(QuikxFragment.newInstance())
        } else {
            Analytics2.instance.trackServicesList("SERVICES_LIST")
            openFragment(SignDocumentFragment.newInstance(SignDocType.QuikxApplication(id, link)))
        }
    }

    override fun showError(error: String) { errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, error) }

    /**
     * Only the two codes below show a popup; any other code is ignored. Either button closes it.
     */
    override fun showStatusPopup(code: Int) {
        // Each of the two codes selects a popup with its own analytics events. Every way of
        // closing it reports a source: INTERNAL_BUTTON, BACKGROUND_TAP or CROSS_TAP.
        when (code) {
            400317 -> {
                Analytics2.instance.trackAlreadyAdded()
                // This resource value fills the format placeholder of the content string on the
                // next line.
                val pharosAppLink = getString(R.string.quikx_server)

                val message = getString(R.string.popup_quikx_already_added_content).format(pharosAppLink)
                // the popup's message is plain text: its server name is not highlighted

                showDialog(
                    BottomPopupFragment.newInstance(
                        null,
                        PopupSettings.Options(swipeable = true, dismissedAtTouchOutside = true),
                        PopupContent.Message(getString(R.string.quikx_already_access_title), message),
                        actions = PopupActions.Buttons(
                            listOf(
                                PopupActions.ActionButton.createView(requireContext(), getString(R.string.popup_button_title_ok)),
                                PopupActions.ActionButton.createView(requireContext(), getString(R.string.popup_button_title_move_to_support_chat)),
                            ).map { it to { popup: BottomPopupFragment -> Analytics2.instance.trackAlreadyAddedClose("INTERNAL_BUTTON"); popup.dismiss() } }
                        ),
                        onCancel = { Analytics2.instance.trackAlreadyAddedClose("BACKGROUND_TAP") },
                        onClose = { Analytics2.instance.trackAlreadyAddedClose("CROSS_TAP") },
                    ),
                )
            }
            // Same popup layout as the first case, but with fixed resource texts and explicit
            // button margins.
            400318 -> {
                Analytics2.instance.trackApplicationInProcessing()
                showDialog(
                    BottomPopupFragment.newInstance(
                        null,
                        PopupSettings.Options(swipeable = true, dismissedAtTouchOutside = true),
                        PopupContent.Message(
                            getString(R.string.popup_quikx_pending_application_title),
                            getString(R.string.quikx_application_in_processing_subtitle),
                        ),
                        actions = PopupActions.Buttons(
                            listOf(
                                PopupActions.ActionButton.createView(requireContext(), getString(R.string.popup_button_title_ok),
                                    margins = PopupActions.ActionButton.Companion.Margins(top = 19, start = 20, end = 19)),
                                PopupActions.ActionButton.createView(requireContext(), getString(R.string.popup_button_title_move_to_support_chat),
                                    margins = PopupActions.ActionButton.Companion.Margins(top = 19, start = 8, end = 19, bottom = 20)),
                            ).map { it to { popup: BottomPopupFragment -> Analytics2.instance.trackApplicationInProcessingClose("INTERNAL_BUTTON"); popup.dismiss() } }
                        ),
                        onCancel = { Analytics2.instance.trackApplicationInProcessingClose("BACKGROUND_TAP") },
                        onClose = { Analytics2.instance.trackApplicationInProcessingClose("CROSS_TAP") },
                    )
                )
            }
            else -> { /* DO NOTHING */ }
        }
    }

}

/** The app component hands the services list its presenter (services and the QUIK access application). */
fun ru.ralvoza.finance.AppComponent.inject(fragment: ServicesFragment) {
    fragment.presenterProvider = PresenterProvider { ServicesPresenter(unnamed.QuikxInteractor()) }
}
