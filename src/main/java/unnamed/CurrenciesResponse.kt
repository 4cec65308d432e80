package unnamed

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.model.Currency

/** The currencies an account's details can be shown in. */
data class CurrenciesResponse(
    @SerializedName("currencies") val currencies: ArrayList<Currency>? = null,
)
