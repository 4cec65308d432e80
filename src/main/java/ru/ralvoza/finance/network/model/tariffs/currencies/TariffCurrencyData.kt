package ru.ralvoza.finance.network.model.tariffs.currencies

import com.google.gson.annotations.SerializedName

/** One currency as the server lists it: code, name and flag image. */
data class TariffCurrencyData(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("imgUrl") val imgUrl: String? = null
)
