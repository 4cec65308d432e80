package ru.ralvoza.finance.feature.assetDetails.data

import io.reactivex.Observable
import ru.ralvoza.finance.network.model.quotes.auth.bond.BondAuthDetails
import ru.ralvoza.finance.network.model.quotes.auth.equity.EquityAuthDetails
import unnamed.ApiCalls
import unnamed.QuotesResponse
import unnamed.Transformers

/** The broker API's details of one catalog asset by ISIN, and its price chart over a period (Period.catFieldName). */
class AssetDetailsDataSource(private val api: Transformers) {

    fun loadEquity(isin: String): Observable<EquityAuthDetails> = ApiCalls.get("quotes/equity/details", "isin" to isin)

    fun loadBond(isin: String): Observable<BondAuthDetails> = ApiCalls.get("quotes/bond/details", "isin" to isin)

    fun loadQuotes(isin: String, period: String): Observable<QuotesResponse> =
        ApiCalls.get("quotes/chart", "isin" to isin, "period" to period)
}
