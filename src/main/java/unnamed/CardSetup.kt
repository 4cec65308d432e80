package unnamed

import com.google.android.material.card.MaterialCardView

/** Makes a chooser's card take taps (and show their ripple) like the other cards of the row. */
fun setupCard(card: MaterialCardView) {
    card.isClickable = true
    card.isFocusable = true
}
