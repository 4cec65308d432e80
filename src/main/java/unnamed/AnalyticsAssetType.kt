package unnamed

/** The asset kinds the analytics events name (the details screens of equities and bonds). */
enum class AnalyticsAssetType { EQUITY, BOND }
