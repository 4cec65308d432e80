/*
 * Shows the support screen, with a list of support chat channels, the company's contact details
 * and rows that open tariffs and requisites. The presenter drives the screen through the
 * SupportView callbacks, which fill the list, the contacts, the empty state, dialogs and the
 * progress views. User input reaches the screen through the adapter's long-click stream, the
 * NoteEvents stream and plain click listeners. onAttach must inject the presenter provider before
 * onViewCreated first reads the presenter. The Rx subscriptions are created when the view is built
 * and disposed in onDestroyView.
 */
package ru.ralvoza.finance.feature.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.ktx.MoxyKtxDelegate
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.chat.trading.dialog.ChatDialogBottomSheetFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.more.tariffs.TariffsFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction
import ru.ralvoza.finance.feature.requisites.RequisitesFragment
import unnamed.AccountAnalytics
import unnamed.Analytics2
import unnamed.ChatChannelData
import unnamed.CompanyContact
import unnamed.CompanyContacts
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.FragmentSupportBinding
import unnamed.NoteEvents
import unnamed.PresenterProvider
import unnamed.ProductAnalytics
import unnamed.SpacingItemDecoration
import unnamed.SupportChatAdapter
import unnamed.SupportView
import unnamed.TextIntents
import unnamed.UpdateCompanyContactsEvent
import unnamed.ViewAnimations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The class implements SupportView for the presenter and ActionCallback so the chat bottom sheet
 * can call onAction back on this fragment.
 */
