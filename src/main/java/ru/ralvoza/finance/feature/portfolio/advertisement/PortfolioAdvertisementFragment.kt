/*
 * Shows an advertisement screen whose layout depends on the advert type passed in the fragment
 * arguments. newInstance stores the enum name as a string. onCreateView reads that string back
 * through AdvertType.fromValue and picks the IB account layout for OPEN_IB_ACCOUNT and the IIS
 * account layout for every other result.
 */
package ru.ralvoza.finance.feature.portfolio.advertisement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpAppCompatFragment
import ru.ralvoza.finance.R
import unnamed.AdvertType

class PortfolioAdvertisementFragment() : MvpAppCompatFragment() {

    companion object {
        private const val ARG_ADVERT_TYPE = "ARG_ADVERT_TYPE"

        fun newInstance(advertType: AdvertType?): PortfolioAdvertisementFragment {
            return PortfolioAdvertisementFragment().apply {
                arguments = Bundle().apply {
                    // A null advert type puts a null string into the bundle.
                    putString(ARG_ADVERT_TYPE, advertType?.name)
                }
            }
        }
    }

    private val layoutIbAccount = R.layout.fragment_portfolio_advert_ib
    private val layoutIisAccount = R.layout.fragment_portfolio_advert_iis

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Any result other than OPEN_IB_ACCOUNT, including OPEN_IIS_ACCOUNT, yields the IIS
        // layout.
        val layoutId = when(AdvertType.fromValue(arguments?.getString(ARG_ADVERT_TYPE))) {
            AdvertType.OPEN_IB_ACCOUNT   -> layoutIbAccount
            AdvertType.OPEN_IIS_ACCOUNT  -> layoutIisAccount
            else                         -> layoutIisAccount
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

}
