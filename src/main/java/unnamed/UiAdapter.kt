/*
 * Turns a formatted amount string into a styled SpannableStringBuilder. The string is split into a
 * leading part and a fraction part, and each part gets its own colour. buildCurrencySpan first
 * adjusts its flags from a bit mask, then formats the number with ActionType.formatNumber, then
 * passes the text to buildAmountSpan.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

/**
 * The portfolio cards' amount span builders (companion); an instance (kind 29) is a chart cache key. The other
 * builds' roles of this R8-merged class (chat view holders, bitmap pool, cipher, crashlytics log, card shadow, flags)
 * are in UiAdapterOtherKinds.
 */
public class UiAdapter(
    @JvmField val viewType: Int,
) {
    companion object {
        /**
         * In wallet mode both parts get the same colour, teal or danger, picked by a leading '+'.
         * Otherwise the leading part uses styleColor or black_900, the fraction uses styleColor or
         * black_500, and the fraction is also scaled by fractionSize.
         */
        @JvmStatic
        fun buildAmountSpan(
            context: Context,
            amountStr: String,
            isWallet: Boolean,
            styleColor: Int?,
            fractionSize: Float,
        ): SpannableStringBuilder {
            val builder = SpannableStringBuilder(amountStr)
            val colorInt = if (isWallet) {
                if (amountStr.startsWith('+')) {
                    ForegroundColorSpan(ColorResources.getColor(context, DesignColorIds.accent_teal))
                } else {
                    ForegroundColorSpan(ColorResources.getColor(context, DesignColorIds.accent_danger))
                }
            } else {
                ForegroundColorSpan(
                    ColorResources.getColor(context, styleColor ?: DesignColorIds.primary_black_900),
                )
            }
            val spanFractionColor = if (isWallet) {
                if (amountStr.startsWith('+')) {
                    ForegroundColorSpan(ColorResources.getColor(context, DesignColorIds.accent_teal))
                } else {
                    ForegroundColorSpan(ColorResources.getColor(context, DesignColorIds.accent_danger))
                }
            } else {
                ForegroundColorSpan(
                    ColorResources.getColor(context, styleColor ?: DesignColorIds.primary_black_500),
                )
            }
            // Wallet amounts never get a size span, so both wallet branches below return early.
            val spanFraction = if (!isWallet) RelativeSizeSpan(fractionSize) else null

            val commaIndex = amountStr.indexOf(',')
            val fractionIndex: Int
            // This is the same as commaIndex != -1. The comma stays in the leading part: for "1
            // 234,56", fractionIndex is 6, so "1 234," and "56" are styled separately.
            if (commaIndex + 1 > 0) {
                fractionIndex = commaIndex + 1
                builder.setSpan(colorInt, 0, fractionIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                builder.setSpan(spanFractionColor, fractionIndex, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spanFraction ?: return builder
            } else {
                // With no comma, the split falls at the last space, and that space starts the
                // fraction part. For "12 USD", fractionIndex is 2, so "12" and " USD" are styled
                // separately.
                fractionIndex = amountStr.lastIndexOf(' ')
                // If there is no space, or the space is the last character, the whole string gets
                // one colour and no size span.
                if (amountStr.length - 1 <= fractionIndex || fractionIndex == -1) {
                    builder.setSpan(colorInt, 0, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    return builder
                }
                builder.setSpan(colorInt, 0, fractionIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                builder.setSpan(spanFractionColor, fractionIndex, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spanFraction ?: return builder
            }
            // Only the non-wallet path reaches this line; it scales the fraction part from the
            // split point to the end.
            builder.setSpan(spanFraction, fractionIndex, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            return builder
        }

        @JvmStatic
        fun buildCurrencySpan(
            context: Context,
            amount: Double,
            currencySymbol: String,
            isWallet: Boolean,
            styleColor: Int?,
            fractionSize: NumberFormatType,
            mask: Int,
        ): SpannableStringBuilder {
            // Mask bit 8 turns off wallet colouring, and bit 0x10 drops styleColor so the default
            // greys are used.
            val resolvedIsWallet = if (mask and 8 != 0) false else isWallet
            val resolvedStyleColor = if (mask and 0x10 != 0) null else styleColor
            // A wallet amount of exactly 0.0 is styled as non-wallet. It gets the default colours
            // and the 0.93 fraction scale, though the text was still formatted with the wallet
            // flag.
            return buildAmountSpan(
                context,
                ActionType.formatNumber(
                    amount,
                    currencySymbol,
                    fractionSize,
                    resolvedIsWallet,
                    '\u0000',
                    null,
                    112,
                ),
                resolvedIsWallet && amount != 0.0,
                resolvedStyleColor,
                0.93f,
            )
        }
    }
}
