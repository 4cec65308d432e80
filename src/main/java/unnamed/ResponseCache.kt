/*
 * Returns a cached value for key s while it is younger than 30 minutes. Otherwise it asks
 * FetchFromNetwork, built from the stream and dataHolder, for a fresh one. Setting refetch skips
 * the cache, and a disabled cache or a missing key also goes straight to the fetch.
 */
package unnamed
import kotlin.jvm.internal.TypeIntrinsics

class ResponseCache(val cache: MemoryCache) {

    @Suppress("UNCHECKED_CAST")
    fun getOrFetch(refetch: Boolean, dataHolder: Function1<*, *>, s: String, n: ResultStream<*>): ResultStream<*> {
        val fetchPair = MappedRequest(n, dataHolder)
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(fetchPair, 0)

        val fetchFromNetwork = FetchFromNetwork(fetchPair, this, s)

        if (refetch) {
            return fetchFromNetwork.invoke() as ResultStream<*>
        }

        if (cache.enabled) {
            var contains: Boolean
            synchronized(cache) {
                contains = cache.map.containsKey(s)
            }

            if (contains) {
                val tVar: TimedValue? = if (cache.enabled) {
                    cache.get(s) as TimedValue?
                } else {
                    null
                }

                val currentTimeMillis = System.currentTimeMillis()

                // 1,800,000 ms is 30 minutes, so a value stored at time t is served until t plus
                // 30 minutes. Math.abs also counts a timestamp up to 30 minutes in the future as
                // fresh.
                if (tVar != null && Math.abs(currentTimeMillis - tVar.timestamp) < 1800000L) {
                    return ResultStream.of(tVar.value)
                }

                return fetchFromNetwork.invoke() as ResultStream<*>
            }
        }

        return fetchFromNetwork.invoke() as ResultStream<*>
    }
}
