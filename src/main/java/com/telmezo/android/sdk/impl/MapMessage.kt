/*
 * Wraps an existing MessageImpl by passing the origin's values, including canBeEdited() and
 * canBeReplied(), to the MessageImpl constructor, and adds showcase and widget fields. The message
 * data lives in a private field of its own. getData reads that field and setData replaces it, so
 * the data can change after construction while the other inherited values stay as the origin had
 * them.
 */
package com.telmezo.android.sdk.impl

class MapMessage(
    originMessage: MessageImpl,
    mapData: String? = null,
    val isShowCase: Boolean = false,
    showcaseData: List<ChatShowcaseData>? = null,
    typeWidget: String? = null,
    subtypeWidget: String? = null,
    illustration: Boolean? = null
) : MessageImpl(
    originMessage.serverUrl,
    originMessage.id,
    originMessage.sessionId,
    originMessage.operatorId,
    originMessage.avatarUrl,
    originMessage.senderName,
    originMessage.type,
    originMessage.text,
    originMessage.timeMicros,
    originMessage.currentChatId,
    originMessage.data,
    originMessage.isHistoryMessage,
    originMessage.attachment,
    originMessage.isReadByOperator,
    originMessage.canBeEdited(),
    originMessage.canBeReplied(),
    originMessage.isEdited,
    originMessage.quote,
    originMessage.keyboard,
    originMessage.keyboardRequest,
    originMessage.sticker
) {
    private var mapData: String? = mapData

    /**
     * These four are public mutable properties that default to null, while isShowCase is fixed at
     * construction.
     */
    var showcaseData: List<ChatShowcaseData>? = showcaseData
    var typeWidget: String? = typeWidget
    var subtypeWidget: String? = subtypeWidget
    var illustration: Boolean? = illustration

    init {
        // The stored data is always taken over from the origin message
        this.mapData = originMessage.data
    }

    override fun getData(): String? {
        return mapData
    }

    fun setData(mapData: String?) {
        this.mapData = mapData
    }
}
