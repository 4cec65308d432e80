package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.text.DateFormat
import java.util.Date
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.ralvoza.finance.feature.chat.common.view.EmptyDataStubView
import com.google.gson.Gson
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageReceiveResult
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageReceiveTextData
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingActionData
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetItem
import ru.ralvoza.finance.feature.chat.trading.dialog.widget_sub_form.TradingSheetItemsOptionGroupFragment
import ru.ralvoza.financeapp.R

/**
 * Shows one channel of the trading chat in a RecyclerView: load() reloads the channel's history through the
 * stream's session, and every change of the channel's message list (a sent message, a desk reply over the
 * updates socket) is shown as it comes. The input views in [disabledViews] are enabled once the history is in.
 */
class ChatController(
    val stream: ChatStream,
    val channelId: String,
    var callback: ChatControllerCallback?,
    val recyclerView: RecyclerView,
    val messageConverter: Any?,
    val chatActions: Any?,
    val chatStyle: ChatStyle?
) {
    var scrollDownButton: View? = null
    var counterView: ImageView? = null
    var stubView: EmptyDataStubView? = null
    var animator: ProgressAnimator? = null
    val disabledViews = ArrayList<View>()
    var isLoading = false
    private val disposables = CompositeDisposable()
    private var changes: Disposable? = null
    private val adapter = MessagesAdapter()

    /** Keeps the scroll state; the scroll-down button shows while the list is away from its end. */
    val scrollListener = ScrollListener()

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        var scrollState = RecyclerView.SCROLL_STATE_IDLE
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollState = newState
        }
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollDownButton?.visibility = if (recyclerView.canScrollVertically(1)) View.VISIBLE else View.GONE
        }
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply { stackFromEnd = true }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun load(force: Boolean) {
        val session = stream.session ?: return
        if (isLoading && !force) return
        isLoading = true
        animator?.show()
        // One subscription to the channel's messages, whatever the number of reloads.
        if (changes == null) {
            changes = session.messages.changes
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { show(it) }
            disposables.add(changes!!)
        }
        disposables.add(session.reloadHistory(channelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isLoading = false
                animator?.hide()
                disabledViews.forEach { it.isEnabled = true }
            }, {
                isLoading = false
                animator?.hide()
                callback?.showError(it.message ?: "")
            }))
    }

    fun scrollDown() {
        if (adapter.itemCount > 0) recyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    fun release() {
        disposables.clear()
        changes = null
        recyclerView.removeOnScrollListener(scrollListener)
    }

    private fun show(messages: List<MessageReceiveResult>) {
        val atEnd = !recyclerView.canScrollVertically(1)
        adapter.items = messages
        adapter.notifyDataSetChanged()
        stubView?.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
        if (atEnd) scrollDown()
    }

    /** A desk message's text is its blocks ({"blocks":[{"text"}]}, MessageReceiveTextData); a client's is plain. */
    private fun textOf(message: MessageReceiveResult): String? {
        val text = message.text ?: return message.data
        if (!text.startsWith("{")) return text
        return try {
            Gson().fromJson(text, MessageReceiveTextData::class.java)?.blocks?.mapNotNull { it.text }?.joinToString("\n") ?: text
        } catch (e: RuntimeException) {
            text
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val body: TextView? = view.findViewById(R.id.text_message_body)
        val time: TextView? = view.findViewById(R.id.text_message_time)
        val date: TextView? = view.findViewById(R.id.text_message_date)
        val sender: TextView? = view.findViewById(R.id.sender_name)
        val buttons: ViewGroup? = view.findViewById(R.id.message_buttons_group)
    }

    /**
     * A desk widget (type "widget", data {"widget":{"type":"PSM_FORM","message","data":{"items"}}}): its message and one
     * button per SUB_FORM item; the button opens the item's option group in the widget sheet, which sends the choice
     * to the item's action.
     */
    private fun bindWidget(holder: Holder, message: MessageReceiveResult) {
        val buttons = holder.buttons ?: return
        buttons.removeAllViews()
        val widget = try {
            Gson().fromJson(message.data, ChatTradingActionData::class.java)?.widget
        } catch (e: RuntimeException) {
            null
        }
        if (widget?.type != "PSM_FORM") return
        holder.body?.text = widget.message
        widget.data?.items?.forEachIndexed { index, item ->
            val action = item.action
            val name = item.name
            val group = item.items.firstOrNull { it.type == "SINGLE_OPTION_GROUP" || it.type == "MULTI_OPTION_GROUP" }
            if (item.type == "SUB_FORM" && action != null && name != null && group != null) {
                val button = LayoutInflater.from(buttons.context).inflate(R.layout.item_widget_button_trading, buttons, false)
                button.findViewById<TextView>(R.id.chat_widget_sign_button_text)!!.text = name
                button.isEnabled = item.enabled
                button.findViewById<View>(R.id.chat_widget_sign_button)!!.isEnabled = item.enabled
                button.setOnClickListener { openSheet(group.items, group.type == "SINGLE_OPTION_GROUP", name, action, index) }
                buttons.addView(button)
            }
        }
    }

    private fun openSheet(options: ArrayList<ChatTradingWidgetItem>, single: Boolean, name: String, action: String, index: Int) {
        val fm = FragmentManager.findFragment<Fragment>(recyclerView).parentFragmentManager
        TradingSheetItemsOptionGroupFragment.newInstance(fm, channelId, options, single, name, action, index)
            .show(fm, TradingSheetItemsOptionGroupFragment.TAG)
    }

    /** Own messages (the chat user's id) use the sent layout, the desk's the received one. */
    private inner class MessagesAdapter : RecyclerView.Adapter<Holder>() {
        var items: List<MessageReceiveResult> = emptyList()

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = when {
            items[position].type == "widget" -> 2
            items[position].userId == PsmChatConfig.userId -> 1
            else -> 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
            LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    2 -> R.layout.item_widget_form_received_trading
                    1 -> R.layout.item_message_sent_light
                    else -> R.layout.item_message_received_light
                }, parent, false
            )
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val message = items[position]
            holder.body?.text = textOf(message)
            // the received rows name their sender where the message carries one (the sent row has no such line)
            holder.sender?.text = message.userName
            holder.sender?.visibility = if (message.userName.isNullOrEmpty()) View.GONE else View.VISIBLE
            val timestamp = message.timestamp
            holder.date?.text = if (timestamp == null) "" else DateFormat.getDateInstance(DateFormat.SHORT).format(Date(timestamp))
            holder.time?.text = if (timestamp == null) "" else DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp))
            if (getItemViewType(position) == 2) bindWidget(holder, message)
        }
    }
}
