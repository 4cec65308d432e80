/*
 * Builds the rows of the asset details info list: each takes its label from a string resource,
 * prices go through one money formatter, the volume is formatted as a plain number and the ISIN is
 * shown as given.
 */
package unnamed

import android.content.Context
import ru.ralvoza.finance.R

/** The rows of the asset details info list: a label from the resources and the value formatted as money. */
object AssetInfoItemFactory {

    /**
     * The decimal mode depends on DateFormatter.isInteger: whole values use SIX_NO_ON_ZERO and the
     * rest TWO_OR_MORE, with the currency passed along to formatPrice.
     */
    private fun money(value: Double, currency: String?): String = DateFormatter.formatPrice(
        value, currency,
        if (DateFormatter.isInteger(value)) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE
    )

    private fun item(context: Context, label: Int, value: String, section: String) = AssetInfoItem(context.getString(label), value, section)

    fun createLastPriceItem(context: Context, value: Double, currency: String, section: String) =
        item(context, R.string.asset_info_last_price, money(value, currency), section)

    fun createLowPriceItem(context: Context, value: Double, currency: String, section: String) =
        item(context, R.string.asset_info_low_price, money(value, currency), section)

    fun createHighPriceItem(context: Context, value: Double, currency: String, section: String) =
        item(context, R.string.asset_info_high_price, money(value, currency), section)

    /**
     * Volume is formatted through formatNumber with zero decimals, not as money.
     */
    fun createVolumeItem(context: Context, value: Long, currency: String, section: String) =
        item(context, R.string.trade_volume, DateFormatter.formatNumber(value.toDouble(), 0, true), section)

    fun createTurnoverItem(context: Context, value: Double, currency: String, section: String) =
        item(context, R.string.asset_info_turnover, money(value, currency), section)

    fun createIsinItem(context: Context, isin: String, section: String) =
        item(context, R.string.asset_details_isin, isin, section)

    fun createNominalItem(context: Context, value: Double, currency: String, section: String) =
        item(context, R.string.asset_info_nominal, money(value, currency), section)

    /**
     * Market price, minimum amount and initial price pass a null currency to the formatter.
     */
    fun createMarketPriceItem(context: Context, value: Double, section: String) =
        item(context, R.string.asset_info_market_price, money(value, null), section)

    fun createMinAmountItem(context: Context, value: Double, section: String) =
        item(context, R.string.asset_info_min_amount, money(value, null), section)

    fun createInitialPriceItem(context: Context, value: Double, section: String) =
        item(context, R.string.asset_info_initial_price, money(value, null), section)
}
