package unnamed

import ru.ralvoza.finance.R

/** Which accounts the portfolio screen shows; [titleRes] names the choice in the filter sheet. */
enum class PortfolioFilterType(val titleRes: Int) {
    ALL(R.string.portfolio_filter_all),
    OWNER(R.string.portfolio_filter_owner),
    TRUSTED(R.string.portfolio_filter_trusted),
    BLOCKED(R.string.portfolio_filter_blocked),
    UNBLOCKED(R.string.portfolio_filter_unblocked),
    UNKNOWN(R.string.portfolio_filter_all)
}
