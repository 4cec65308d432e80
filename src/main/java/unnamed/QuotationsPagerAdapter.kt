package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.ralvoza.finance.feature.quotations.bookmarks.Bookmark2Fragment
import ru.ralvoza.finance.feature.quotations.equityAndBond.EquityAndBond2Fragment

/**
 * The quotations' pages, in the order of the titles array: bookmarks, funds, stocks, bonds
 * (EquityAndBond2Fragment's page types: 1 stocks, 2 bonds, 3 funds).
 */
class QuotationsPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> Bookmark2Fragment()
        1 -> EquityAndBond2Fragment.create(3)
        2 -> EquityAndBond2Fragment.create(1)
        else -> EquityAndBond2Fragment.create(2)
    }
}
