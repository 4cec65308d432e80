package unnamed

import io.reactivex.subjects.BehaviorSubject
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageReceiveResult

/** One channel's messages, oldest first, one per messageId; every change publishes the whole list. */
class ChannelMessages {
    private val messages = ArrayList<MessageReceiveResult>()
    val changes: BehaviorSubject<List<MessageReceiveResult>> = BehaviorSubject.create()

    @Synchronized
    fun snapshot(): List<MessageReceiveResult> = ArrayList(messages)

    @Synchronized
    fun replaceAll(list: List<MessageReceiveResult>) {
        messages.clear()
        list.forEach { put(it) }
        changes.onNext(ArrayList(messages))
    }

    @Synchronized
    fun upsert(message: MessageReceiveResult) {
        put(message)
        changes.onNext(ArrayList(messages))
    }

    private fun put(message: MessageReceiveResult) {
        val at = messages.indexOfFirst { it.messageId == message.messageId }
        if (at >= 0) messages[at] = message else messages.add(message)
        messages.sortBy { it.timestamp ?: Long.MAX_VALUE }
    }
}
