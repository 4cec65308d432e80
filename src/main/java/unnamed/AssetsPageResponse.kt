package unnamed

import com.google.gson.annotations.SerializedName

/** A page (or all) of the quoted instruments; also the answer to a search. */
class AssetsPageResponse(@SerializedName("assets") val assets: List<Asset> = emptyList(), @SerializedName("total") val total: Int = 0)
