package unnamed

import ru.mellelor.android.sdk.Message

/** A support-chat message as the message list holds it. */
class MessageWrapper(val message: Message)
