package unnamed

import android.content.Context
import ru.ralvoza.finance.network.model.assets.v2.AssetV2

/** A held position's value and the nominal (currency) it is counted in. */
object MoneyValueFormatter {

    /** The sign of the position's currency: its symbol, else its code, else nothing. */
    @JvmStatic
    fun getCurrentNominal(context: Context?, code: String?, symbol: String?): String =
        symbol?.takeIf { it.isNotEmpty() } ?: code ?: ""

    /** The position's value (moneyValue) in [decimal]'s decimals, followed by [suffix] when it is not empty. */
    @JvmStatic
    @JvmOverloads
    fun formatMoneyValueWithCurrency(asset: AssetV2, suffix: String?, decimal: MoneyDecimals.Mode? = null): String {
        val value = asset.moneyValue ?: 0.0
        return DateFormatter.formatPrice(value, suffix, decimal ?: DecimalFormatter.decimalFor(value))
    }
}
