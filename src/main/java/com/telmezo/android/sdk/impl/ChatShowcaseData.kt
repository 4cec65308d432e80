/*
 * Associates each chat showcase card kind with four Android resource ids: a title string, a
 * subtitle string, a circular background drawable and an icon drawable, so one constant is enough
 * to draw a card.
 */
package com.telmezo.android.sdk.impl

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.ralvoza.financeapp.R

/**
 * The values are resource ids from R, and the annotations let lint flag a resource of the wrong
 * kind passed in. Declaration order sets each constant's ordinal and the order returned by
 * values().
 */
enum class ChatShowcaseData constructor(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val iconBackgroundRes: Int,
    @DrawableRes val iconRes: Int
) {
    SECURITIES_TRANSFER(
        R.string.chat_showcase_securities_transfer_title,
        R.string.chat_showcase_securities_transfer_subtitle,
        R.drawable.circle_drawable_shape_blue_primary_dark,
        R.drawable.ic_exchange_showcase
    ),
    TAX_REFUND(
        R.string.chat_showcase_tax_refund_title,
        R.string.chat_showcase_tax_refund_subtitle,
        R.drawable.circle_drawable_shape_indigo_primary,
        R.drawable.ic_percent_showcase
    ),
    OPEN_SUBACCOUNT(
        R.string.chat_showcase_open_subaccount_title,
        R.string.chat_showcase_open_subaccount_subtitle,
        R.drawable.circle_drawable_shape_accent_blue,
        R.drawable.ic_subaccount_showcase
    ),
    QUALIFICATION(
        R.string.chat_showcase_qualification_title,
        R.string.chat_showcase_qualification_subtitle,
        R.drawable.circle_drawable_shape_accent_indigo,
        R.drawable.ic_qualification_showcase
    )
}
