package unnamed

/** Query of the transfer sources: the currency and the account (cpId) the transfer is limited to; null for any. */
data class PriceListRequest(val currencyCode: String?, val accountId: Long?)
