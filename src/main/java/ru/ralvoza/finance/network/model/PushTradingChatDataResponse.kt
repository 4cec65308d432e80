package ru.ralvoza.finance.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import unnamed.PushResponse

/**
 * The payload of a "TradingChat" push: the chat to open and the device the push is meant for
 * (a push for another device is dropped).
 */
@Parcelize
data class PushTradingChatDataResponse(
    @SerializedName("chatId") val chatId: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null
) : Parcelable, PushResponse
