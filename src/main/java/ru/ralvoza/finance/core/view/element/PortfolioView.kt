/*
 * Renders an account summary card with the date, amount, change, percent, period, long and short
 * position indicators, a background image, a blocked overlay, and separate empty and promo states.
 * The constructor inflates the card layout and builds a binding from its required children, and
 * each setter writes to one or more of those views. accountType picks the colour scheme and
 * decides whether the position indicators are in use. setAmount, setOpenAd and setEmpty read it
 * when they are called, so it should be set before them. The default BIS value does not run the
 * setter, so colours come from the layout until accountType is assigned.
 */
package ru.ralvoza.finance.core.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.ralvoza.finance.core.view.text.GothamSsm11TextView
import ru.ralvoza.finance.core.view.text.Subamount22TextView
import ru.ralvoza.finance.core.view.text.TextBook9TextView
import ru.ralvoza.finance.core.view.text.TextLabel13TextView
import ru.ralvoza.finance.core.view.text.TextRegular14TextView
import ru.ralvoza.finance.core.view.text.TitleNormal16TextView
import ru.ralvoza.finance.core.view.text.TitleSpectrum12TextView
import unnamed.AccountType
import unnamed.ChannelKind
import unnamed.ColorResources2
import androidx.core.content.ContextCompat
import unnamed.IndicatorColor
import unnamed.NumberFormatType
import unnamed.PopupLayoutIds
import unnamed.ViewIds4
import ru.ralvoza.finance.core.view.databinding.ViewPortfolioBinding
import unnamed.UiAdapter.Companion.buildAmountSpan
import unnamed.UiAdapter.Companion.buildCurrencySpan
import unnamed.findChildViewById
import unnamed.ActionType.formatPercent
import unnamed.visible

class PortfolioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPortfolioBinding

    init {
        val view = LayoutInflater.from(context).inflate(PopupLayoutIds.view_portfolio, this, false)
        addView(view)

        // Finds a required child of the inflated layout and fails with its resource name when it is absent
        fun requireView(id: Int): View = findChildViewById(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val amountChangeView = requireView(ViewIds4.amountChangeView) as TextRegular14TextView
        val amountView = requireView(ViewIds4.amountView) as Subamount22TextView
        val bgImageView = requireView(ViewIds4.bgImageView) as ImageView
        val blockedContainer = requireView(ViewIds4.blockedContainer) as LinearLayout
        val dateView = requireView(ViewIds4.dateView) as GothamSsm11TextView
        val headerGroup = requireView(ViewIds4.headerGroup) as Group
        val longPosView = requireView(ViewIds4.longPosView) as LongPosView
        val nameWalletView = requireView(ViewIds4.nameWalletView) as NameWalletView
        val noAssetsLabel = requireView(ViewIds4.noAssetsLabel) as TitleSpectrum12TextView
        val noMoneyLabel = requireView(ViewIds4.noMoneyLabel) as TextLabel13TextView
        val openGroup = requireView(ViewIds4.openGroup) as Group
        val openHeader = requireView(ViewIds4.openHeader) as TitleNormal16TextView
        val openText = requireView(ViewIds4.openText) as TextLabel13TextView
        val optionDovView = requireView(ViewIds4.optionDovView) as OptionDovView
        val percentView = requireView(ViewIds4.percentView) as TextRegular14TextView
        val periodView = requireView(ViewIds4.periodView) as TextBook9TextView
        val shortPosView = requireView(ViewIds4.shortPosView) as ShortPosView
        binding = ViewPortfolioBinding(
            view as CardView, amountChangeView, amountView, bgImageView, blockedContainer, dateView,
            headerGroup, longPosView, nameWalletView, noAssetsLabel, noMoneyLabel, openGroup, openHeader,
            openText, optionDovView, percentView, periodView, shortPosView
        )
    }

    /**
     * Assigning a value, even the current one, reapplies that scheme's colours, and the nested
     * when covers all three handled kinds.
     */
    var accountType: ChannelKind = ChannelKind.BIS
        set(value) {
            field = value
            // Maps by enum name, so AccountType needs a constant with the same name as each
            // ChannelKind in use, otherwise valueOf throws IllegalArgumentException.
            binding.nameWalletView.accountType = AccountType.valueOf(value.name)
            when (field) {
                // Unlike BIS and DU, IIS gives periodView the main text colour, not the label
                // colour, and passes false so the position views use the bg_pos_long and
                // bg_pos_short backgrounds.
                ChannelKind.IIS -> {
                    val textColor = ContextCompat.getColor(context, ColorResources2.primary_black_150)
                    val negativeTextColor = ContextCompat.getColor(context, ColorResources2.white)

                    binding.dateView.setTextColor(textColor)
                    binding.periodView.setTextColor(textColor)
                    binding.noAssetsLabel.setTextColor(negativeTextColor)
                    binding.noMoneyLabel.setTextColor(negativeTextColor)

                    binding.shortPosView.setGradientTextColor(IndicatorColor.Red, false)
                    binding.longPosView.setGradientTextColor(IndicatorColor.Green, false)
                }

                ChannelKind.BIS -> {
                    val textColor = ContextCompat.getColor(context, ColorResources2.primary_black_350)
                    val negativeTextColor = ContextCompat.getColor(context, ColorResources2.primary_black_500)

                    binding.dateView.setTextColor(textColor)
                    binding.noAssetsLabel.setTextColor(negativeTextColor)
                    binding.noMoneyLabel.setTextColor(negativeTextColor)
                    binding.periodView.setTextColor(negativeTextColor)

                    // With the default darkMode the position views get the bg_pos_red and
                    // bg_pos_green backgrounds.
                    binding.shortPosView.setGradientTextColor(IndicatorColor.Red)
                    binding.longPosView.setGradientTextColor(IndicatorColor.Green)

                }

                ChannelKind.DU -> {
                    val textColor = ContextCompat.getColor(context, ColorResources2.primary_black_350)
                    val negativeTextColor = ContextCompat.getColor(context, ColorResources2.primary_black_500)

                    binding.dateView.setTextColor(textColor)
                    binding.noAssetsLabel.setTextColor(negativeTextColor)
                    binding.noMoneyLabel.setTextColor(negativeTextColor)
                    binding.periodView.setTextColor(negativeTextColor)

                    // isInvisible hides the indicators but keeps their space in the layout, and
                    // because setOpenAd and setEmpty skip these views for DU, they stay hidden
                    // after those calls.
                    binding.shortPosView.isInvisible = true
                    binding.longPosView.isInvisible = true
                }
            }
        }

    fun setDate(date: Date) {
        // Uses a fixed day.month.year pattern with a two-digit day and month and a four-digit
        // year, building a new formatter on each call.
        binding.dateView.text = SimpleDateFormat("dd.MM.yyyy", Locale("ru")).format(date)
    }

    fun setPercent(value: Double) {
        // The third argument is false only when the value is exactly 0.0, so any nonzero value,
        // however small or negative, passes true.
        binding.percentView.text =
            buildAmountSpan(context, formatPercent(value, true), value != 0.0, null, 0.93f)
    }

    /**
     * Opening first clears both empty labels through setEmpty(false, false), then hides the
     * figures and shows the promo group. Closing shows the figures again no matter what an earlier
     * setEmpty hid, so setEmpty must be called again afterwards if an empty state still applies.
     */
    fun setOpenAd(isOpen: Boolean, headerText: String? = null, text: String? = null) {
        if (isOpen) setEmpty(false, false)
        binding.apply {
            headerGroup.visible(!isOpen)
            optionDovView.visible(!isOpen)
            amountView.visible(!isOpen)
            amountChangeView.visible(!isOpen)
            percentView.visible(!isOpen)
            periodView.visible(!isOpen)
            if (accountType != ChannelKind.DU) {
                longPosView.visible(!isOpen)
                shortPosView.visible(!isOpen)
            }
            openGroup.visible(isOpen)
            // Null header or body text clears the promo fields rather than keeping older text.
            openHeader.text = headerText ?: ""
            openText.text = text ?: ""
        }
    }

    fun setAccountName(value: String?) {
        binding.nameWalletView.setFullText(value)
    }

    fun setAccountNumber(number: String) {
        binding.nameWalletView.setText(number)
    }

    /**
     * BIS passes a null colour and every other account type passes white, chosen from accountType
     * at call time. Changing accountType later does not redraw an amount that is already set.
     */
    fun setAmount(amount: Double, currencySymbol: String) {
        binding.amountView.text = buildCurrencySpan(
            context,
            amount,
            currencySymbol,
            false,
            if (accountType == ChannelKind.BIS) null else ColorResources2.white,
            NumberFormatType.ANY_NO_ON_ZERO,
            0
        )
    }

    /**
     * Differs from setAmount only in the fourth argument, passed as true here, and in always
     * passing a null colour, so it does not depend on accountType.
     */
    fun setAmountChange(amount: Double, currencySymbol: String) {
        binding.amountChangeView.text = buildCurrencySpan(
            context,
            amount,
            currencySymbol,
            true,
            null,
            NumberFormatType.ANY_NO_ON_ZERO,
            0
        )
    }

    /**
     * A null url sets the white resource straight away. Otherwise Glide loads the image
     * asynchronously with a cross-fade into bgImageView.
     */
    fun setBackground(url: String?) {
        binding.apply {
            if (url == null) {
                bgImageView.setImageResource(ColorResources2.white)
            } else {
                Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(bgImageView)
            }
        }
    }

    fun setBlocked(isVisible: Boolean) {
        binding.blockedContainer.visible(isVisible)
    }

    /**
     * Each label shows only when its own flag is set and the other is not. For example, (true,
     * false) shows noMoneyLabel and hides the amount and every figure. (false, true) shows
     * noAssetsLabel and keeps only the amount. (true, true) shows neither label and hides all of
     * them.
     */
    fun setEmpty(isNoMoney: Boolean, isNoAssets: Boolean) {
        binding.apply {
            noMoneyLabel.visible(isNoMoney && !isNoAssets)
            noAssetsLabel.visible(isNoAssets && !isNoMoney)
            amountView.visible(!isNoMoney)
            amountChangeView.visible(!isNoMoney && !isNoAssets)
            percentView.visible(!isNoMoney && !isNoAssets)
            periodView.visible(!isNoMoney && !isNoAssets)
            // Leaves the DU indicators alone so they stay invisible as set by accountType.
            if (accountType != ChannelKind.DU) {
                longPosView.visible(!isNoMoney && !isNoAssets)
                shortPosView.visible(!isNoMoney && !isNoAssets)
            }
        }
    }

    fun setLongPos(percent: Double) {
        binding.longPosView.setValue(percent)
    }

    fun setOptionDov(exists: Boolean) {
        binding.optionDovView.visible(exists)
    }

    fun setPeriodText(text: String) {
        binding.periodView.text = text
    }

    fun setShortPos(percent: Double) {
        binding.shortPosView.setValue(percent)
    }
}
