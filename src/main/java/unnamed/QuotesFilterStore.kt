package unnamed

/** The quotations' filter state for this run of the app: the client's bookmarked tickers, by kind. */
class QuotesFilterStore private constructor() {

    private val controller = TickersFilter()

    fun filterController(): TickersFilter = controller

    /**
     * The bookmarked tickers the quotation lists mark, by kind (empty until loaded); a quote screen adds or takes
     * out its ticker once the broker confirms the bookmark change.
     */
    class TickersFilter {
        var equities: MutableList<String> = ArrayList()
        var bonds: MutableList<String> = ArrayList()
        var pifs: MutableList<String> = ArrayList()

        /** All bookmarked tickers, of every kind. */
        val favorites: List<String>
            get() = equities + bonds + pifs

        fun setTickers(equities: List<String>?, bonds: List<String>?, pifs: List<String>?) {
            this.equities = ArrayList(equities.orEmpty())
            this.bonds = ArrayList(bonds.orEmpty())
            this.pifs = ArrayList(pifs.orEmpty())
        }
    }

    companion object {
        private val instance = QuotesFilterStore()

        @JvmStatic
        fun getInstance(): QuotesFilterStore = instance
    }
}
