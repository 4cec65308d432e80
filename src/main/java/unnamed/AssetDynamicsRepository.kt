package unnamed

import io.reactivex.Observable
import ru.ralvoza.finance.feature.assetDetails.data.AssetDetailsDataSource

/** A held asset's price dynamics for a period: the position's price chart, with its change. */
class AssetDynamicsRepository(private val source: AssetDetailsDataSource) {

    fun getDynamics(isin: String, period: String): Observable<AssetDynamicsResponse> =
        source.loadPositionQuotes(isin, period).map { AssetDynamicsResponse.from(it) }
}

/** The dynamics answer: the change over the period ([AssetDynamic.rate], in percent too) and the points. */
class AssetDynamicsResponse(val assetDynamic: AssetDynamic?) {

    class AssetDynamic(val rate: Double?, val ratePercents: Double?, val values: List<Value>?, val measure: String?)

    /** One point: when (epoch milliseconds) and the value. */
    class Value(val time: Long?, val value: Double?)

    companion object {
        /** The quotes' first and last values give the change; each quote is a point. */
        fun from(quotes: QuotesResponse): AssetDynamicsResponse {
            val data = quotes.data ?: return AssetDynamicsResponse(null)
            val start = data.startValue
            val end = data.endValue
            val rate = if (start != null && end != null) end - start else null
            // to the hundredth, as the broker gives percents
            val percents = if (rate != null && start != null && start != 0.0) Math.round(rate / start * 10_000) / 100.0 else null
            return AssetDynamicsResponse(AssetDynamic(rate, percents, data.quotes?.map { Value(it.timestamp, it.price) }, data.currency))
        }
    }
}
