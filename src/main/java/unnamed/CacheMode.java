package unnamed;

/**
 * Cache policy choices; each constant says how cached data is consulted.
 */
public enum CacheMode {

    USE_CACHE,

    SKIP_CACHE_LOOKUP,

    IGNORE_CACHE_EXPIRATION

}
