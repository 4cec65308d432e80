package ru.ralvoza.finance.network.model

import com.google.gson.annotations.SerializedName

/**
 * The client's profile as the broker returns it.
 */
data class Profile(
    @SerializedName("id") val id: String? = null,
    @SerializedName("login") val login: String? = null,
    @SerializedName("fio") val fio: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("riskGroupName") val riskGroupName: String? = null,
    @SerializedName("showcasesEnabled") val showcasesEnabled: Boolean = false
)
