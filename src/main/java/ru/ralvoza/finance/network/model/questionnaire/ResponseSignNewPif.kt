package ru.ralvoza.finance.network.model.questionnaire

import com.google.gson.annotations.SerializedName

/** The answer to a signed fund application: the broker's comment on it (may be empty). */
class ResponseSignNewPif {
    @SerializedName("comment")
    val comment: String? = null
}
