package unnamed

/** The quotations' filter state for this run of the app: the client's bookmarked tickers, by kind. */
class QuotesFilterStore private constructor() {

    private val controller = TickersFilter()

    fun filterController(): TickersFilter = controller

    /** The bookmarked tickers the quotation lists mark; null when not loaded. */
    class TickersFilter {
        var equities: List<String>? = null
            private set
        var bonds: List<String>? = null
            private set
        var pifs: List<String>? = null
            private set

        fun setTickers(equities: List<String>?, bonds: List<String>?, pifs: List<String>?) {
            this.equities = equities
            this.bonds = bonds
            this.pifs = pifs
        }
    }

    companion object {
        private val instance = QuotesFilterStore()

        @JvmStatic
        fun getInstance(): QuotesFilterStore = instance
    }
}
