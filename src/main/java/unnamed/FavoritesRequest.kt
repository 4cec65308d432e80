package unnamed

import com.google.gson.annotations.SerializedName

/** Tickers to add to (or remove from) the client's favourites, by kind. */
class FavoritesRequest(
    @SerializedName("equities") val equities: MutableList<String> = ArrayList(),
    @SerializedName("bonds") val bonds: MutableList<String> = ArrayList(),
    @SerializedName("pifs") val pifs: MutableList<String> = ArrayList(),
)
