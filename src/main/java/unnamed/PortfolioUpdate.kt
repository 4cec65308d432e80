package unnamed

import com.google.gson.annotations.SerializedName

/** The newest client request of the asked kinds; requestId 0 when there is none. */
class PortfolioUpdate(@SerializedName("requestId") val requestId: Long = 0, @SerializedName("status") val status: String? = null)
