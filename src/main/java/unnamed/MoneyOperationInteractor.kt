package unnamed

import io.reactivex.Observable

/** Loads the platforms of the money operations from the broker (stand-in: stubs/broker MoneyRoutes). */
class MoneyOperationInteractor {

    fun loadOutputPlatforms(): Observable<List<PlatformItem>> =
        ApiCalls.get<List<PlatformItem.OutputItem>>("money/platforms/output").map { it as List<PlatformItem> }

    fun loadTransferFromPlatforms(request: PriceListRequest): Observable<List<PlatformItem>> =
        ApiCalls.get<List<PlatformItem.TransferFromItem>>(
            "money/platforms/transfer",
            "currencyCode" to request.currencyCode,
            "accountId" to request.accountId
        ).map { it as List<PlatformItem> }
}
