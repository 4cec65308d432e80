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

    /** The number of units held ([asset]'s amount) as a figure, whole numbers without a fraction; [type] is the position's kind. */
    @JvmStatic
    fun formatNominalValue(type: AssetType, asset: AssetV2): String =
        DateFormatter.formatMoney(asset.amount ?: 0.0, MoneyDecimals.Mode.SIX_NO_ON_ZERO)

    /**
     * A position's total result as a pair: the amount with [nominal] ("+120 ₽") and its percent ("+1,5%"). The percent is
     * [percents] when given, else the result against what was paid ([moneyValue] less the result); [noValue] for a part
     * that cannot be given. "+" before a positive part when [showSign].
     */
    @JvmStatic
    fun formatTotalPnl(
        context: Context?, pnl: Double?, percents: Double?, moneyValue: Double?, nominal: String, noValue: String, showSign: Boolean,
    ): Pair<String, String> {
        if (pnl == null) return noValue to noValue
        val money = DateFormatter.formatChange(pnl, nominal, DecimalFormatter.decimalFor(pnl), showSign, true)
        val paid = if (moneyValue != null) moneyValue - pnl else null
        val percent = percents ?: if (paid != null && paid != 0.0) pnl / paid * 100 else null
        return money to (percent?.let { DateFormatter.formatPercent(it, MoneyDecimals.Mode.TWO_NO_ON_ZERO, showSign) } ?: noValue)
    }
}
