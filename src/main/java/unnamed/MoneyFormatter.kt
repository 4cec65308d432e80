package unnamed

import android.content.Context
import ru.ralvoza.finance.R

/** The fund details legend rows: the unit price and the fund's net asset value, as money with the fund's sign. */
object MoneyFormatter {

    private fun money(value: Double, currency: String): String = DateFormatter.formatPrice(
        value, currency,
        if (DateFormatter.isInteger(value)) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE
    )

    fun formatAmount(context: Context, value: Double, currency: String) =
        AssetInfoItem(context.getString(R.string.pif_legend_price), money(value, currency), "")

    fun formatQuantity(context: Context, value: Double, currency: String) =
        AssetInfoItem(context.getString(R.string.pif_legend_nav), money(value, currency), "")
}
