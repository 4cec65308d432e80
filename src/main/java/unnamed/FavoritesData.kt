package unnamed

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData

/** The client's favourite assets, in titled sections (equities, bonds, funds). */
class FavoritesData(@SerializedName("sections") val sections: List<Section> = emptyList()) {

    /** Every favourite asset, section after section. */
    val assets: List<BaseQuoteAssetData>
        get() = sections.flatMap { it.assets.orEmpty() }

    class Section(
        @SerializedName("title") val title: String? = null,
        @SerializedName("assets") val assets: List<BaseQuoteAssetData>? = null
    )
}
