package ru.ralvoza.finance.network.model.portfolio.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.model.Currency
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import unnamed.AccountType
import unnamed.tn0

/**
 * Scalar fields default to null, while both item lists start empty.
 */
@Parcelize
data class PortfolioDetailsDataV2(
        @tn0("cpId") var cpId: Long? = null,
        @tn0("currency") var currency: Currency? = null,
        @tn0("updatedDate") var updatedDate: Long? = null,
        @tn0("accountType") var _accountType: String? = null,
        @tn0("blocked") var blocked: Boolean? = null,
        @tn0("blockingReasons") var blockingReasons: ArrayList<String>? = null,
        @tn0("owned") var owned: Boolean? = null,
        @tn0("accountSystemId") var accountSystemId: Long? = null,
        @tn0("moneyValueNetAssetValue") var moneyValueNetAssetValue: Double? = null,
        @tn0("lifeTimeMoneyPnl") var lifeTimeMoneyPnl: Double? = null,
        @tn0("percentExposureLong") var percentExposureLong: Double? = null,
        @tn0("percentExposureShort") var percentExposureShort: Double? = null,
        @tn0("lifeTimeMWR") var lifeTimeMWR: Double? = null,
        @tn0("itemsByType") val assetDetails: ArrayList<AssetDataItemV2> = ArrayList(),
        @tn0("itemsByCurrency") val currencyDetails: ArrayList<AssetDataItemV2> = ArrayList(),
        @tn0("parentCpId") var parentCpId: Long? = null,
        @tn0("docDate") var docDate: Long? = null,
        @tn0("ib") var ib: Boolean? = null,
        @tn0("strategy")
        var strategy: String? = null
) : Parcelable {

    /**
     * Parsed from the raw _accountType on every read, so it always reflects the current raw value.
     * The raw string is what gets serialized and parcelled; AccountType.parseByRawName decides how
     * a null or unknown value maps.
     */
    val accountType: AccountType
        get() = AccountType.parseByRawName(_accountType)

    /**
     * Same as accountType.accountName; it parses _accountType again on each call.
     */
    val accountTypeString: String
        get() = AccountType.parseByRawName(_accountType).accountName
}
