/*
 * Forwards each catalog-asset request, keyed by its ISIN, to the data source unchanged. There is
 * one method per asset kind plus the price chart, and each returns the source's Observable as it
 * is.
 */
package unnamed

import io.reactivex.Observable
import ru.ralvoza.finance.feature.assetDetails.data.AssetDetailsDataSource
import ru.ralvoza.finance.network.model.quotes.auth.bond.BondAuthDetails
import ru.ralvoza.finance.network.model.quotes.auth.equity.EquityAuthDetails
import ru.ralvoza.finance.network.model.quotes.auth.pif.PifAuthDetails

/** A catalog asset's details and chart for the details screens. */
class DetailsRepository(private val source: AssetDetailsDataSource) {

    fun loadEquity(isin: String): Observable<EquityAuthDetails> = source.loadEquity(isin)

    fun loadBond(isin: String): Observable<BondAuthDetails> = source.loadBond(isin)

    /** A fund's details (PifDetailsPresenter's). */
    fun loadDetails(isin: String): Observable<PifAuthDetails> = source.loadPif(isin)

    /**
     * The period is passed through as given, so the values it accepts are those of the data
     * source.
     */
    fun loadQuotes(isin: String, period: String): Observable<QuotesResponse> = source.loadQuotes(isin, period)
}
