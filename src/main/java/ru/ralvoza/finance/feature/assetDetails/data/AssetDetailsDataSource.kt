package ru.ralvoza.finance.feature.assetDetails.data

import io.reactivex.Observable
import ru.ralvoza.finance.network.model.quotes.auth.bond.BondAuthDetails
import ru.ralvoza.finance.network.model.quotes.auth.equity.EquityAuthDetails
import ru.ralvoza.finance.network.model.quotes.auth.pif.PifAuthDetails
import unnamed.ApiCalls
import unnamed.QuotesResponse
import unnamed.Transformers

/** The broker API's details of one catalog asset (equity, bond or fund) by ISIN, and its price chart over a period (Period.catFieldName). */
class AssetDetailsDataSource(private val api: Transformers) {

    fun loadEquity(isin: String): Observable<EquityAuthDetails> = ApiCalls.get("quotes/equity/details", "isin" to isin)

    fun loadBond(isin: String): Observable<BondAuthDetails> = ApiCalls.get("quotes/bond/details", "isin" to isin)

    fun loadPif(isin: String): Observable<PifAuthDetails> = ApiCalls.get("quotes/pif/details", "isin" to isin)

    fun loadQuotes(isin: String, period: String): Observable<QuotesResponse> =
        ApiCalls.get("quotes/chart", "isin" to isin, "period" to period)

    /** A held position's price chart over a period, in money a piece as the position's page shows its price. */
    fun loadPositionQuotes(isin: String, period: String): Observable<QuotesResponse> =
        ApiCalls.get("portfolio/asset/chart", "isin" to isin, "period" to period)
}
