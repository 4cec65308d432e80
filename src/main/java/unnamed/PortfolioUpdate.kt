package unnamed

import com.google.gson.annotations.SerializedName

/** The newest client request of the asked kinds (requestId 0 when there is none) and how many of them wait for a signature. */
class PortfolioUpdate(@SerializedName("requestId") val requestId: Long = 0, @SerializedName("status") val status: String? = null,
                      @SerializedName("count") val count: Int = 0)
