package ru.ralvoza.finance.feature.chat.support

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.FragmentChatSupportBinding
import ru.ralvoza.finance.feature.common.view.BaseFragment

/**
 * Support chat with an operator (job F2): the operator's and the client's messages, a text field and a send button.
 * Opened as SupportChatFragment() or newInstance(chatUserId, isLoaded) when the caller already holds the client's
 * support-chat user id (SupportFragment after its load).
 */
class SupportChatFragment : BaseFragment() {

    companion object {
        private const val ARG_CHAT_USER_ID = "chat_user_id"
        private const val ARG_IS_LOADED = "is_loaded"

        @JvmStatic
        fun newInstance(chatUserId: String?, isLoaded: Boolean): SupportChatFragment =
            SupportChatFragment().apply {
                arguments = bundleOf(ARG_CHAT_USER_ID to chatUserId, ARG_IS_LOADED to isLoaded)
            }
    }

    private var binding: FragmentChatSupportBinding? = null
    private val messages = ArrayList<CharSequence>()
    private val adapter = MessagesAdapter()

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
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The message list: one text row per message, oldest first. */
    private inner class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = messages[position]
        }

        override fun getItemCount(): Int = messages.size
    }
}
