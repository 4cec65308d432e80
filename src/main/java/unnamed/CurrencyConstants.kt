package unnamed

/** The currency the IIA limits are shown in: an IIA is a rouble account. */
object CurrencyConstants {
    const val CURRENCY = "₽"
}
