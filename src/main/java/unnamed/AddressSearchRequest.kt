package unnamed

import com.google.gson.annotations.SerializedName

/** An address search of the questionnaire's address screen: [search] text at one address [level], under the [filter] parent code. */
class AddressSearchRequest(
    @SerializedName("level") val level: String,
    @SerializedName("search") val search: String,
    @SerializedName("filter") val filter: String?
)
