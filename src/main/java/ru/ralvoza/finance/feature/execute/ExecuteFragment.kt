/*
 * Builds the Execute screen: a list of chat channels, badges for unsigned documents, a set of
 * action rows that open money, fund and platform flows, and a disclaimer with tappable links. The
 * presenter is created through the provider that onAttach injects, and it pushes data back through
 * the ExecuteView overrides (channels, badge counts, progress, errors, user data). The fragment in
 * turn forwards resume, pause and pull-to-refresh to the presenter. Channel taps arrive as an Rx
 * stream from the adapter, gated by a SubscriptionGuard and disposed in onDestroyView. The
 * withdrawal row goes through the router with a progress overlay and cancel button, and falls back
 * to platform selection when the request fails.
 */
package ru.ralvoza.finance.feature.execute

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import ru.ralvoza.finance.App
import ru.ralvoza.finance.AppComponent
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignment.Assignments2Fragment
import ru.ralvoza.finance.feature.assignmentOperations.money.input.InputMoneyFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment
import ru.ralvoza.finance.feature.assignmentOperations.pifs.select.SelectPif2Fragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.chat.TradingChatFragment
import ru.ralvoza.finance.feature.chat.data.ChannelInfo
import ru.ralvoza.finance.feature.chat.trading.dialog.ChatDialogBottomSheetFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.more.documents.detail.reports_assignments.ReportsAssignmentsFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction
import ru.ralvoza.finance.helpers.ui.TextUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.ErrorDisplayHelper
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.databinding.FragmentExecuteBinding
import unnamed.ExecuteView
import unnamed.FragmentNavigator
import unnamed.ChannelItem
import unnamed.ChatListAdapter
import unnamed.AccountAnalytics
import unnamed.ProductAnalytics
import javax.inject.Provider
import unnamed.TextIntents
import unnamed.AccountInfoResult
import unnamed.AccountServicesInteractor
import unnamed.ChatRepository
import unnamed.ChatStorage
import unnamed.ApiErrorHandler
import unnamed.ViewAnimations

