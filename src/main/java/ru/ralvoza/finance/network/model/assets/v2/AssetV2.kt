/*
 * Holds one portfolio position as decoded from JSON, with each property bound to its JSON key
 * through Gson's SerializedName, and lets Android pass it between components as a Parcelable.
 * Every property is nullable, so the hand-written parcel code records absence for each one.
 * writeToParcel emits the properties in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly that sequence and passes them by position to the constructor. Adding, removing
 * or reordering a property therefore needs the same change in the constructor, the writer and the
 * reader, since any mismatch shifts every later read.
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.model.Currency
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * assetId and priceUpdateDate are the only var properties and default to null; because data class
 * equals and hashCode cover all constructor properties, changing either one after the object is
 * stored in a hash-based collection changes its hash.
 */
data class AssetV2(
    @SerializedName("posType") val posType: String?,
    @SerializedName("assetType") val assetType: String?,
    @SerializedName("grainedAssetType")
    val grainedAssetType: String?,
    @SerializedName("issuer") val issuer: String?,
    @SerializedName("shortTicker") val shortTicker: String?,
    @SerializedName("moneyValuePortfolioCurrency")
    val moneyValuePortfolioCurrency: Double?,
    @SerializedName("moneyValue")
    val moneyValue: Double?,
    @SerializedName("repoValue") val repoValue: Double?,
    @SerializedName("mwrAnnual") val mwrAnnual: Double?,
    @SerializedName("totalPnl") val totalPnl: Double?,
    @SerializedName("exposure") val exposure: Double?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("amountMeasure") val amountMeasure: String?,
    @SerializedName("incomePnl") val incomePnl: Double?,
    @SerializedName("incomePnlCurrency")
    val incomePnlCurrency: Currency?,
    @SerializedName("tradePnl") val tradePnl: Double?,
    @SerializedName("plainPnlPercents")
    val plainPnlPercents: Double?,
    @SerializedName("isin") val isin: String?,
    @SerializedName("assetCurrency")
    val assetCurrency: Currency?,
    @SerializedName("assetTypeTitle") val assetTypeTitle: String?,
    @SerializedName("cost") val cost: Double?,
    @SerializedName("costMeasure") val costMeasure: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("priceMeasure") val priceMeasure: String?,
    @SerializedName("openDate") val openDate: Long?,
    @SerializedName("updatedDate") val updatedDate: Long?,
    @SerializedName("portfolioCurrency")
    val portfolioCurrency: Currency?,
    @SerializedName("bidding") val bidding: AssetBidding?,
    @SerializedName("totalPnlCurrency")
    val totalPnlCurrency: Currency?,
    @SerializedName("assetId") var assetId: Long? = null,
    @SerializedName("upnl") val upnl: Double?,
    @SerializedName("upnlCurrency") val upnlCurrency: Currency?,
    @SerializedName("accruedInterestCost") val accruedInterestCost: Double?,
    @SerializedName("accInt") val accInt: Double?,
    @SerializedName("priceUpdateDate") var priceUpdateDate: Long? = null,
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and records it itself, so String properties need no separate
        // presence flag, unlike the Double and Long properties below.
        parcel.writeString(posType)
        parcel.writeString(assetType)
        parcel.writeString(grainedAssetType)
        parcel.writeString(issuer)
        parcel.writeString(shortTicker)
        // For example, 12.5 is written as int 1 then double 12.5, while null writes only int 0,
        // which tells the reader to skip readDouble and keeps the next field aligned.
        val moneyValuePortfolioCurrency = this.moneyValuePortfolioCurrency
        if (moneyValuePortfolioCurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(moneyValuePortfolioCurrency)
        }
        val moneyValue = this.moneyValue
        if (moneyValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(moneyValue)
        }
        val repoValue = this.repoValue
        if (repoValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(repoValue)
        }
        val mwrAnnual = this.mwrAnnual
        if (mwrAnnual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(mwrAnnual)
        }
        val totalPnl = this.totalPnl
        if (totalPnl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPnl)
        }
        val exposure = this.exposure
        if (exposure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(exposure)
        }
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(amountMeasure)
        val incomePnl = this.incomePnl
        if (incomePnl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(incomePnl)
        }
        // writeParcelable writes the class name along with the object and stores null itself, so
        // currencies need no flag; the reader's c() needs a class loader that can find Currency to
        // read it back.
        parcel.writeParcelable(incomePnlCurrency, flags)
        val tradePnl = this.tradePnl
        if (tradePnl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tradePnl)
        }
        val plainPnlPercents = this.plainPnlPercents
        if (plainPnlPercents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(plainPnlPercents)
        }
        parcel.writeString(isin)
        parcel.writeParcelable(assetCurrency, flags)
        parcel.writeString(assetTypeTitle)
        val cost = this.cost
        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(cost)
        }
        parcel.writeString(costMeasure)
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(priceMeasure)
        val openDate = this.openDate
        if (openDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(openDate)
        }
        val updatedDate = this.updatedDate
        if (updatedDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedDate)
        }
        parcel.writeParcelable(portfolioCurrency, flags)
        // AssetBidding is written through its own writeToParcel behind a flag instead of
        // writeParcelable, so no class name goes into the parcel; the reader matches this by
        // calling the AssetBidding creator directly, and switching only one side would misalign
        // every following field.
        val bidding = this.bidding
        if (bidding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bidding.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(totalPnlCurrency, flags)
        // assetId uses the Long form of the flag pattern, so the reader must consume it with l()
        // rather than d().
        val assetId = this.assetId
        if (assetId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(assetId)
        }
        val upnl = this.upnl
        if (upnl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(upnl)
        }
        parcel.writeParcelable(upnlCurrency, flags)
        val accruedInterestCost = this.accruedInterestCost
        if (accruedInterestCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(accruedInterestCost)
        }
        val accInt = this.accInt
        if (accInt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(accInt)
        }
        // priceUpdateDate is the last value written and read; a property appended after it leaves
        // earlier positions unchanged, but the reader must add it at the same end.
        val priceUpdateDate = this.priceUpdateDate
        if (priceUpdateDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(priceUpdateDate)
        }
    }

    // 0 declares that the parcel content holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Reads the fields in writeToParcel's order: nullable numbers as a presence flag and the value.
        @JvmField
        val CREATOR: Parcelable.Creator<AssetV2> = object : Parcelable.Creator<AssetV2> {
            override fun createFromParcel(parcel: Parcel): AssetV2 {
                // d, l and c each consume exactly what one writer step produced: d and l read the
                // int flag and then read the value only when the flag is nonzero, and c reads one
                // object written by writeParcelable.
                fun d(): Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
                fun l(): Long? = if (parcel.readInt() == 0) null else parcel.readLong()
                fun c(): Currency? = parcel.readParcelable(AssetV2::class.java.classLoader)
                // Arguments are positional, so their order must equal both the constructor's
                // parameter order and the write order; for instance, the five leading readString
                // calls fill posType through shortTicker, and the final l() fills priceUpdateDate,
                // overriding its null default.
                return AssetV2(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    d(), d(), d(), d(), d(), d(), d(), parcel.readString(), d(), c(), d(), d(), parcel.readString(), c(),
                    parcel.readString(), d(), parcel.readString(), d(), parcel.readString(), l(), l(), c(),
                    if (parcel.readInt() == 0) null else parcelableCreator<AssetBidding>().createFromParcel(parcel),
                    c(), l(), d(), c(), d(), d(), l()
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill, as
            // Parcelable.Creator requires for typed arrays.
            override fun newArray(size: Int): Array<AssetV2?> = arrayOfNulls(size)
        }
    }
}
