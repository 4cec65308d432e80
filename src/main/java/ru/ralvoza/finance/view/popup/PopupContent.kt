package ru.ralvoza.finance.view.popup

import androidx.annotation.DrawableRes

/** What a BottomPopupFragment shows above its buttons. */
sealed class PopupContent {
    /** A message with its [title] and, when given, an icon above them and the texts' alignment (View.TEXT_ALIGNMENT_*). */
    data class Message(
        val title: String?,
        val message: String?,
        @DrawableRes val iconRes: Int? = null,
        val textAlignment: Int? = null
    ) : PopupContent()
}
