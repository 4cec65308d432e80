/*
 * A table-row cell that inflates its own layout and shows a text area on the left and a choice of
 * widgets on the right: text, icon, price, percent or a switch. XML attributes are read once in
 * init and passed to the same public setters that code calls later, so a cell can be set up either
 * way. setLeftMode and setRightMode only switch text style, line count and which views are shown,
 * while the content setters fill views without changing that choice, except the nullable ones,
 * which hide their view on null. Icons can come from a resource id, a Drawable or a URL loaded
 * with Glide.
 */
package ru.ralvoza.finance.core.view.tables.cell

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.ralvoza.finance.core.view.R
import ru.ralvoza.finance.core.view.databinding.ViewTablesCellBinding
import unnamed.ContainerView
import unnamed.PriceFormatter
import com.bumptech.glide.Glide
import unnamed.dpToPx
import unnamed.setVisible

/**
 * JvmOverloads generates the one-, two- and three-argument constructors Android needs when
 * inflating the view from XML.
 */
open class CellTablesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContainerView {

    /**
     * Declared before the init block, so the views exist when init applies attributes;
     * attachToRoot true puts the inflated layout directly inside this view.
     */
    val binding = ViewTablesCellBinding.inflate(LayoutInflater.from(context), this, true)

    val leftIconView: ImageView get() = binding.leftIcon
    val rightIconView: ImageView get() = binding.rightIcon
    /**
     * Children added through ContainerView go into the inner content view, not into this layout
     * itself.
     */
    override val parentContainer: View get() = binding.content

    init {
        // Passing defStyleAttr lets a theme attribute supply default values; no default style
        // resource is used.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CellTablesView,
            defStyleAttr,
            0
        )

        setLarge(a.getBoolean(R.styleable.CellTablesView_large, false))
        // The attribute int is used as an ordinal, so XML values must follow enum declaration
        // order; e.g. leftMode 2 selects TITLE_SUBTITLE, and a value past the last entry throws
        // ArrayIndexOutOfBoundsException.
        setLeftMode(LeftMode.values()[a.getInt(R.styleable.CellTablesView_leftMode, 0)])
        setRightMode(RightMode.values()[a.getInt(R.styleable.CellTablesView_rightMode, 0)])
        // The -1 default together with the positive check means the icon is set only when the
        // attribute is present.
        val leftIconResId = a.getResourceId(R.styleable.CellTablesView_leftIcon, -1)
        // Every LeftMode branch hides leftIcon and this call does not show it, so an icon given in
        // XML stays hidden until setLeftIconEnabled(true).
        if (leftIconResId > 0) setLeftIcon(leftIconResId)
        a.getString(R.styleable.CellTablesView_text)?.let { setTitleText(it) }
        a.getString(R.styleable.CellTablesView_subtitleText)?.let { setSubtitleText(it) }
        val rightTextColorResId = a.getResourceId(R.styleable.CellTablesView_rightTextColor, -1)
        if (rightTextColorResId > 0) setRightTextColor(rightTextColorResId)
        a.getString(R.styleable.CellTablesView_rightText)?.let { setRightText(it) }
        // Float.MIN_VALUE, the smallest positive float, marks an absent attribute; only larger
        // values are applied, so a zero or negative price in XML leaves the field unset.
        a.getFloat(R.styleable.CellTablesView_price, Float.MIN_VALUE)
            .takeIf { it > Float.MIN_VALUE }?.let { setPrice(it.toDouble(), "") }
        a.getFloat(R.styleable.CellTablesView_percent, Float.MIN_VALUE)
            .takeIf { it > Float.MIN_VALUE }?.let { setPercent(it.toDouble()) }
        val rightIconResId = a.getResourceId(R.styleable.CellTablesView_rightIcon, -1)
        if (rightIconResId > 0) setRightIcon(rightIconResId)
        // Releases the TypedArray; every read above must come before this call.
        a.recycle()

