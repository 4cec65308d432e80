/*
 * Holds one portfolio's details as Gson reads them from JSON, matched by the SerializedName keys,
 * and can be passed between Android components as a Parcelable. The account type arrives as a raw
 * string in _accountType, and the two computed properties below turn it into an AccountType on
 * each read. Scalar fields default to null and the two item lists to empty lists.
 */
package ru.ralvoza.finance.network.model.portfolio.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.model.Currency
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import unnamed.AccountType
import com.google.gson.annotations.SerializedName

/**
 * Parcelize builds the parcel code from the primary-constructor properties only, so the computed
 * properties in the body are never written to the parcel.
 */
@Parcelize
data class PortfolioDetailsDataV2(
        @SerializedName("cpId") var cpId: Long? = null,
        @SerializedName("currency") var currency: Currency? = null,
        @SerializedName("updatedDate") var updatedDate: Long? = null,
        @SerializedName("accountType") var _accountType: String? = null,
        @SerializedName("blocked") var blocked: Boolean? = null,
        @SerializedName("blockingReasons") var blockingReasons: ArrayList<String>? = null,
        @SerializedName("owned") var owned: Boolean? = null,
        @SerializedName("accountSystemId") var accountSystemId: Long? = null,
        @SerializedName("moneyValueNetAssetValue") var moneyValueNetAssetValue: Double? = null,
        @SerializedName("lifeTimeMoneyPnl") var lifeTimeMoneyPnl: Double? = null,
        @SerializedName("percentExposureLong") var percentExposureLong: Double? = null,
        @SerializedName("percentExposureShort") var percentExposureShort: Double? = null,
        @SerializedName("lifeTimeMWR") var lifeTimeMWR: Double? = null,
        @SerializedName("itemsByType") val assetDetails: ArrayList<AssetDataItemV2> = ArrayList(),
        @SerializedName("itemsByCurrency") val currencyDetails: ArrayList<AssetDataItemV2> = ArrayList(),
        @SerializedName("parentCpId") var parentCpId: Long? = null,
        @SerializedName("docDate") var docDate: Long? = null,
        @SerializedName("ib") var ib: Boolean? = null,
        @SerializedName("strategy")
        var strategy: String? = null
) : Parcelable {

    /**
     * This is parsed again on every read and never cached, so it follows later writes to
     * _accountType.
     */
    val accountType: AccountType
        get() = AccountType.parseByRawName(_accountType)

    /**
     * This uses the same parsing as accountType and keeps only its accountName.
     */
    val accountTypeString: String
        get() = AccountType.parseByRawName(_accountType).accountName
}
