package unnamed

/** Which accounts the portfolio selection sheet lists. */
enum class PortfolioSelectionType { DEFAULT }
