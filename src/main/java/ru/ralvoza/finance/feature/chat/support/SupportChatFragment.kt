package ru.ralvoza.finance.feature.chat.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import java.text.DateFormat
import java.util.Date
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.ktx.MoxyKtxDelegate
import ru.mellelor.android.sdk.Message
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.FragmentChatSupportBinding
import ru.ralvoza.finance.feature.common.view.BaseFragment
import unnamed.AccountServicesInteractor
import unnamed.ChatUpdateItem
import unnamed.ChatUserInfo
import unnamed.ApiErrorHandler
import unnamed.MellelorHolder
import unnamed.MessageWrapper
import unnamed.SessionManagerStorage
import unnamed.SupportChatSession
import unnamed.SupportChatView

/**
 * Support chat with an operator: loads the client's support-chat identity (SupportChatPresenter), opens
 * the support-chat session with it (MellelorHolder), lists the conversation and sends the client's text and files.
 * The first message starts the chat in the department the client picks. Opened as SupportChatFragment() or
 * newInstance(chatUserId, isLoaded) when the caller already knows the client's support-chat user id.
 */
class SupportChatFragment : BaseFragment(), SupportChatView {

    companion object {
        private const val ARG_CHAT_USER_ID = "chat_user_id"
        private const val ARG_IS_LOADED = "is_loaded"

        /** Request code of the document chooser (AttachmentUtils: 2 is a document). */
        private const val REQUEST_DOCUMENT = 2

        @JvmStatic
        fun newInstance(chatUserId: String?, isLoaded: Boolean): SupportChatFragment =
            SupportChatFragment().apply {
                arguments = bundleOf(ARG_CHAT_USER_ID to chatUserId, ARG_IS_LOADED to isLoaded)
            }
    }

    private val presenter: SupportChatPresenter by MoxyKtxDelegate(
        mvpDelegate, SupportChatPresenter::class.java.name + ".presenter"
    ) {
        SupportChatPresenter(AccountServicesInteractor(), ApiErrorHandler.INSTANCE)
    }

    private var binding: FragmentChatSupportBinding? = null
    private var session: SupportChatSession? = null
    private val messages = ArrayList<Message>()
    private val adapter = MessagesAdapter()

    /** The widget the conversation last showed; a widget message with its instance id updates it. */
    private var widget: ChatUpdateItem? = null

    /** The client's support-chat user id the caller passed, or null when the screen loads it itself. */
    val chatUserId: String? get() = arguments?.getString(ARG_CHAT_USER_ID)

    /** Whether the caller had loaded the chat user already. */
    val isLoaded: Boolean get() = arguments?.getBoolean(ARG_IS_LOADED) ?: false

