/*
 * Keeps a RecyclerView chat list in step with a chat session's message store. Construction
 * destroys any tracker still bound to the store, installs a new ChatMessageTracker that points
 * back here, and wires adapter and scroll events into subscriptions held in disposables. The
 * tracker side then feeds insertMessage, removeMessage and addMessages. Each of these edits
 * adapter.messageList first and then notifies the adapter with a position counted from the end of
 * the list. release disables the registered views and disposes the subscriptions.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ru.ralvoza.finance.feature.chat.common.view.EmptyDataStubView
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment
import ru.ralvoza.finance.network.model.ChatActionData
import ru.ralvoza.finance.network.model.ChatWidgetLinkJson

class ChatHistoryController(
    session: ChatController,
    channelId: String,
    val listControllerDelegate: ChatFragmentDeps,
    attachmentDialogs: AttachmentDialogs,
    val recyclerView: RecyclerView,
    themeResId: Int,
    messageStyle: MessageStyle
) : ChatViewContract {
    /**
     * Read only by insertMessage: above 10, a message not sent by the visitor bumps the
     * new-message counter instead of reaching recyclerView.k0(0).
     */
    var scrollCount: Int = 0
    var loader: ProgressLoader? = null
    var emptyView: EmptyDataStubView? = null
    var anchorView: View? = null
    var imageView: ImageView? = null
    var fragmentHolder: FragmentHolder? = null
    val disposables = DisposableBag(0)
    /**
     * Re-enabled when a forced batch arrives, then disabled and emptied by release, so batches
     * after release re-enable nothing.
     */
    val enabledViews = ArrayList<View>()
    /**
     * Cleared only when a non-empty batch of fewer than 10 arrives, so that extra history request
     * happens at most once.
     */
    var needsInitialLoad = true
    val stateHolder = ChatState()
    lateinit var tracker: ChatMessageTracker
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: ChatMessageAdapter2
    lateinit var scrollListener: ChatScrollListener

    init {
        val chatSession = session.sessionImpl as ChatSession
        chatSession.accessChecker.checkAccess()
        val messageStore = chatSession.messageStore

        // Destroy the tracker that is still attached to the message store
        val previousTracker = messageStore.activeTracker
        // Only a tracker not yet destroyed is torn down. It is flagged and its store's history is
        // cleared, and the store forgets it only if it is still the active one. The old tracker
        // has to be read here, before the new one overwrites activeTracker.
        if (previousTracker != null) {
            val previousStore = previousTracker.holder
            previousStore.accessChecker.checkAccess()
            if (!previousTracker.isDestroyed) {
                previousTracker.isDestroyed = true
                previousStore.historyMessages.clear()
                if (previousStore.activeTracker === previousTracker) {
                    previousStore.activeTracker = null
                }
            }
        }

        val newTracker = ChatMessageTracker(messageStore, this)
        messageStore.activeTracker = newTracker
        tracker = newTracker

        (listControllerDelegate as SupportChatFragment).getFragmentActivity()
        layoutManager = LinearLayoutManager(1, true)
        layoutManager.s1(false)

        adapter = ChatMessageAdapter2(messageStyle, channelId, themeResId, listControllerDelegate, attachmentDialogs)

        // Pending adapter requests arrive on the shared scheduler, pass SelectionValidator and
        // reach ChatUpdateHandler; bind events below follow the same pattern with
        // ReadinessCheckLambda and ScrollStateHandler.
        val scheduler = SchedulerHolder.getScheduler()
        val loading = adapter.pendingRequests.g(scheduler)
        val requestFilter = SelectionValidator(this)
        val filter = IndexedAction(2, requestFilter)
        val map1 = ObservableMap(loading, filter, 1)
        val action = ChatUpdateHandler(this)
        disposables.add(map1.h(IndexedAction(4, action)))

        val bindAdapter = adapter
        val scheduler2 = SchedulerHolder.getScheduler()
        val binding = bindAdapter.bindDisposables.g(scheduler2)
        val condition = ReadinessCheckLambda(this)
        val conditionAction = IndexedAction(6, condition)
        val filter2 = ObservableMap(binding, conditionAction, 1)
        val scrollAction = ScrollStateHandler(this)
        disposables.add(filter2.h(IndexedCallback(16, scrollAction)))

        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)

        // Errors in the scroll event stream go to ScrollErrorLogger.
        val source = RecyclerViewScrollEvents(recyclerView)
        val scrollObservable = ViewportObservable(1, source)
        val positionAction = PositionUpdateAction(this)
        val positionFilter = IndexedCallback(26, positionAction)
        val errorHandler = ScrollErrorLogger
        disposables.add(scrollObservable.i(positionFilter, IndexedCallback(28, errorHandler), AppUtils.arrayPool))

        scrollListener = ChatScrollListener(this, recyclerView.context)
        // Starts on; any non-empty batch in addMessages switches it off.
        scrollListener.autoLoadEnabled = true
        recyclerView.i(scrollListener)
    }

    /**
     * The adapter's subscriptions and list are dropped before this controller's own subscriptions
     * are disposed.
     */
    fun release() {
        for (view in enabledViews) {
            view.isEnabled = false
        }
        recyclerView.f0(scrollListener)
        enabledViews.clear()
        adapter.disposables.dispose()
        adapter.messageList.clear()
        adapter.e()
        disposables.dispose()
    }

    /**
     * Both messages are wrapped afresh, so finding before relies on adapter.indexOf matching a new
     * wrapper. A before that is not found gives -1, which, like a null before, appends target to
     * the end of messageList.
     */
    fun insertMessage(before: ChatMessage?, message: ChatMessage) {
        val target = wrapMessage(message)

        val stubView = emptyView
        if (stubView != null && stubView.visibility == View.VISIBLE) {
            stubView.visibility = View.GONE
        }

        val i: Int = if (before == null) {
            0
        } else {
            adapter.indexOf(wrapMessage(before))
        }

        val messageType = message.type

        if (i <= 0) {
            adapter.messageList.add(target)
            adapter.g(if (adapter.typing) 1 else 0)
            // Visitor messages always reach recyclerView.k0(0); other messages reach it only while
            // scrollCount is at most 10. Above that, only the new-message counter grows, e.g. from
            // 2 to 3.
            if (messageType != MessageType.VISITOR &&
                messageType != MessageType.FILE_FROM_VISITOR &&
                scrollCount > 10
            ) {
                scrollListener.updateNewMessageCount(++scrollListener.newMessageCount)
            } else {
                recyclerView.k0(0)
            }
        } else {
            // Positions run from the end: with 6 items after inserting at index 2, the call gets 6
            // - 2 - 1 = 3.
            adapter.messageList.add(i, target)
            adapter.g(adapter.getItemCount() - i - 1)
        }

        // A widget is shown only when subKind is widget, all four widget fields are present and
        // instanceId matches the current session widget; every other case is ignored.
        if (messageType == MessageType.ACTION_REQUEST) {
            val p = fragmentHolder
            if (p != null) {
                val fragment = p.fragment
                val presenter2 = fragment.getPresenter4()
                val currentWidget = fragment.chatSession
                if (currentWidget != null) {
                    val actionJson = target.message.actionJson
                    if (actionJson != null) {
                        val actionData = presenter2.gson.fromJson(actionJson, ChatActionData::class.java)
                        val subKind = actionData.subKind
                        if (subKind != null && subKind == "widget") {
                            val instanceId = actionData.widget?.instanceId
                            val status = actionData.widget?.status
                            val msgId = actionData.widget?.msgId
                            val id = actionData.widget?.id
                            if (instanceId != null && status != null && msgId != null && id != null &&
                                instanceId == currentWidget.instanceId
                            ) {
                                val args = ChatWidgetArgs(
                                    currentWidget.nestedJson,
                                    currentWidget.widgetId,
                                    status,
                                    msgId,
                                    instanceId,
                                    target
                                )
                                (presenter2.viewState as ChatView).showWidget(args)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With 9 messages and a match at index 3, 8 remain and the call gets 8 - 3 = 5; no match
     * changes nothing.
     */
    fun removeMessage(message: ChatMessage) {
        val position = adapter.indexOf(wrapMessage(message))
        if (position >= 0) {
            adapter.messageList.removeAt(position)
            val positionFromEnd = adapter.getItemCount() - position
            adapter.notifier.f(positionFromEnd, 1)
        }
    }

    /**
     * Items that are not ChatMessage are dropped, and only ACTION_REQUEST messages get widget
     * details.
     */
    fun addMessages(messages: List<*>, isShowingForced: Boolean) {
        val list = ArrayList<MessageState>()
        for (obj in messages) {
            if (obj is ChatMessage) {
                val cm = MessageState(obj)
                if (obj.type == MessageType.ACTION_REQUEST) {
                    determineSubtypeWidget(cm)
                }
                list.add(cm)
            }
        }
        // A forced batch always dismisses the loader and shows the stub only when nothing was
        // kept; an unforced batch can only hide it.
        if (isShowingForced) {
            loader?.dismiss()
            emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            for (view in enabledViews) {
                view.isEnabled = true
            }
        } else if (list.isNotEmpty()) {
            val view = emptyView
            if (view != null && view.visibility == View.VISIBLE) {
                emptyView?.visibility = View.GONE
            }
        }
        if (list.isNotEmpty()) {
            adapter.messageList.addAll(0, list)
            // 10 existing plus 5 loaded gives 15 items, so the call is e(10, 5).
            val count = list.size
            val index = adapter.getItemCount() - count
            adapter.notifier.e(index, count)
            if (isShowingForced) {
                recyclerView.postDelayed(ScrollToEndRunnable(this, 0), 100L)
            }
            scrollListener.autoLoadEnabled = false
        }
        // A first short batch of 4 triggers one more request; a batch of 15 leaves the flag set
        // for a later short batch.
        if (needsInitialLoad && list.isNotEmpty() && list.size < 10) {
            needsInitialLoad = false
            requestMoreHistory(this)
        }
    }

    companion object {
        @JvmField
        val TAG: String? = ChatHistoryController::class.simpleName

        @JvmStatic
        fun determineSubtypeWidget(w: MessageState) {
            val body = w.body
            if (body != null) {
                val act = Gson().fromJson(body, ChatActionData::class.java)
                val subKind = act.subKind
                val wTag = TAG
                val error: String
                if (subKind != null && subKind == "widget") {
                    val widget = act.widget
                    if (widget?.type != null) {
                        w.title = widget.type
                        val wType = widget.type!!
                        val wData = widget.data
                        if (wData != null && wType == "LINK") {
                            try {
                                Gson().fromJson(wData, ChatWidgetLinkJson::class.java).linkCode
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Log.d(wTag, "error parse linkJson in getSubtypeWidget")
                            }
                        }
                        w.pinned = widget.illustration
                        return
                    }
                    error = "error parse widgetData in determineSubtypeWidget"
                } else {
                    error = "error parse subKind in determineSubtypeWidget"
                }
                Log.d(wTag, error)
            } else {
                w.title = "widget"
            }
        }

        @JvmStatic
        fun wrapMessage(cm: ChatMessage): MessageState {
            val w = MessageState(cm)
            determineSubtypeWidget(w)
            return w
        }

        @JvmStatic
        fun requestMoreHistory(rq: ChatHistoryController) {
            try {
                rq.tracker.loadNewerMessages(HistoryRequestAction(rq, false))
            } catch (e: RuntimeException) {
                if (e is HttpErrorException) {
                    val code = e.code()
                    val response = e.response()
                    if (response != null) {
                        val raw = response.rawResponse
                        if (raw != null) {
                            val request = raw.request
                            RequestTagReader.read(request.tag(ViewUtils::class.java))
                        }
                    }
                    try {
                        (rq.listControllerDelegate as SupportChatFragment).getChatDependencies()
                        MixpanelEventTracker.trackErrorMessage(e, code)
                    } catch (unused: Throwable) {
                    }
                }
            }
        }
    }
}
