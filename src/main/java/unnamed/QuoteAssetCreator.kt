/*
 * Rebuilds BaseQuoteAssetData from a Parcel. Strings are read directly, while nullable numbers and
 * objects sit behind a presence flag. Money and NoteCouponPeriodData are read through their own
 * creators from the same parcel, and the details form through readParcelable with DynamicAction's
 * class loader.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import ru.ralvoza.finance.network.model.quotes.auth.base.Money
import ru.ralvoza.finance.network.model.quotes.auth.base.NoteCouponPeriodData

/**
 * Parcel creator of BaseQuoteAssetData (kind 3): reads the fields in the order its writeToParcel
 * writes them; a nullable number or object is preceded by 0 (null) or 1.
 */
class QuoteAssetCreator(val kind: Int) : Parcelable.Creator<BaseQuoteAssetData> {

    /**
     * Every read advances the parcel's position, so the order of the arguments here is the wire
     * format. Moving, adding or dropping a field on either side shifts every later read and yields
     * wrong values or a failed read.
     */
    override fun createFromParcel(parcel: Parcel): BaseQuoteAssetData = with(parcel) {
        // Reads the one-int flag, where 0 means null and the value itself is then not read. For
        // example, updateDate written as flag 1 and a long gives that long, while flag 0 gives
        // null and the next read is favorite's flag.
        fun present() = readInt() != 0
        // The named arguments follow wire order. favorite is stored as a flag followed by an int,
        // and a nonzero int is read as true.
        BaseQuoteAssetData(
            isin = readString(),
            assetType = readString(),
            issuer = readString(),
            updateDate = if (present()) readLong() else null,
            favorite = if (present()) readInt() != 0 else null,
            currency = if (present()) Money.CREATOR.createFromParcel(this) else null,
            iconUrl = readString(),
            priceMeasure = readString(),
            ticker = readString(),
            detailsForm = readParcelable(DynamicAction::class.java.classLoader),
            intAcc = if (present()) readDouble() else null,
            `yield` = if (present()) readDouble() else null,
            maturityDays = if (present()) readDouble() else null,
            maturityDate = readString(),
            shortTicker = readString(),
            price = if (present()) readDouble() else null,
            openPrice = if (present()) readDouble() else null,
            maxPrice = if (present()) readDouble() else null,
            minPrice = if (present()) readDouble() else null,
            value = if (present()) readLong() else null,
            closePrice = if (present()) readDouble() else null,
            priceChange = if (present()) readDouble() else null,
            couponBarrier = if (present()) readFloat() else null,
            coupon = if (present()) readFloat() else null,
            tenor = readString(),
            couponPeriod = if (present()) NoteCouponPeriodData.CREATOR.createFromParcel(this) else null,
            fundCode = readString(),
            nav = if (present()) readLong() else null,
            assetId = if (present()) readLong() else null
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<BaseQuoteAssetData?> = arrayOfNulls(size)
}
