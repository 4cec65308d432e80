/*
 * Configures a table cell as an asset row: text with a subtitle on the left, price with a percent
 * on the right, large and underlined. bind reads a map to toggle subtitle and pnl visibility and
 * to load a left icon from baseUrl plus the icon value. The title and subtitle setters pass text
 * through TextFormatter before handing it to the base cell.
 */
package ru.ralvoza.finance.core.view.other

import android.content.Context
import android.util.AttributeSet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.ralvoza.finance.core.view.tables.cell.CellTablesView
import unnamed.Bindable
import unnamed.TextFormatter
import unnamed.setVisible

class AssetCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CellTablesView(context, attrs, defStyleAttr), Bindable {

    init {
        with(this) {
            setLeftMode(CellTablesView.LeftMode.TEXT_SUBTITLE)
            setRightMode(CellTablesView.RightMode.PRICE_PERCENT)
            setLarge(true)
            setUnderline(true)
        }
    }

    override fun bind(baseUrl: String, map: Map<String, Any>?) {
        setSubtitleVisible(map?.get("subtitle") != null)
        setPnlVisible(map?.get("pnl") != null)

        // A Date value is formatted as dd.MM.yyyy in the default locale, and other non-string
        // values use toString. The result is appended to baseUrl by plain concatenation with no
        // separator added, so a base of "img/" and an icon of "a.png" give "img/a.png".
        val icon = when (val icon = map?.get("icon")) {
            null -> null
            is String -> icon
            is Date -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(icon)
            else -> icon.toString()
        }
        // With no icon value, the left icon's enabled state is left as an earlier bind set it.
        icon?.let {
            setLeftIconEnabled(true)
            setLeftIcon(baseUrl + it)
        }
    }

    override fun setFavorite(boolean: Boolean) {
        super.setFavorite(boolean)
    }

    fun setPnlText(text: CharSequence) {
        binding.priceChange.text = text
    }

    fun setPnlVisible(visible: Boolean) {
        binding.priceChange.setVisible(visible)
    }

    fun setPriceText(text: CharSequence) {
        binding.price.text = text
    }

    fun setSubtitleText(text: String) {
        super.setSubtitleText(TextFormatter.format(context, text))
    }

    fun setSubtitleVisible(visible: Boolean) {
        binding.subtitle.setVisible(visible)
    }

    fun setTitleText(text: String) {
        super.setTitleText(TextFormatter.format(context, text))
    }
}