        // Runs after the superclass has applied XML attributes, so it replaces any background
        // given in layout.
        setBackgroundResource(R.color.white)
    }

    /**
     * Delegates unchanged to the ContainerView default implementation.
     */
    override fun setContainerPadding(
        paddingStart: Int?,
        paddingTop: Int?,
        paddingEnd: Int?,
        paddingBottom: Int?
    ) = super.setContainerPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

    /**
     * Режим отображения левой части элемента
     */
    enum class LeftMode {

        /**
         * Заголовок
         */
        TITLE,

        /**
         * Заголовок в 2 линии
         */
        TITLE_2_LINE,

        /**
         * Заголовок + Подзаголовок
         */
        TITLE_SUBTITLE,

        /**
         * Текст
         */
        TEXT,

        /**
         * Текст в 2 линии
         */
        TEXT_2_LINE,

        /**
         * Текст + Подзаголовок
         */
        TEXT_SUBTITLE
    }

    /**
     * Режим отображения правой части элемента
     */
    enum class RightMode {

        /**
         * Пусто
         */
        NONE,

        /**
         * Иконка
         */
        ICON,

        /**
         * Текст
         */
        TEXT,

        /**
         * Текст + Иконка
         */
        TEXT_ICON,

        /**
         * Цена
         */
        PRICE,

        /**
         * Цена + Процент
         */
        PRICE_PERCENT,

        /**
         * Переключатель
         */
        SWITCH_VIEW
    }

    /**
     * Признак большой ячейки
     */
    fun setLarge(isLarge: Boolean) {
        // 62dp or 54dp is converted to pixels for the current density; it is only a minimum, so
        // taller content still grows the cell.
        binding.content.minHeight = (if (isLarge) 62 else 54).dpToPx(context)
    }

    /**
     * Избранное
     */
    open fun setFavorite(isVisible: Boolean) {
        binding.favorite.setVisible(isVisible)
    }

    /**
     * Иконка
     */
    fun setLeftIcon(resId: Int) {
        binding.leftIcon.setImageResource(resId)
    }

    /**
     * Иконка
     */
    fun setLeftIcon(drawable: Drawable?) {
        binding.leftIcon.setImageDrawable(drawable)
    }

    /**
     * Иконка
     */
    fun setLeftIcon(iconUrl: String) {
        // The image arrives asynchronously through Glide, and the icon's visibility is not changed
        // here.
        Glide.with(context)
            .load(iconUrl)
            .into(binding.leftIcon)
    }

    /**
     * Иконка
     */
    fun setLeftIconEnabled(isEnabled: Boolean) {
        // The only setter that shows the left icon again after setLeftMode has hidden it.
        binding.leftIcon.setVisible(isEnabled)
    }

    /**
     * Режим отображения левой части элемента
     */
    fun setLeftMode(mode: LeftMode) {
        // Every branch shows the title and hides the left icon; TITLE modes use the regular style
        // and TEXT modes the medium one, the 2_LINE modes set two lines, and only the SUBTITLE
        // modes show the subtitle.
        when (mode) {
            LeftMode.TITLE -> {
                TextViewCompat.setTextAppearance(binding.title, R.style.TextRegular14)
                binding.title.setLines(1)
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = View.GONE
                binding.leftIcon.visibility = View.GONE
            }

            LeftMode.TITLE_2_LINE -> {
                TextViewCompat.setTextAppearance(binding.title, R.style.TextRegular14)
                binding.title.setLines(2)
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = View.GONE
                binding.leftIcon.visibility = View.GONE
            }

            LeftMode.TITLE_SUBTITLE -> {
                TextViewCompat.setTextAppearance(binding.title, R.style.TextRegular14)
                binding.title.setLines(1)
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = View.VISIBLE
                binding.leftIcon.visibility = View.GONE
            }

            LeftMode.TEXT -> {
                TextViewCompat.setTextAppearance(binding.title, R.style.TextMedium14)
                binding.title.setLines(1)
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = View.GONE
                binding.leftIcon.visibility = View.GONE
            }

            LeftMode.TEXT_2_LINE -> {
                TextViewCompat.setTextAppearance(binding.title, R.style.TextMedium14)
                binding.title.setLines(2)
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = View.GONE
                binding.leftIcon.visibility = View.GONE
            }

            LeftMode.TEXT_SUBTITLE -> {
                TextViewCompat.setTextAppearance(binding.title, R.style.TextMedium14)
                binding.title.setLines(1)
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = View.VISIBLE
                binding.leftIcon.visibility = View.GONE
            }

            else -> Unit
        }
    }

    open fun setTitleText(text: CharSequence) {
        binding.title.text = text
    }

    open fun setSubtitleText(text: CharSequence) {
        binding.subtitle.text = text
    }

    /**
     * Null hides the view and clears its text; any other value shows it.
     */
    fun setAdditionalSubtitleText(text: String?) {
        binding.additionalSubtitle.setVisible(text != null)
        binding.additionalSubtitle.text = text
    }

    fun setRightText(text: CharSequence) {
        binding.rightText.text = text
    }

    fun setRightTextColor(resId: Int) {
        binding.rightText.setTextColor(ContextCompat.getColor(context, resId))
    }

    /**
     * Only sets the text; the price view is shown only in PRICE and PRICE_PERCENT modes.
     */
    fun setPrice(price: Double, currencySymbol: String) {
        binding.price.text = PriceFormatter.formatPrice(
            context,
            price,
            currencySymbol
        )
    }

    /**
     * Null hides percentContainer but still formats 0.0 into the text; setRightMode toggles
     * percentText instead, so both settings control what is seen.
     */
    fun setPercent(percent: Double?) {
        binding.percentContainer.setVisible(percent != null)

        binding.percentText.text = PriceFormatter.formatPercent(
            context,
            percent ?: 0.0,
            false,
            R.color.white
        )
    }

    /**
     * Null hides the view and still writes a formatted 0.0 with an empty sign; a missing sign
     * alone also falls back to empty.
     */
    fun setPriceChange(priceChange: Double?, currencySign: String? = null) {
        binding.priceChange.setVisible(priceChange != null)

        binding.priceChange.text = PriceFormatter.formatPrice(
            context,
            priceChange ?: 0.0,
            currencySign ?: "",
            true
        )
    }

    /**
     * Null hides the view and still writes a formatted 0.0.
     */
    fun setPercentChange(percentChange: Double?) {
        binding.percentChangeText.setVisible(percentChange != null)

        binding.percentChangeText.text = PriceFormatter.formatPercent(
            context,
            percentChange ?: 0.0
        )
    }

    fun setUnderline(isVisible: Boolean) {
        binding.underline.setVisible(isVisible)
    }

    fun setRightIcon(resId: Int) {
        binding.rightIcon.setImageResource(resId)
    }

    fun setRightIcon(icon: Drawable) {
        binding.rightIcon.setImageDrawable(icon)
    }

    fun setRightIcon(iconUrl: String) {
        Glide.with(context)
            .load(iconUrl)
            .into(binding.rightIcon)
    }

    /**
     * Режим отображения правой части элемента
     */
    fun setRightMode(mode: RightMode) {
        // Each branch sets all five right-side views, so changing mode never leaves the previous
        // widget visible; percentContainer, priceChange and percentChangeText are not touched
        // here.
        when (mode) {
            RightMode.NONE -> {
                binding.rightText.visibility = View.GONE
                binding.price.visibility = View.GONE
                binding.percentText.visibility = View.GONE
                binding.rightIcon.visibility = View.GONE
                binding.switchView.visibility = View.GONE
            }

            RightMode.ICON -> {
                binding.rightText.visibility = View.GONE
                binding.price.visibility = View.GONE
                binding.percentText.visibility = View.GONE
                binding.rightIcon.visibility = View.VISIBLE
                binding.switchView.visibility = View.GONE
            }

            RightMode.TEXT -> {
                binding.rightText.visibility = View.VISIBLE
                binding.price.visibility = View.GONE
                binding.percentText.visibility = View.GONE
                binding.rightIcon.visibility = View.GONE
                binding.switchView.visibility = View.GONE
            }

            RightMode.TEXT_ICON -> {
                binding.rightText.visibility = View.VISIBLE
                binding.price.visibility = View.GONE
                binding.percentText.visibility = View.GONE
                binding.rightIcon.visibility = View.VISIBLE
                binding.switchView.visibility = View.GONE
            }

            RightMode.PRICE -> {
                binding.rightText.visibility = View.GONE
                binding.price.visibility = View.VISIBLE
                binding.percentText.visibility = View.GONE
                binding.rightIcon.visibility = View.GONE
                binding.switchView.visibility = View.GONE
            }

            RightMode.PRICE_PERCENT -> {
                binding.rightText.visibility = View.GONE
                binding.price.visibility = View.VISIBLE
                binding.percentText.visibility = View.VISIBLE
                binding.rightIcon.visibility = View.GONE
                binding.switchView.visibility = View.GONE
            }

            RightMode.SWITCH_VIEW -> {
                binding.rightText.visibility = View.GONE
                binding.price.visibility = View.GONE
                binding.percentText.visibility = View.GONE
                binding.rightIcon.visibility = View.GONE
                binding.switchView.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }

    /**
     * Обработчик переключения переключателя
     */
    fun setOnSwitchCheckedListener(listener: (Boolean) -> Unit) {
        // Replaces any earlier listener and forwards only the new checked value; it also fires
        // when the switch is changed from code.
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            listener(isChecked)
        }
    }

    companion object
}
