package ru.ralvoza.finance.network.model

import com.google.gson.annotations.SerializedName

/** The documents of a fund order's application, shown before the client signs them with a code. */
data class DocumentsPifResponse(
    @SerializedName("documents") val documents: List<PifDocument> = emptyList()
) {
    /** One document: its title and its text. */
    data class PifDocument(
        @SerializedName("title") val title: String? = null,
        @SerializedName("text") val text: String? = null
    )
}
