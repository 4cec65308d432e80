package unnamed

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.network.model.quotes.auth.history.QuotesInfo

/** The instrument's quotes over the asked period, oldest first. */
class QuotesHistory(
    @SerializedName("ticker") val ticker: String? = null,
    @SerializedName("items") val items: List<QuotesInfo> = emptyList(),
)
