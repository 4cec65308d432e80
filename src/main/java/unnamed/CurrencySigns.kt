package unnamed

/** Currency signs of the money screens: tax and fee are charged in roubles. */
object CurrencySigns {
    const val DEFAULT_CURRENCY_SIGN = "₽"
}
