package unnamed

import ru.ralvoza.finance.feature.network.model.Currency

/** The currencies the details screens were last offered, kept for the session. */
object CurrenciesStorage {
    @Volatile
    @JvmStatic
    var currencies: List<Currency> = emptyList()
        private set

    @JvmStatic
    fun save(list: List<Currency>) {
        currencies = ArrayList(list)
    }
}
