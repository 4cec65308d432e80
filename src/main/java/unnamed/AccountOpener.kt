package unnamed

import androidx.fragment.app.Fragment
import ru.ralvoza.finance.feature.advertisements.iia.AdvertisementFragmentIia
import ru.ralvoza.finance.feature.open.OpenAccountFragment

/**
 * Where the account-opening offers lead: an individual investment account (IIS) through its offer
 * screen, any other account through the account-opening screen (also the fallback when the IB
 * partner's session cannot be had). [fromIdeas] tells the offer screen it was opened from the ideas.
 */
object AccountOpener {

    @JvmStatic
    fun openIis(from: Fragment, fromIdeas: Boolean) {
        FragmentNavigator.addFragment(from, AdvertisementFragmentIia.newInstance(AdvertType.OPEN_IIS_ACCOUNT, fromIdeas))
    }

    @JvmStatic
    fun open(from: Fragment, fromIdeas: Boolean) {
        FragmentNavigator.addFragment(from, OpenAccountFragment.create())
    }
}
