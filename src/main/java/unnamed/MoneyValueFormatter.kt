package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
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
    ): Pair<SpannableStringBuilder, SpannableStringBuilder> {
        if (pnl == null) return SpannableStringBuilder(noValue) to SpannableStringBuilder(noValue)
        val money = DateFormatter.formatChange(pnl, nominal, DecimalFormatter.decimalFor(pnl), showSign, true)
        val paid = if (moneyValue != null) moneyValue - pnl else null
        val percent = percents ?: if (paid != null && paid != 0.0) pnl / paid * 100 else null
        return SpannableStringBuilder(money) to
            SpannableStringBuilder(percent?.let { DateFormatter.formatPercent(it, MoneyDecimals.Mode.TWO_NO_ON_ZERO, showSign) } ?: noValue)
    }

    /** The position's current price followed by [measure] when it is not empty. */
    @JvmStatic
    fun formatCurrentPriceWithCurrency(asset: AssetV2, measure: String?): String {
        val value = asset.price ?: 0.0
        return DateFormatter.formatPrice(value, measure, DecimalFormatter.decimalFor(value))
    }

    /** What the position was bought for (its cost) followed by [measure] when it is not empty; [type] is its kind. */
    @JvmStatic
    fun formatOpeningPriceWithCurrency(type: AssetType, asset: AssetV2, measure: String?): String {
        val value = asset.cost ?: 0.0
        return DateFormatter.formatPrice(value, measure, DecimalFormatter.decimalFor(value))
    }

    /** The position's repo value (borrowed funds) followed by [nominal] when it is not empty. */
    @JvmStatic
    fun formatRepoValueWithCurrency(asset: AssetV2, nominal: String?): String {
        val value = asset.repoValue ?: 0.0
        return DateFormatter.formatPrice(value, nominal, DecimalFormatter.decimalFor(value))
    }
}