class ExecuteFragment :
        BaseBindingFragment<FragmentExecuteBinding>(),
        ExecuteView,
        ChatDialogBottomSheetFragment.ActionCallback {
    /**
     * Assigned by AppComponent.inject during onAttach; the moxyPresenter lambda below calls get(),
     * and every get() builds a new ExecutePresenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<ExecutePresenter>

    /**
     * Created in onViewCreated, so it must exist before subscribeChat reads its click stream and
     * before showChannels hands it items.
     */
    private lateinit var chatListAdapter: ChatListAdapter
    /**
     * Lazy delegate: it is first read in onViewCreated (attachContext), which runs after onAttach
     * has filled presenterProvider.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Holds at most one dialog at a time: showMessage and showErrorDialog dismiss the previous one
     * before storing the new one, and hideDialog dismisses it.
     */
    private var errorDialog: AlertDialog? = null
    /**
     * Both are replaced in subscribeChat and released in onDestroyView; the guard's isActive()
     * decides whether a channel tap gets through.
     */
    private var chatDisposable: Disposable? = null
    private var subscriptions: SubscriptionGuard? = null

    private val viewInflater: (LayoutInflater) -> FragmentExecuteBinding = {
        FragmentExecuteBinding.inflate(it)
    }

    /**
     * Both values come from the same companyPhone in bindUserData and stay empty until the
     * presenter binds user data.
     */
    private var deepLink: String = ""
    private var phone: String = ""

    override val viewBinder get() = viewInflater

    /**
     * Parses the HTML string resource, using compact mode on Android N and later and the
     * one-argument form before that. LinkMovementMethod makes the parsed links tappable. The
     * result is cast to Spannable because the underline remover works on one; if the cast fails,
     * setText is never called and the view keeps its layout text.
     */
    private fun setupDisclaimer() {
        val text = getString(R.string.disclaimer_text)
        binding?.disclaimer?.apply {
            movementMethod = LinkMovementMethod.getInstance()

            val spannable: Spanned =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(text)
                    }
            (spannable as? Spannable)?.let {
                setText(TextUtils.removeUnderlinesFromHyperLink(it))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getComponent(context).inject(this)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        // A new adapter is made for every new view, which is why subscribeChat must run afterwards
        // to subscribe to this adapter's clicks.
        chatListAdapter = ChatListAdapter()
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        setupDisclaimer()

        binding?.chatChannelsList?.apply {
            setLayoutManager(layoutManager)
            adapter = chatListAdapter
            // The divider drawable needs a Context; with none available, the list is shown without
            // dividers.
            this@ExecuteFragment.context?.let {
                addItemDecoration(DividerDecoration(it))
            }
            // Turning off change animations makes items updated by setItems redraw in place
            // instead of cross-fading.
            itemAnimator?.let {
                if (it is DefaultItemAnimator) {
                    it.supportsChangeAnimations = false
                }
            }
        }
        // Order matters: the click stream needs the adapter created above, and attachContext runs
        // last, after every view is wired.
        subscribeChat()
        setupRefresh()
        setupDocumentButtons()
        setupActionButtons()

        presenter.attachContext(context)
    }

    private fun subscribeChat() {
        // The old guard is cleared before a fresh one is made, so any earlier stream stops passing
        // clicks through its filter.
        subscriptions?.clear()
        subscriptions = SubscriptionGuard()

        chatDisposable?.dispose()
        chatDisposable =
                chatListAdapter
                        .itemClicks()
                        .filter { subscriptions?.isActive() == true }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { item ->
                            if (item.needsDialog()) {
                                // With no fragmentManager (fragment detached), the tap is dropped.
                                fragmentManager?.let {
                                    ChatDialogBottomSheetFragment
                                            .newInstance(it, this)
                                            .show(it, ChatDialogBottomSheetFragment.TAG)
                                }
                            } else {
                                openChat(item.info)
                            }
                        }
    }

    private fun setupRefresh() {
        // Pull-to-refresh asks the presenter to refresh subscriptions and reconnect; the spinner
        // is stopped only in hideProgress.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            presenter.refreshSubscriptions()
            presenter.reconnect()
        }
    }

    /**
     * Uses FragmentNavigator.replace, unlike the other rows, which use openFragment.
     */
    private fun openChat(channelInfo: ChannelInfo) {
        FragmentNavigator.replace(
                this,
                TradingChatFragment.newInstance(channelInfo)
        )
    }

    private fun setupDocumentButtons() {
        binding?.unsignedAssignmentsItem?.setOnClickListener {
            FragmentNavigator.openFragment(
                    this,
                    Assignments2Fragment()
            )
        }

        binding?.unsignedReportsItem?.setOnClickListener {
            FragmentNavigator.openFragment(this, ReportsAssignmentsFragment.newInstance("DOCUMENTS_LIST"))
        }
    }

    /**
     * Each row gets a text, hidden subtext, an icon and a click handler; only the call row also
     * hides its arrow.
     */
    private fun setupActionButtons() {
        binding?.actionCallItem?.let { item ->
            item.actionText.text = getString(R.string.phone)
            item.actionSubText.visibility = View.GONE
            item.actionImage.setImageResource(R.drawable.ic_call_new)
            item.arrowIcon.visibility = View.GONE
            item.root.setOnClickListener { onPhoneClick(it) }
        }

        binding?.actionReplenishItem?.let { item ->
            item.actionText.text = getString(R.string.execute_action_replenish)
            item.actionSubText.visibility = View.GONE
            item.actionImage.setImageResource(R.drawable.ic_deposit_new)
            item.root.setOnClickListener { onReplenishClick(it) }
        }

        binding?.actionInputItem?.let { item ->
            item.actionText.text = getString(R.string.execute_action_input_money)
            item.actionSubText.visibility = View.GONE
            item.actionImage.setImageResource(R.drawable.ic_deposit_new)
            item.root.setOnClickListener { onInputMoneyClick(it) }
        }

        binding?.actionOutputItem?.let { item ->
            item.actionText.text = getString(R.string.execute_action_withdraw)
            item.actionSubText.visibility = View.GONE
            item.actionImage.setImageResource(R.drawable.ic_withdraw_new)
            item.root.setOnClickListener { onWithdrawClick(it) }
        }

        binding?.actionTransferItem?.let { item ->
            item.actionText.text = getString(R.string.execute_action_platform)
            item.actionSubText.visibility = View.GONE
            item.actionImage.setImageResource(R.drawable.ic_platforms_new)
            item.root.setOnClickListener { onPlatformClick(it) }
        }

        binding?.actionBuyItem?.let { item ->
            item.actionText.text = getString(R.string.execute_action_buy)
            item.actionSubText.visibility = View.GONE
            item.actionImage.setImageResource(R.drawable.ic_buy)
            item.root.setOnClickListener { onBuyClick(it) }
        }

        binding?.actionRetirementItem?.let { item ->
            item.actionText.text = getString(R.string.execute_action_retirement)
            item.actionSubText.visibility = View.GONE
            item.actionImage.setImageResource(R.drawable.ic_sell)
            item.root.setOnClickListener { onRetirementClick(it) }
        }

        binding?.actionExchangeItem?.let { item ->
            item.actionText.text = getString(R.string.execute_action_exchange)
            item.actionSubText.visibility = View.GONE
            item.actionImage.setImageResource(R.drawable.ic_exchange)
            item.root.setOnClickListener { onExchangeClick(it) }
        }
    }

    private fun onPhoneClick(view: View) {
        ProductAnalytics.trackClick("PHONE")
        AccountAnalytics.trackClick("PHONE")

        // phone may still be empty if user data has not arrived; the dialer starts only when
        // phoneIntent returns a non-null intent.
        val dialIntent = TextIntents.phoneIntent(phone, context)
        if (dialIntent != null) {
            startActivity(dialIntent)
        }
    }

    private fun onReplenishClick(view: View) {
        FragmentNavigator.openFragment(this, ReplenishAccountFragment.newInstance())
    }

    private fun onInputMoneyClick(view: View) {
        val fragment = InputMoneyFragment()
        // The input screen reads its mode from the "ACTION_INPUT_MONEY" argument, set here to
        // "ASSIGNMENT_INPUT".
        fragment.arguments =
                Bundle().apply {
                    putString(
                            "ACTION_INPUT_MONEY",
                            "ASSIGNMENT_INPUT",
                    )
                }
        FragmentNavigator.openFragment(this, fragment)
    }

    private fun onWithdrawClick(view: View) {
        // The router runs the withdrawal flow named in the FormAction and reports back through the
        // four callbacks. A long request shows the overlay, a cancelable one shows the cancel
        // button, and success hides them. An error also hides them, then opens platform selection
        // with "ASSIGNMENT_OUTPUT" and a null second argument.
        findRouter().processAction(
                action = FormAction("flowRest/v0/newFlow/ru.ralvoza.line.withdrawal.flow.Withdrawal"),
                onLongRequest = { this.showProgressOverlay() },
                onCancelableRequest = { this.showCancelProgressButton() },
                onRequestSuccess = { this.hideCancelButtonAnimated() },
                onRequestError = {
                    this.hideCancelButtonAnimated()
                    FragmentNavigator.openFragment(
                            this,
                            PlatformSelectionFragment.newInstance(
                                    "ASSIGNMENT_OUTPUT",
                                    null,
                                    "CREATE_ASSIGNMENTS_LIST",
                            ),
                    )
                },
        )
    }

    private fun onPlatformClick(view: View) {
        // Same platform selection screen as the withdrawal fallback, but with
        // "ASSIGNMENT_TRANSFER" and "FROM_ITEM_SELECTION".
        FragmentNavigator.openFragment(
                this,
                PlatformSelectionFragment.newInstance(
                        "ASSIGNMENT_TRANSFER",
                        "FROM_ITEM_SELECTION",
                        "CREATE_ASSIGNMENTS_LIST",
                ),
        )
    }

    private fun onBuyClick(view: View) {
        // The three fund rows share SelectPif2Fragment and differ only in the ACTION_PIF/ACTION
        // pair: BUY/PURCHASE here, RETIREMENT/SELLING and EXCHANGE/EXCHANGE below; each sets
        // SOURCE to "CREATE_ASSIGNMENT".
        val fragment = SelectPif2Fragment()
        fragment.arguments =
                Bundle().apply {
                    putString("ACTION_PIF", "BUY")
                    putString(
                            "ACTION",
                            "PURCHASE"
                    )
                    putString("SOURCE", "CREATE_ASSIGNMENT")
                }
        FragmentNavigator.openFragment(this, fragment)
    }

    private fun onRetirementClick(view: View) {
        val fragment = SelectPif2Fragment()
        fragment.arguments =
                Bundle().apply {
                    putString(
                            "ACTION_PIF",
                            "RETIREMENT",
                    )
                    putString(
                            "ACTION",
                            "SELLING",
                    )
                    putString("SOURCE", "CREATE_ASSIGNMENT")
                }
        FragmentNavigator.openFragment(this, fragment)
    }

    private fun onExchangeClick(view: View) {
        val fragment = SelectPif2Fragment()
        fragment.arguments =
                Bundle().apply {
                    putString(
                            "ACTION_PIF",
                            "EXCHANGE",
                    )
                    putString(
                            "ACTION",
                            "EXCHANGE",
                    )
                    putString("SOURCE", "CREATE_ASSIGNMENT")
                }
        FragmentNavigator.openFragment(this, fragment)
    }

    override fun onResume() {
        super.onResume()
        // Paired with pauseStream in onPause, so the presenter's stream runs only while the screen
        // is resumed.
        presenter.resumeStream()
    }

    override fun onPause() {
        super.onPause()
        presenter.pauseStream()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the click stream and guard tied to the destroyed view; the adapter is replaced
        // on the next onViewCreated.
        chatDisposable?.dispose()
        subscriptions?.clear()
    }

    override fun showError(
            message: String,
            errorCode: Int,
    ) {
        // Every error code leads to the same single-button dialog.
        showErrorDialog(message)
    }

    override fun showMessage(message: String) {
        // The isAdded check keeps getString and activity from being used on a detached fragment.
        if (isAdded) {
            errorDialog?.dismiss()
            errorDialog =
                    ErrorDisplayHelper.showErrorDialog(this.activity, errorDialog, message)
        }
    }

    override fun showErrorDialog(message: String) {
        if (isAdded) {
            errorDialog?.dismiss()
            errorDialog =
                    ErrorDisplayHelper.showDialog(
                            this.activity,
                            null,
                            message,
                            getString(R.string.ok),
                            null,
                            object : ErrorDisplayHelper.ButtonCallback {
                                // The OK button only closes the dialog, and errorDialog still
                                // refers to it until the next dialog replaces it.
                                override fun onClick(dialog: AlertDialog) {
                                    dialog.dismiss()
                                }
                            },
                    )
        }
    }

    private fun showCancelProgressButton() {
        // The listener is set again on every show, so the cancel action always reaches the current
        // router.
        binding?.cancelButton?.setOnClickListener { onCancelClick(it) }
        binding?.cancelButton?.visibility = View.VISIBLE
    }

    private fun onCancelClick(view: View) {
        // The router is cleared before the overlay is faded out, so a cancelled request cannot
        // reopen it through its callbacks.
        findRouter().clear()
        hideCancelButtonAnimated()
    }

    /**
     * The fade-in starts at alpha 0 only when the overlay is not already visible, so repeated
     * long-request callbacks do not restart it. The cancel button stays hidden until
     * showCancelProgressButton shows it.
     */
    private fun showProgressOverlay() {
        binding?.cancelButton?.visibility = View.INVISIBLE
        binding?.cancelOverlay?.let {
            if (it.visibility != View.VISIBLE) {
                it.alpha = 0f
                it.visibility = View.VISIBLE
                binding?.cancelOverlay?.animate()?.alpha(1f)
            }
        }
    }

    /**
     * When the overlay is visible, it fades to alpha 0, and only at the end of that animation are
     * the overlay set to GONE and the cancel button to INVISIBLE. When the overlay is not visible,
     * nothing changes, not even the cancel button.
     */
    private fun hideCancelButtonAnimated() {
        binding?.cancelOverlay?.let { overlay ->
            if (overlay.visibility == View.VISIBLE) {
                binding?.cancelOverlay?.animate()?.alpha(0f)?.withEndAction {
                    overlay.visibility = View.GONE
                    binding?.cancelButton?.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onAction() {
        // deepLink holds the same company phone as phone, so this dials the same number as the
        // call row.
        val dialIntent = TextIntents.phoneIntent(deepLink, context)
        if (dialIntent != null) {
            startActivity(dialIntent)
        }
    }

    override fun hideDialog() {
        errorDialog?.dismiss()
    }

    override fun bindUserData(userData: AccountInfoResult) {
        // A null companyPhone is stored as "", which phoneIntent then receives on a tap.
        this.deepLink = userData.account.companyPhone ?: ""
        this.phone = userData.account.companyPhone ?: ""
    }

    override fun setDocumentsBadgeCount(count: Int) {
        // The counter is set before the visibility check: a count of 3 shows the row with 3, while
        // 0 or a negative count hides it.
        binding?.unsignedReportsItem?.setCounter(count)
        binding?.unsignedReportsItem?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun setChatBadgeCount(count: Int) {
        // The chat badge count drives the unsigned-assignments row, not the channel list.
        binding?.unsignedAssignmentsItem?.setCounter(count)
        binding?.unsignedAssignmentsItem?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun showChannels(channelData: ArrayList<ChannelItem>) {
        chatListAdapter.setItems(channelData)
    }

    override fun showProgress() {
        binding?.shimmerView?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // The shimmer fades out and ends as GONE, and the channel list fades in with the same
        // timings; the refresh spinner is then stopped.
        ViewAnimations.fadeOut(binding?.shimmerView, View.GONE, 200L, 400L)
        ViewAnimations.fadeIn(binding?.chatChannelsList, 200L, 400L)
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Draws the divider_line drawable under each visible row, on top of the item content.
     */
    inner class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider_line)

        override fun onDrawOver(
                canvas: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State,
        ) {
            // Dividers span the list width inside its horizontal padding.
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            // childCount covers only the attached rows on screen, not every adapter item.
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                // Each divider starts below the row's bottom margin and is as tall as the
                // drawable: a row bottom of 120, a margin of 8 and a height of 2 give 128 to 130.
                // A null drawable draws nothing.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }

    companion object
}

/**
 * What the app component hands the Execute tab (App.getComponent(context).inject(this)): a new presenter over the
 * client's chat account, the chat's error session and the app's chat repository.
 */
fun AppComponent.inject(fragment: ExecuteFragment) {
    // Each get() builds a fresh interactor and ChatStorage and shares ApiErrorHandler.INSTANCE. If
    // chatDependencies() returns null, a new ChatRepository is created instead of the app's.
    fragment.presenterProvider = Provider {
        ExecutePresenter(
            AccountServicesInteractor(),
            ApiErrorHandler.INSTANCE,
            ChatStorage(),
            chatDependencies()?.chatRepository ?: ChatRepository()
        )
    }
}