    override fun getLayoutId(): Int = R.layout.fragment_chat_support

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = FragmentChatSupportBinding.bind((view as ViewGroup).getChildAt(0))
        binding = b
        b.toolbar.setOnLeftClickListener { activity?.onBackPressed() }
        b.messagesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.messagesRecyclerView.adapter = adapter
        b.sendButton.isEnabled = false
        b.attachButton.isEnabled = false
        b.sendButton.setOnClickListener { send() }
        b.attachButton.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_DOCUMENT)
        }
        b.loadingMessagesProgress.visibility = View.VISIBLE
        presenter.loadChatUserInfo(requireContext(), sessionManagerStorage = SessionManagerStorage(requireContext()))
    }

    override fun onStart() {
        super.onStart()
        session?.startUpdates()
    }

    override fun onStop() {
        session?.stopUpdates()
        super.onStop()
    }

    override fun onDestroyView() {
        session?.listener = null
        session?.errorListener = null
        binding = null
        super.onDestroyView()
    }

    /** The typed text goes out: the first message starts the chat (in the visit's department), later ones are sent. */
    private fun send() {
        val b = binding ?: return
        val current = session ?: return
        val text = b.editMessageView.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        if (presenter.chatStartPending) {
            // The client picks the department the chat starts in, from the visit's departments.
            val keys = current.departments
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.chat_choose_department)
                .setItems(current.departmentNames.toTypedArray()) { _, which ->
                    presenter.sendMessageOrStartChat(keys[which], text)
                    binding?.editMessageView?.setText("")
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
            return
        }
        current.stream.sendMessage(text)
        b.editMessageView.setText("")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != android.app.Activity.RESULT_OK) return
        presenter.handleAttachmentResult(requestCode, data, activity, null, session?.departments?.firstOrNull())
    }

    private fun showMessages() {
        val current = session ?: return
        val before = messages.size
        val history = current.history
        history.drop(before).forEach { message ->
            presenter.handleWidgetMessage(widget, MessageWrapper(message))
        }
        messages.clear()
        messages.addAll(history)
        adapter.notifyDataSetChanged()
        val b = binding ?: return
        b.loadingMessagesProgress.visibility = View.GONE
        b.sendButton.isEnabled = true
        b.attachButton.isEnabled = true
        if (messages.size > before) b.messagesRecyclerView.scrollToPosition(messages.size - 1)
    }

    // ---- SupportChatView

    override fun setChatToken(token: String?) {
        // The session is opened from the chat info (showChatInfo), which carries the same token.
    }

    override fun showChatInfo(
        info: ChatUserInfo,
        updateWidgetOnFinish: Boolean,
        status: String?,
        sessionManagerStorage: SessionManagerStorage
    ) {
        val context = context ?: return
        // A session opened earlier for another client is not reused.
        if (sessionManagerStorage.chatUserId != null && sessionManagerStorage.chatUserId != info.clientId) {
            MellelorHolder.instance.close()
        }
        sessionManagerStorage.chatUserId = info.clientId
        val opened = MellelorHolder.instance.open(context, info)
        if (opened == null) {
            showError(getString(R.string.chat_default_error_message))
            return
        }
        session = opened
        opened.listener = { showMessages() }
        opened.errorListener = { showErrorMessage(it) }
        if (isResumed || isVisible) opened.startUpdates()
        if (updateWidgetOnFinish) widget?.let { updateWidget(it.copy(status = status ?: it.status)) }
    }

    override fun showAuthError(message: String) {
        showError(message)
    }

    override fun showError(message: String) {
        binding?.loadingMessagesProgress?.visibility = View.GONE
        showErrorMessage(message)
    }

    override fun showErrorMessage(message: String) {
        val context = context ?: return
        Toast.makeText(context, message.ifEmpty { getString(R.string.chat_default_error_message) }, Toast.LENGTH_LONG).show()
    }

    override fun showAttachmentError() {
        showErrorMessage(getString(R.string.file_selection_failed))
    }

    override fun updateWidget(item: ChatUpdateItem) {
        widget = item
        presenter.handleChatUpdate(item)
        adapter.notifyDataSetChanged()
    }

    /** The conversation: the client's messages in the sent row, the operators' (and the service's) in the received one. */
    private inner class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemViewType(position: Int): Int = when (messages[position].type) {
            Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR -> R.layout.item_message_sent_light
            else -> R.layout.item_message_received_light
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.text_message_body)!!.text = messages[position].text
            // the date and time the service took it, as the trading chat's rows show them
            val time = messages[position].time.takeIf { it > 0 }?.let { Date(it) }
            holder.itemView.findViewById<TextView>(R.id.text_message_date)!!.text = time?.let { DateFormat.getDateInstance(DateFormat.SHORT).format(it) } ?: ""
            holder.itemView.findViewById<TextView>(R.id.text_message_time)!!.text = time?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) } ?: ""
            // the conversation holds what the service has; none of it is still being sent
            holder.itemView.findViewById<View>(R.id.sending_msg)!!.visibility = View.GONE
        }

        override fun getItemCount(): Int = messages.size
    }
}
