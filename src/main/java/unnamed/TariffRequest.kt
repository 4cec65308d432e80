package unnamed

import com.google.gson.annotations.SerializedName

/** Asks the broker for the tariffs of these client portfolios (cp ids). */
data class TariffRequest(@SerializedName("cpIds") val cpIds: List<Long>)