class SupportFragment : BaseBindingFragment<FragmentSupportBinding>(), SupportView,
    ChatDialogBottomSheetFragment.ActionCallback {

    override val viewBinder: (LayoutInflater) -> FragmentSupportBinding =
        FragmentSupportBinding::inflate

    @Inject
    lateinit var presenterProvider: PresenterProvider<SupportPresenter>

    /**
     * Moxy keeps the presenter under a fixed tag. The factory runs only when the delegate has no
     * stored presenter, and by then presenterProvider must already be injected.
     */
    private val presenter: SupportPresenter by MoxyKtxDelegate(
        mvpDelegate, SupportPresenter::class.java.name + ".presenter"
    ) {
        presenterProvider.get()
    }

    /**
     * Created in onViewCreated, before subscribeChatMessages reads its long-click stream.
     */
    private lateinit var chatListAdapter: SupportChatAdapter

    /**
     * Only one alert is kept at a time. showAlert and showError dismiss the current dialog before
     * replacing it.
     */
    private var dialog: AlertDialog? = null

    private var chatSubscription: Disposable? = null
    private var contactsSubscription: Disposable? = null

    /**
     * The filter in subscribeChatMessages only lets long clicks through while this guard is
     * active. The guard is replaced on every subscribe and released in onDestroyView.
     */
    private var chatGuard: SubscriptionGuard? = null

    /**
     * Stays empty until showCompanyContacts runs, so a click before that passes an empty string to
     * TextIntents.
     */
    private var phone: String = ""
    private var email: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills presenterProvider. This must happen before the presenter delegate is first read in
        // onViewCreated.
        App.getComponent(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the default image and text; showEmptyState can replace them later.
        setupEmptyState()
        chatListAdapter = SupportChatAdapter()
        binding?.chatRecycler?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = chatListAdapter
            addItemDecoration(SpacingItemDecoration(requireContext()))
            setHasFixedSize(true)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }

        binding?.emailView?.setOnClickListener { onEmailClick(it) }
        binding?.phoneView?.setOnClickListener { onPhoneClick(it) }
        binding?.tariffsRow?.let {
            it.title.text = getString(R.string.tariffs_title)
            it.root.setOnClickListener { onTariffsClick(it) }
        }
        binding?.requisitesRow?.let {
            it.title.text = getString(R.string.requisites_title)
            it.root.setOnClickListener { onRequisitesClick(it) }
        }

        // Each subscribe method disposes its previous subscription first, so building the view
        // again does not stack listeners.
        subscribeChatMessages()
        subscribeCompanyContacts()
        setupSwipeRefresh()
        presenter.attachContext(context)
    }

    private fun subscribeChatMessages() {
        // The old guard is released before the new one replaces it. The filter lambda reads the
        // field, so it always checks the current guard.
        chatGuard?.release()
        chatGuard = SubscriptionGuard()
        chatSubscription?.dispose()
        // On a long click, an item that needs a dialog opens the bottom sheet with this fragment
        // as callback. Any other item opens the support chat directly.
        chatSubscription = chatListAdapter.longClicks()
            .filter { chatGuard?.isActive() == true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isDialogRequired()) {
                    // If fragmentManager is null, for example when the fragment is detached, the
                    // long click does nothing.
                    fragmentManager?.let { manager ->
                        ChatDialogBottomSheetFragment.newInstance(manager, this)
                            .show(manager, ChatDialogBottomSheetFragment.TAG)
                    }
                } else {
                    openSupportChat()
                }
            }
    }

    private fun subscribeCompanyContacts() {
        contactsSubscription?.dispose()
        // Only contact-update events are handled. Events that arrive while the fragment is not
        // added are dropped, and a null note is sent on as an empty string.
        contactsSubscription = NoteEvents
            .observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: UpdateCompanyContactsEvent ->
                if (isAdded) {
                    presenter.resumeWithNote(event.note() ?: "")
                }
            }
    }

    private fun setupEmptyState() {
        binding?.emptyStub?.setupEmptyImage(R.drawable.ic_support)
        binding?.emptyStub?.setupEmptyText(R.string.msg_support)
    }

    private fun setupSwipeRefresh() {
        binding?.swipeRefresh?.setOnRefreshListener { this.refreshPresenter() }
    }

    override fun showCompanyContacts(companyContacts: CompanyContacts) {
        // Stores the phone and email for the click handlers. The address listener is replaced on
        // each call, so it always uses the latest contact.
        companyContacts.contact().let {
            phone = it.phone()
            email = it.email()
            binding?.companyInfoView?.text =
                getString(R.string.company_info, it.name(), it.address())
            binding?.addressView?.setOnClickListener { view: View ->
                onAddressClick(it, view)
            }
        }
    }

    override fun addChatItem(channelData: ChatChannelData) {
        chatListAdapter.addItem(channelData)
    }

    /**
     * If the list already has items, for example 3 channels and then a failed refresh, the stub
     * stays hidden and the message appears as an alert. With 0 items the stub shows the given
     * image and message instead.
     */
    override fun showEmptyState(message: String, imageId: Int) {
        if (chatListAdapter.itemCount > 0) {
            binding?.emptyStub?.visibility = View.GONE
            showAlert(message)
        } else {
            binding?.emptyStub?.visibility = View.VISIBLE
            binding?.emptyStub?.setupEmptyImage(imageId)
            binding?.emptyStub?.setupEmptyText(message)
        }
    }

    private fun openSupportChat() {
        // The arguments are read before loadMore(true), so the chat gets the presenter's state
        // from before that call.
        val fragment = SupportChatFragment.newInstance(presenter.chatUserId, presenter.isLoaded)
        presenter.loadMore(true)
        FragmentNavigator.addFragment(this, fragment)
        Analytics2.trackChatOpened()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops adapter and NoteEvents callbacks from touching the view after it is
        // destroyed.
        chatSubscription?.dispose()
        contactsSubscription?.dispose()
        chatGuard?.release()
    }

    private fun refreshPresenter() {
        presenter.resetAndReload()
    }

    override fun dismissDialog() {
        // Also hides the empty stub, not only the dialog.
        binding?.emptyStub?.visibility = View.GONE
        dialog?.dismiss()
    }

    override fun showAlert(message: String) {
        if (isAdded) {
            dialog?.dismiss()
            // The previous dialog is dismissed first so only one stays open; the OK button just
            // closes the new one.
            dialog = ErrorDisplayHelper.showDialog(
                activity, null, message,
                getString(R.string.ok), null,
                { dialog -> dialog.dismiss() }
            )
        }
    }

    private fun onEmailClick(view: View) {
        ProductAnalytics.trackContactClick("EMAIL")
        AccountAnalytics.trackContact("EMAIL")
        val intent = TextIntents.emailIntent(this.email, context)
        // TextIntents may return null, and then nothing starts. Otherwise the intent is shown in a
        // chooser with a titled prompt.
        intent?.let { startActivity(Intent.createChooser(it, resources.getString(R.string.text_send_mail))) }
    }

    private fun onPhoneClick(view: View) {
        ProductAnalytics.trackContactClick("PHONE")
        AccountAnalytics.trackContact("PHONE")
        val intent = TextIntents.phoneIntent(this.phone, context)
        intent?.let { startActivity(it) }
    }

    private fun onTariffsClick(view: View) {
        Analytics2.trackTariffsOpened()
        FragmentNavigator.replaceFragment(this, TariffsFragment())
    }

    private fun onRequisitesClick(view: View) {
        val router = findRouter()
        // Starts the requisites renewal flow. The first three lambdas drive the progress overlay.
        // The last one fades the overlay out, records the failure and replaces the screen with the
        // default RequisitesFragment.
        router.processAction(
            FormAction("flowRest/v0/newFlow/ru.ralvoza.line.withdrawal.flow.RequisitesRenewal"),
            null, null, null, null, false, null, null, null,
            { this.showProgressOverlay() },
            { this.showCancelProgressButton() },
            { this.fadeOutCancelLayout() },
            {
                this.fadeOutCancelLayout()
                Analytics2.trackRequisitesFailed("SUPPORT_SCREEN")
                FragmentNavigator.replaceFragment(this, RequisitesFragment.createDefault())
            }
        )
    }

    private fun onAddressClick(contact: CompanyContact, view: View) {
        // The address is encoded so spaces or "&" do not break the query. For example, latitude
        // 55.75 and longitude 37.61 give "geo:55.75,37.61?q=" followed by the encoded address.
        val addressQueryStringEncoded = Uri.encode(contact.address())
        val uri = Uri.parse(
            "geo:" + contact.location().coordinates().latitude() + "," +
                    contact.location().coordinates().longitude() +
                    "?q=" + addressQueryStringEncoded
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        startActivity(intent)
    }

    private fun showProgressOverlay() {
        // INVISIBLE keeps the button's space in the layout until showCancelProgressButton shows
        // it.
        binding?.cancelButton?.visibility = View.INVISIBLE
        val layout = binding?.cancelLayout
        // The fade-in runs only when the layout is not yet visible, so a repeated call does not
        // restart it from alpha 0.
        if (layout != null && layout.visibility != View.VISIBLE) {
            layout.alpha = 0f
            layout.visibility = View.VISIBLE
            binding?.cancelLayout?.animate()?.alpha(1f)
        }
    }

    private fun showCancelProgressButton() {
        binding?.cancelButton?.setOnClickListener { view: View ->
            onCancelClick(view)
        }
        binding?.cancelButton?.visibility = View.VISIBLE
    }

    private fun fadeOutCancelLayout() {
        val layout = binding?.cancelLayout
        // Only a visible layout is faded. The end action sets it to GONE, so the next
        // showProgressOverlay fades it in again.
        if (layout != null && layout.visibility == View.VISIBLE) {
            layout.animate()
                .alpha(0f)
                .withEndAction { this.hideLayoutAfterFade(layout) }
        }
    }

    private fun onCancelClick(view: View) {
        val router = findRouter()
        // Clears the router's state, then hides the overlay.
        router.clear()
        fadeOutCancelLayout()
    }

    private fun hideLayoutAfterFade(layout: ConstraintLayout) {
        layout.visibility = View.GONE
        binding?.cancelButton?.visibility = View.INVISIBLE
    }

    override fun showError(message: String) {
        if (isAdded) {
            dialog?.dismiss()
            // The dismissed dialog is passed to updateDialog, and its result becomes the tracked
            // dialog.
            dialog = ErrorDisplayHelper.updateDialog(activity, dialog, message)
        }
    }

    override fun onAction() {
        // Called by the bottom sheet; dials the stored company phone if TextIntents returns an
        // intent.
        TextIntents.phoneIntent(phone, context).let {
            if (it != null) startActivity(it)
        }
    }

    override fun hideProgress() {
        // Fades the progress view out to GONE and the chat list in, passing 200 and 400 to
        // ViewAnimations, and stops the swipe-refresh spinner.
        ViewAnimations.fadeOut(binding?.progressView, View.GONE, 200, 400)
        ViewAnimations.fadeIn(binding?.chatRecycler, 200, 400)
        binding?.swipeRefresh?.isRefreshing = false
    }
}

/** The app component hands the Support tab its presenter (with the app's API error handler). */
fun ru.ralvoza.finance.AppComponent.inject(fragment: SupportFragment) {
    // Each get() call builds a new SupportPresenter with no arguments.
    fragment.presenterProvider = PresenterProvider { SupportPresenter() }
}
