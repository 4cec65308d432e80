package unnamed

import com.google.gson.annotations.SerializedName

/** An answer that only reports success. */
class EmptyResponse {
    @SerializedName("result")
    var result: Boolean? = null
}
