package ru.ralvoza.finance.feature.more.tariffs.details

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The tariff details pager's pages: one TariffFragment per tariff. Each page reports how far its header is collapsed;
 * the adapter keeps that in the title alphas (one per page) and tells the screen which page scrolled.
 */
class TariffsPagerAdapter(
    private val tariffs: List<TariffsDetailsContract.Tariff>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var titleAlphas: Array<Float>? = null

    private var onPageScrolled: ((position: Int, scroll: Float) -> Unit)? = null

    fun setTitleAlphas(alphas: Array<Float>) {
        titleAlphas = alphas
    }

    fun setOnPageScrolled(listener: (position: Int, scroll: Float) -> Unit) {
        onPageScrolled = listener
    }

    override fun getCount(): Int = tariffs.size

    override fun getItem(position: Int) = TariffFragment.newInstance(tariffs[position])

    /** Restored pages come back here too, so their scroll listener is set on every instantiation. */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position)
        (page as? TariffFragment)?.setScrollListener { scroll ->
            titleAlphas?.let { if (position in it.indices) it[position] = scroll }
            onPageScrolled?.invoke(position, scroll)
        }
        return page
    }
}
