/*
 * Shows the list of chat channels, sends a tap to the support chat, a trading chat or a
 * dialog-choice bottom sheet, and shows the chat connection state in the toolbar. onAttach injects
 * presenterProvider before the Moxy delegate first builds the presenter. onViewCreated binds the
 * views and the adapter, then subscribes to clicks, reload events, pull-to-refresh and connection
 * state before asking the presenter to load. The presenter answers through the view methods
 * (showChannels, updateChannel, hideProgress, showError and others). Each subscribe method
 * disposes its previous subscription first, so a recreated view never doubles a stream, and
 * onDestroyView disposes them all.
 */
package ru.ralvoza.finance.feature.chat

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import javax.inject.Inject
import moxy.ktx.MoxyKtxDelegate
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.data.ChannelInfo
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.chat.trading.dialog.ChatDialogBottomSheetFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.Analytics2
import unnamed.ChatChannelItem
import unnamed.ChatChannelsAdapter
import unnamed.ChatChannelsListView
import unnamed.ChatEventBus
import unnamed.ChatSdk
import unnamed.ConnectionStateBus
import io.reactivex.disposables.Disposable
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.Provider
import unnamed.TextIntents
import unnamed.ViewAnimations

class ChatChannelsListFragment : AtonBaseFragment(), ChatChannelsListView, ChatDialogBottomSheetFragment.ActionCallback {

    override fun layoutId(): Int {
        return R.layout.fragment_chat_channels_list
    }

    @Inject
    lateinit var presenterProvider: Provider<ChatChannelsListPresenter>

    /**
     * Built lazily from presenterProvider, which is only filled by injection in onAttach, so the
     * presenter must not be touched before attach.
     */
    private val presenter: ChatChannelsListPresenter by MoxyKtxDelegate(
        mvpDelegate,
        ChatChannelsListPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    private lateinit var toolbar: ToolbarStartTextTwoIcon
    private lateinit var recyclerView: RecyclerView
    private lateinit var chatListAdapter: ChatChannelsAdapter
    private lateinit var stubView: EmptyDataStubView
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var swipeRefresh: SwipeRefreshLayout

    private var errorDialog: AlertDialog? = null
    private var channelsDisposable: Disposable? = null
    private var eventDisposable: Disposable? = null
    private var connectionDisposable: Disposable? = null
    /**
     * Filled by setSupportPhone; callSupport uses whatever value is stored when it runs.
     */
    private var phone = ""

    /**
     * Gates the click stream. It is cancelled in onDestroyView and replaced on each
     * subscribeChannelClicks call.
     */
    private var disposables: SubscriptionGuard? = null

    private fun subscribeConnectionStatus() {
        connectionDisposable?.dispose()
        connectionDisposable = ConnectionStateBus.connectionState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isConnectionSuccessful ->
                if (isConnectionSuccessful) {
                    // A successful connection state alone only gives "connecting". The title reads
                    // "connected" only when the current client's stream reports isConnected, and a
                    // null client or stream falls back to "connecting".
                    setToolbarTitle(if (ChatSdk.currentClient()?.stream?.isConnected() == true) R.string.chat_connected else R.string.chat_connecting)
                } else {
                    setToolbarTitle(R.string.chat_disconnected)
                }
            }
    }

