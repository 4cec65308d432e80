package unnamed

import com.google.gson.annotations.SerializedName

/** The client as the broker's chat knows them; allowed is false until the client's identity is verified. */
class ChatUser(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("allowed") private val allowed: Boolean = false,
) {
    fun isAllowed(): Boolean = allowed
}
