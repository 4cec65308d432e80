package ru.ralvoza.finance.network.model.tariffs.currencies

import com.google.gson.annotations.SerializedName

/** The currencies tariffs can be chosen in (GET tariffs/currencies). */
data class TariffCurrenciesResponse(
    @SerializedName("currencies") val currencies: List<TariffCurrencyData>? = null
)