    private fun subscribeReloadEvents() {
        eventDisposable?.dispose()
        eventDisposable = ChatEventBus.events()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Bus events arrive regardless of lifecycle, so a reload is only requested while
                // the fragment is attached.
                if (isAdded) {
                    presenter.reloadChannels()
                }
            }
    }

    private fun setupEmptyState() {
        stubView.setupEmptyImage(R.drawable.ic_empty_data)
        stubView.setupEmptyText(R.string.chat_no_channels)
    }

    private fun setupRefresh() {
        swipeRefresh.setOnRefreshListener {
            presenter.refreshChannels()
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun showInfoDialog(message: String) {
        if (isAdded) {
            errorDialog?.dismiss()
            // The previous dialog is dismissed first so that only one error dialog is tracked at a
            // time.
            errorDialog = ErrorDisplayHelper.showMessageDialog(activity, errorDialog, message)
        }
    }

    override fun hideErrors() {
        // Clears both kinds of error display that showError can produce: the stub and the dialog.
        stubView.visibility = View.GONE
        errorDialog?.dismiss()
    }

    override fun callSupport() {
        val dialIntent = TextIntents.callIntent(phone, context)
        // callIntent can return null, and then nothing is started.
        if (dialIntent != null) {
            startActivity(dialIntent)
        }
    }

    override fun setSupportPhone(phone: String) {
        this.phone = phone
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getComponent(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.chat_channels_toolbar)
        recyclerView = view.findViewById(R.id.chat_channels_recycler_view)
        stubView = view.findViewById(R.id.chat_channels_stub_view)
        shimmerLayout = view.findViewById(R.id.chat_channels_shimmer)
        swipeRefresh = view.findViewById(R.id.chat_channels_swipe_refresh)

        setupEmptyState()

        toolbar.setLeftIconContainerListener {
            activity?.onBackPressed()
        }

        chatListAdapter = ChatChannelsAdapter()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = chatListAdapter
        // The divider needs a Context; without one the list is shown with no dividers.
        context?.let { recyclerView.addItemDecoration(ChannelDividerDecoration(it)) }
        recyclerView.setHasFixedSize(true)
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // All streams are wired before loadChannels, so the first results, events and taps are not
        // missed.
        subscribeChannelClicks()
        subscribeReloadEvents()
        setupRefresh()
        subscribeConnectionStatus()

        presenter.loadChannels(context)
    }

    override fun updateChannel(channelData: ChatChannelItem) {
        chatListAdapter.updateItem(channelData)
    }

    override fun hideProgress() {
        // The shimmer fades out while the list fades in with the same 200/400 timings. The refresh
        // spinner is stopped whether or not a swipe started it.
        ViewAnimations.animateVisibility(shimmerLayout, View.GONE, 200L, 400L)
        ViewAnimations.animateAppearance(recyclerView, 200L, 400L)
        swipeRefresh.isRefreshing = false
    }

    override fun showErrorDialog(message: String) {
        if (isAdded) {
            errorDialog?.dismiss()
            errorDialog = ErrorDisplayHelper.showAlertDialog(
                activity,
                null,
                message,
                getString(R.string.ok),
                null,
                DismissErrorListener()
            )
        }
    }

    override fun showChannels(channelData: ArrayList<ChatChannelItem>) {
        chatListAdapter.setItems(channelData)
    }

    private fun subscribeChannelClicks() {
        disposables?.cancel()
        disposables = SubscriptionGuard()

        channelsDisposable?.dispose()
        channelsDisposable = chatListAdapter.itemClicks()
            // clicks pass only while the guard is active
            .filter { disposables?.isActive() ?: false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Channels that need a dialog choice open the bottom sheet with this fragment as
                // its ActionCallback. The click is ignored if there is no fragmentManager.
                if (it.isDialogChoiceRequired()) {
                    fragmentManager?.let { fragmentManager ->
                        ChatDialogBottomSheetFragment
                            .newInstance(fragmentManager, this)
                            .show(fragmentManager, ChatDialogBottomSheetFragment.TAG)
                    }
                } else {
                    // Channel types other than these two strings do nothing.
                    when (it.channelType()) {
                        "SUPPORT_CHANNEL" -> openSupportChat()
                        "TRADING_CHANNEL" -> openTradingChat(it.channelInfo())
                    }

                }
            }
    }

    private fun openTradingChat(info: ChannelInfo) {
        FragmentNavigator.navigateTo(this, TradingChatFragment.newInstance(info))
    }

    private fun openSupportChat() {
        val fragment = SupportChatFragment.newInstance(
                presenter.supportChannel(),
                presenter.supportChatOptions()
        )

        // The presenter is told the support chat is open before navigation happens.
        presenter.setSupportChatOpened(true)
        FragmentNavigator.navigateTo(this, fragment)
        Analytics2.logSupportChatOpened()
    }


    override fun setToolbarTitle(titleRes: Int) {
        toolbar.setTitle(getString(titleRes))
    }

    override fun showError(message: String, imageRes: Int) {
        // Where the error goes depends on the list. With items already shown, for example 3, the
        // stub stays hidden and a dialog appears. With 0 items, the stub shows the given image and
        // message instead.
        if (chatListAdapter.itemCount > 0) {
            stubView.visibility = View.GONE
            showErrorDialog(message)
        } else {
            stubView.visibility = View.VISIBLE
            stubView.setupEmptyImage(imageRes)
            stubView.setupEmptyText(message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These subscriptions belong to the view. onViewCreated recreates them, so they are
        // released here to avoid leaking the old views.
        channelsDisposable?.dispose()
        eventDisposable?.dispose()
        connectionDisposable?.dispose()
        disposables?.cancel()
    }

    class ChannelDividerDecoration(
        context: Context
    ) : RecyclerView.ItemDecoration() {

        private val drawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.divider_color_white_24dp_height)

        /**
         * Draws over the rows, one divider under each attached child. The divider spans the
         * recycler's width inside its padding and starts below the child's bottom margin, with the
         * drawable's intrinsic height. For example, bottom 300, margin 8 and height 2 give bounds
         * from 308 to 310. A missing drawable draws nothing.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                val top = child.bottom + params.bottomMargin
                val bottom = top + (drawable?.intrinsicHeight ?: 0)

                drawable?.setBounds(left, top, right, bottom)
                drawable?.draw(c)
            }
        }
    }
}
