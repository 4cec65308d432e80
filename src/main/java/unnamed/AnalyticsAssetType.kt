package unnamed

/** The asset kinds the analytics events name (the details screens of equities, bonds and the house funds). */
enum class AnalyticsAssetType { EQUITY, BOND, ATON_PIF, NOTE }
