/*
 * Holds an account assignment read from JSON, with each property bound to its key by
 * @SerializedName, and is Parcelable so it can be passed in a Bundle.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.model.Currency
import com.google.gson.annotations.SerializedName

/**
 * Only cpId is non-null, and its -1 default stands when the JSON has no cpId key.
 */
@Parcelize
data class AccountAssignmentV2(
    @SerializedName("places") val places: List<Long>? = null,
    @SerializedName("cpId") val cpId: Long = -1L,
    @SerializedName("accountType") val accountType: String? = null,
    @SerializedName("accountTypeName") val accountTypeName: String? = null,
    @SerializedName("currencies") val currencies: List<Currency>? = null,
    @SerializedName("currencyOutputTypes") val currencyOutputTypes: Map<String, ArrayList<CurrencyOutputType>>? = null,
    @SerializedName("juridicalStatus") val juridicalStatus: String? = null
) : Parcelable
