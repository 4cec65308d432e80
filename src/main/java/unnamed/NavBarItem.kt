package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.ralvoza.finance.R

/**
 * The tabs of the main screen's bottom bar, in page order, with the bar's view id, icon and title
 * of each (widgets/NavigationBarView).
 */
enum class NavBarItem(@IdRes val viewId: Int, @DrawableRes val iconResId: Int, @StringRes val titleTextReId: Int) {
    PORTFOLIO_NAV_BAR(R.id.navbarItem0, R.drawable.ic_navbar_portfolio, R.string.navbar_portfolio),
    CATALOG_NAV_BAR(R.id.navbarItem1, R.drawable.ic_navbar_catalog, R.string.navbar_catalog),
    EXEC_NAV_BAR(R.id.navbarItem2, R.drawable.ic_navbar_exec, R.string.navbar_exec),
    SUPPORT_NAV_BAR(R.id.navbarItem3, R.drawable.ic_navbar_support, R.string.navbar_support),
    MORE_NAV_BAR(R.id.navbarItem4, R.drawable.ic_navbar_more, R.string.navbar_more)
}
