/*
 * Defines the account portfolio model that Gson fills from JSON and that Android passes between
 * components as a Parcelable. PortfolioData holds the account totals, a list of per-currency Value
 * entries and optional dynamic actions. getValue picks the Value whose currency matches
 * currencyCode. writeToParcel writes fields in a fixed order, using an int presence flag before
 * each nullable primitive, so the creator objects must read them back in exactly the same order.
 * RequestData is a separate pair of cpId and accountSystemId with hand-written value equality.
 */
package ru.ralvoza.finance.feature.network.model.portfolio

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.model.Currency
import unnamed.AccountType
import unnamed.AdvertType
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses it, so
 * keys missing from the JSON keep these defaults; for example, cpId stays -1. The JSON key
 * "onSelectedAction" fills onScrollAction.
 */
data class PortfolioData(
    @SerializedName("cpId") val cpId: Long = -1,
    @SerializedName("owned") val owned: Boolean? = null,
    @SerializedName("accountType") val _accountType: String? = null,
    @SerializedName("blocked") val blocked: Boolean? = null,
    @SerializedName("currency") val currency: Currency? = null,
    @SerializedName("updatedDate") val updatedDate: Long? = null,
    @SerializedName("moneyValueNetAssetValue") val moneyValueNetAssetValue: Double? = null,
    @SerializedName("lifeTimeMoneyPnl") val lifeTimeMoneyPnl: Double? = null,
    @SerializedName("percentExposureLong") val percentExposureLong: Double? = null,
    @SerializedName("percentExposureShort") val percentExposureShort: Double? = null,
    @SerializedName("lifeTimeMWR") val lifeTimeMWR: Double? = null,
    @SerializedName("accountSystemId") val accountSystemId: Long? = null,
    @SerializedName("parentCpId") val parentCpId: Long? = null,
    @SerializedName("assetTypes") val assetTypes: ArrayList<AssetTypeData> = ArrayList(),
    @SerializedName("docNumber") val docNumber: String? = null,
    @SerializedName("docDate") val docDate: Long? = null,
    @SerializedName("blockingReasons") val blockingReasons: List<String>? = null,
    @SerializedName("ib") val isIB: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("currencyCode") val currencyCode: String? = null,
    @SerializedName("pnlPeriod") val pnlPeriod: String? = null,
    @SerializedName("pnlPeriodText") val pnlPeriodText: String? = null,
    @SerializedName("empty") val empty: Boolean? = null,
    @SerializedName("moneyOnly") val moneyOnly: Boolean? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("values") val values: List<Value>? = null,
    @SerializedName("onClickAction") val onClickAction: DynamicAction? = null,
    @SerializedName("onSelectedAction") val onScrollAction: DynamicAction? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioData> = PortfolioDataCreator()

        /** The accounts' ids (cpId), as the assignment filter requests send them. */
        @JvmStatic
        fun fromList(portfolios: List<PortfolioData>): List<Long> = portfolios.map { it.cpId }
    }

    // Derived on every read from the raw string, so it always follows _accountType.
    val accountType: AccountType
        get() = AccountType.parseByRawName(_accountType)

    val accountTypeString: String
        get() = accountType.accountName

    // value whose currency matches currencyCode
    fun getValue(): Value? {
        // Null when values is null or nothing matches. When currencyCode is null, the first entry
        // whose currency or code is null matches.
        return values?.firstOrNull { it.currency?.code == currencyCode }
    }

    // Declared in the body, so it is mutable and outside the data class's equals, hashCode, copy
    // and constructor.
    var advertType: AdvertType? = null

    data class Value(
        @SerializedName("currency") val currency: Currency? = null,
        @SerializedName("amount") val amount: Double? = null,
        @SerializedName("pnlAmount") val pnlAmount: Double? = null,
        @SerializedName("pnlPercent") val pnlPercent: Double? = null,
        @SerializedName("exposureLongPercent") val exposureLongPercent: Double? = null,
        @SerializedName("exposureShortPercent") val exposureShortPercent: Double? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Value> = ValueCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order and the 0/1 presence flags here must match ValueCreator's reads. For
         * example, amount = 2.5 writes 1 then 2.5, and a null amount writes only 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(currency, flags)
            if (amount == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(amount) }
            if (pnlAmount == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(pnlAmount) }
            if (pnlPercent == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(pnlPercent) }
            if (exposureLongPercent == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(exposureLongPercent) }
            if (exposureShortPercent == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(exposureShortPercent) }
        }
    }

    class RequestData(
        @SerializedName("cpId") private val cpId: Long,
        @SerializedName("accountSystemId") private val accountSystemId: Long?
    ) {
        /**
         * Compares by class rather than instanceof, so a subclass instance is never equal to a
         * RequestData.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || RequestData::class.java != other.javaClass) return false
            val small = other as RequestData
            return cpId == small.cpId && accountSystemId == small.accountSystemId
        }

        override fun hashCode(): Int {
            // Folds the high 32 bits into the low ones, as Long.hashCode does. For example, cpId
            // 0x1_00000002 gives 1 xor 2 = 3; with a null accountSystemId the result is 31 * 3 + 0
            // = 93.
            var result = (cpId xor (cpId ushr 32)).toInt()
            result = 31 * result + (accountSystemId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Small{" +
                    "cpId=" + cpId +
                    ", accountSystemId=" + accountSystemId +
                    '}'
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(cpId)
        // Nullable Booleans take two ints. Null writes 0; false writes 1, 0; true writes 1, 1.
        if (owned == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (owned) 1 else 0) }
        out.writeString(_accountType)
        if (blocked == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (blocked) 1 else 0) }
        out.writeParcelable(currency, flags)
        if (updatedDate == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(updatedDate) }
        if (moneyValueNetAssetValue == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(moneyValueNetAssetValue) }
        if (lifeTimeMoneyPnl == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(lifeTimeMoneyPnl) }
        if (percentExposureLong == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(percentExposureLong) }
        if (percentExposureShort == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(percentExposureShort) }
        if (lifeTimeMWR == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(lifeTimeMWR) }
        if (accountSystemId == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(accountSystemId) }
        if (parentCpId == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(parentCpId) }
        // The count comes first, so the reader knows how many writeParcelable entries follow.
        out.writeInt(assetTypes.size)
        for (t in assetTypes) out.writeParcelable(t, flags)
        out.writeString(docNumber)
        if (docDate == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(docDate) }
        out.writeStringList(blockingReasons)
        if (isIB == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (isIB) 1 else 0) }
        out.writeString(name)
        out.writeString(currencyCode)
        out.writeString(pnlPeriod)
        out.writeString(pnlPeriodText)
        if (empty == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (empty) 1 else 0) }
        if (moneyOnly == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (moneyOnly) 1 else 0) }
        out.writeString(comment)
        out.writeString(imageUrl)
        // The Value entries are written inline through their own writeToParcel, without class
        // names. The reader must therefore rebuild them field by field in Value's order rather
        // than with readParcelable. A null list writes only 0, while an empty list writes 1 then
        // 0.
        if (values == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(values.size)
            for (v in values) v.writeToParcel(out, flags)
        }
        out.writeParcelable(onClickAction, flags)
        out.writeParcelable(onScrollAction, flags)
    }
}
