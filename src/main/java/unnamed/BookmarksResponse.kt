package unnamed

import com.google.gson.annotations.SerializedName

/** The client's bookmarked instruments by kind, with quotes. */
class BookmarksResponse(
    @SerializedName("equities") val equities: List<QuotationItem> = emptyList(),
    @SerializedName("bonds") val bonds: List<QuotationItem> = emptyList(),
    @SerializedName("pifs") val pifs: List<QuotationItem> = emptyList(),
)
