package unnamed

import com.google.gson.annotations.SerializedName

/** A titled text the broker shows (profit info, data-is-old disclaimer). */
class InfoText {
    @SerializedName("title")
    private var title: String? = null

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("details")
    private var details: String? = null

    fun getTitle(): String? = title
    fun getMessage(): String? = message
    fun getDetails(): String? = details
}
