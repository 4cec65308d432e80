package ru.ralvoza.finance.network.model.moneyOutput

import com.google.gson.annotations.SerializedName

/** A cash withdrawal of [amount] in [currency] from the account [accountId] within the money operation [operationId]. */
data class CashOutputBody(
    @SerializedName("operationId") val operationId: Long,
    @SerializedName("accountId") val accountId: Long,
    @SerializedName("currency") val currency: String,
    @SerializedName("amount") val amount: Double
)
