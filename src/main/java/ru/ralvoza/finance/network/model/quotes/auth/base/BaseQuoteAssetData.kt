/*
 * Holds one quote asset as Gson reads it from JSON and passes it between Android components as a
 * Parcelable. Each JSON key maps to one nullable field, so a key missing from the payload leaves
 * that field null. Equality, hashing and text output cover all twenty-nine fields. The parcel
 * layout written here is positional, so the creator in the companion must read values back in
 * exactly the same order and with the same presence markers.
 */
package ru.ralvoza.finance.network.model.quotes.auth.base

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import unnamed.QuoteAssetCreator
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument JVM constructor
 * that Gson can use. Fields are mutable vars, so mutating an instance that sits in a HashSet or is
 * a HashMap key changes its hash and strands it there.
 */
data class BaseQuoteAssetData(
    @SerializedName("isin") var isin: String? = null,
    @SerializedName("assetType") var assetType: String? = null,
    @SerializedName("issuer") var issuer: String? = null,
    @SerializedName("updateDate") var updateDate: Long? = null,
    @SerializedName("favorite") var favorite: Boolean? = null,
    @SerializedName("currency") var currency: Money? = null,
    @SerializedName("iconUrl") var iconUrl: String? = null,
    @SerializedName("priceMeasure") var priceMeasure: String? = null,
    @SerializedName("ticker") var ticker: String? = null,
    @SerializedName("detailsForm") var detailsForm: DynamicAction? = null,
    @SerializedName("intAcc") var intAcc: Double? = null,
    @SerializedName("yield") var `yield`: Double? = null,
    @SerializedName("maturityDays") var maturityDays: Double? = null,
    @SerializedName("maturityDate") var maturityDate: String? = null,
    @SerializedName("shortTicker") var shortTicker: String? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("openPrice") var openPrice: Double? = null,
    @SerializedName("maxPrice") var maxPrice: Double? = null,
    @SerializedName("minPrice") var minPrice: Double? = null,
    @SerializedName("value") var value: Long? = null,
    @SerializedName("closePrice") var closePrice: Double? = null,
    @SerializedName("priceChange") var priceChange: Double? = null,
    @SerializedName("couponBarrier") var couponBarrier: Float? = null,
    @SerializedName("coupon") var coupon: Float? = null,
    @SerializedName("tenor") var tenor: String? = null,
    @SerializedName("couponPeriod") var couponPeriod: NoteCouponPeriodData? = null,
    @SerializedName("fundCode") var fundCode: String? = null,
    @SerializedName("nav") var nav: Long? = null,
    @SerializedName("assetId") var assetId: Long? = null
) : Parcelable {

    // The output lists every field in declaration order and shows null fields as the text null, so
    // two instances print alike only when all twenty-nine values print alike.
    override fun toString(): String {
        return "BaseQuoteAssetData(isin=$isin, assetType=$assetType, issuer=$issuer, updateDate=$updateDate, favorite=$favorite, currency=$currency, iconUrl=$iconUrl, priceMeasure=$priceMeasure, ticker=$ticker, detailsForm=$detailsForm, intAcc=$intAcc, yield=${`yield`}, maturityDays=$maturityDays, maturityDate=$maturityDate, shortTicker=$shortTicker, price=$price, openPrice=$openPrice, maxPrice=$maxPrice, minPrice=$minPrice, value=$value, closePrice=$closePrice, priceChange=$priceChange, couponBarrier=$couponBarrier, coupon=$coupon, tenor=$tenor, couponPeriod=$couponPeriod, fundCode=$fundCode, nav=$nav, assetId=$assetId)"
    }

    // Two instances are equal only when they are the same class and all twenty-nine fields match
    // pairwise; nulls match only other nulls.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass or any other type is rejected here before any field is read, so the field
        // checks below never see a foreign object.
        if (other !is BaseQuoteAssetData) return false

        if (isin != other.isin) return false
        if (assetType != other.assetType) return false
        if (issuer != other.issuer) return false
        if (updateDate != other.updateDate) return false
        if (favorite != other.favorite) return false
        if (currency != other.currency) return false
        if (iconUrl != other.iconUrl) return false
        if (priceMeasure != other.priceMeasure) return false
        if (ticker != other.ticker) return false
        if (detailsForm != other.detailsForm) return false
        if (intAcc != other.intAcc) return false
        if (`yield` != other.`yield`) return false
        if (maturityDays != other.maturityDays) return false
        if (maturityDate != other.maturityDate) return false
        if (shortTicker != other.shortTicker) return false
        if (price != other.price) return false
        if (openPrice != other.openPrice) return false
        if (maxPrice != other.maxPrice) return false
        if (minPrice != other.minPrice) return false
        if (value != other.value) return false
        if (closePrice != other.closePrice) return false
        if (priceChange != other.priceChange) return false
        if (couponBarrier != other.couponBarrier) return false
        if (coupon != other.coupon) return false
        if (tenor != other.tenor) return false
        if (couponPeriod != other.couponPeriod) return false
        if (fundCode != other.fundCode) return false
        if (nav != other.nav) return false
        if (assetId != other.assetId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold, with null contributing 0 and Int overflow wrapping
        // silently. If only isin is set, with hash h, the result is h times 31 to the 28th power,
        // reduced modulo 2^32. This keeps equal instances hashing equal.
        var result = isin?.hashCode() ?: 0
        result = 31 * result + (assetType?.hashCode() ?: 0)
        result = 31 * result + (issuer?.hashCode() ?: 0)
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        result = 31 * result + (favorite?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (priceMeasure?.hashCode() ?: 0)
        result = 31 * result + (ticker?.hashCode() ?: 0)
        result = 31 * result + (detailsForm?.hashCode() ?: 0)
        result = 31 * result + (intAcc?.hashCode() ?: 0)
        result = 31 * result + (`yield`?.hashCode() ?: 0)
        result = 31 * result + (maturityDays?.hashCode() ?: 0)
        result = 31 * result + (maturityDate?.hashCode() ?: 0)
        result = 31 * result + (shortTicker?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (openPrice?.hashCode() ?: 0)
        result = 31 * result + (maxPrice?.hashCode() ?: 0)
        result = 31 * result + (minPrice?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (closePrice?.hashCode() ?: 0)
        result = 31 * result + (priceChange?.hashCode() ?: 0)
        result = 31 * result + (couponBarrier?.hashCode() ?: 0)
        result = 31 * result + (coupon?.hashCode() ?: 0)
        result = 31 * result + (tenor?.hashCode() ?: 0)
        result = 31 * result + (couponPeriod?.hashCode() ?: 0)
        result = 31 * result + (fundCode?.hashCode() ?: 0)
        result = 31 * result + (nav?.hashCode() ?: 0)
        result = 31 * result + (assetId?.hashCode() ?: 0)
        return result
    }

    // The write order below is the wire format. Reordering, adding or removing a write without
    // changing the reader in step shifts every later value and corrupts the read.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // writeString encodes null itself, so string fields need no separate presence marker.
            writeString(isin)
            writeString(assetType)
            writeString(issuer)
            // Nullable primitives are preceded by an int marker: 0 means null and nothing follows,
            // 1 means the value follows. For example, updateDate null writes one int, and
            // updateDate 5 writes 1 and then the long 5.
            if (updateDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(updateDate!!)
            }
            // Parcel has no boolean-with-null write, so favorite takes up to two ints: null gives
            // 0; false gives 1 then 0; true gives 1 then 1.
            if (favorite == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (favorite!!) 1 else 0)
            }
            // currency is written inline without its class name, so the reader must already know
            // its concrete type. The marker alone tells it whether anything follows.
            if (currency == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currency!!.writeToParcel(this, flags)
            }
            writeString(iconUrl)
            writeString(priceMeasure)
            writeString(ticker)
            // writeParcelable records the class name along with the contents and handles null by
            // itself, so detailsForm gets no marker of its own.
            writeParcelable(detailsForm, flags)
            if (intAcc == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(intAcc!!)
            }
            if (`yield` == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(`yield`!!)
            }
            if (maturityDays == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(maturityDays!!)
            }
            // maturityDate is a string, unlike the double maturityDays written just above it, so
            // it uses writeString and needs no marker.
            writeString(maturityDate)
            writeString(shortTicker)
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price!!)
            }
            if (openPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(openPrice!!)
            }
            if (maxPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(maxPrice!!)
            }
            if (minPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(minPrice!!)
            }
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(value!!)
            }
            if (closePrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(closePrice!!)
            }
            if (priceChange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(priceChange!!)
            }
            // couponBarrier and coupon are Float, so they go out as writeFloat; the reader must
            // use readFloat here, not readDouble, or every later value is misaligned.
            if (couponBarrier == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(couponBarrier!!)
            }
            if (coupon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(coupon!!)
            }
            writeString(tenor)
            // couponPeriod, like currency, writes its own contents into the same parcel after a
            // presence marker, with no class name.
            if (couponPeriod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                couponPeriod!!.writeToParcel(this, flags)
            }
            writeString(fundCode)
            if (nav == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(nav!!)
            }
            // assetId is the last value written, so a reader that stops short or reads past it is
            // misaligned with the data.
            if (assetId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(assetId!!)
            }
        }
    }

    // Returns 0, so no special contents such as file descriptors are reported for this object.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseQuoteAssetData> =
            QuoteAssetCreator(3)
    }
}
