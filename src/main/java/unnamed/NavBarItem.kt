package unnamed

/**
 * The tabs of the main screen's bottom bar, in page order.
 */
enum class NavBarItem {
    PORTFOLIO_NAV_BAR,
    CATALOG_NAV_BAR,
    EXEC_NAV_BAR,
    SUPPORT_NAV_BAR,
    MORE_NAV_BAR
}
