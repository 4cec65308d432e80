package ru.ralvoza.finance.network.model.moneyOutput.nalog

import com.google.gson.annotations.SerializedName

/** The tax and fee of a withdrawal of [amount] in [currency] from [accountId] the [outputType] way ("BANK", "CASH"). */
data class MoneyOutputNalogRequest(
    @SerializedName("operationId") val operationId: Long?,
    @SerializedName("accountId") val accountId: Long?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("outputType") val outputType: String?
)
