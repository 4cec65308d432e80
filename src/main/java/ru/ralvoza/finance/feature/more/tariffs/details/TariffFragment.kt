/*
 * Shows one tariff's details from a parcelable TariffsDetailsContract.Tariff passed in through
 * fragment arguments. The view fills the header text, colour and icon, then hands the row list to
 * TariffDetailsAdapter. Two listeners feed outward. One logs the tariff as viewed the first time
 * scrolling stops at the bottom of the list. The other forwards how far the app bar has collapsed
 * to a callback that the host sets with setScrollListener.
 */
package ru.ralvoza.finance.feature.more.tariffs.details

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.more.tariffs.details.adapter.TariffDetailsAdapter
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff
import unnamed.Analytics2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.ralvoza.finance.databinding.FragmentTariffBinding

class TariffFragment : BaseBindingFragment<FragmentTariffBinding>() {

    /**
     * Set by the host. While it is null, app bar offset changes are dropped.
     */
    private var scrollCallback: ((scroll: Float) -> Unit)? = null

    override val viewBinder: (inflater: LayoutInflater) -> FragmentTariffBinding = FragmentTariffBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing or wrongly typed arguments end setup silently, leaving the layout empty and
        // without listeners.
        val tariff = arguments?.getParcelable<Parcelable>(ARG_TARIFF) as? TariffsDetailsContract.Tariff ?: return

        binding?.textTitle?.text = tariff.title
        binding?.textSubtitle?.text = tariff.subtitle
        val typeColor = resolveTypeColor(requireContext(), tariff.type)
        binding?.textTitle?.setTextColor(typeColor)
        binding?.textSubtitle?.setTextColor(typeColor)
        // The stored icon value is turned into a URL by QuestionnaireCache before Glide loads it,
        // and the binding must be non-null at this point.
        Glide.with(requireContext())
            .load(QuestionnaireCache.instance.getIconUrl(tariff.icon))
            .apply(RequestOptions())
            .into(binding!!.imageLogo)

        val adapter = TariffDetailsAdapter(tariff)
        // The adapter can ask for the collapsed header to expand again, with animation.
        adapter.setExpandHeaderAction { binding?.appBar?.setExpanded(true, true) }
        binding?.recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot scroll further down.
                // Removing the listener afterwards keeps the event to one per view.
                if (!recyclerView.canScrollVertically(1)) {
                    Analytics2.instance.logTariffViewed(tariff.code)
                    binding?.recycler?.removeOnScrollListener(this)
                }
            }
        })
        binding?.recycler?.adapter = adapter

        // verticalOffset runs from 0 down to -totalScrollRange, so the callback gets a collapse
        // fraction from 0 to 1. For example, -150 out of 300 gives 0.5. A range of 0 gives NaN
        // under float division.
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            scrollCallback?.invoke(verticalOffset * -1f / appBarLayout.totalScrollRange)
        })
    }

    @ColorInt
    fun resolveTypeColor(context: Context, type: Tariff.Type): Int {
        // The when covers every Type constant, so adding a constant will not compile until it gets
        // a colour. TP2 and TP3 share one colour.
        return ContextCompat.getColor(context, when (type) {
            Tariff.Type.TP1 -> R.color.color_tariff_bp
            Tariff.Type.TP2, Tariff.Type.TP3 -> R.color.color_tariff_tp
            Tariff.Type.TP4 -> R.color.color_tariff_rbif
        })
    }

    fun setScrollListener(scrollListener: (Float) -> Unit) {
        scrollCallback = scrollListener
    }

    companion object {

        private const val ARG_TARIFF = "ARG_TARIFF"

        /**
         * The tariff travels in the arguments Bundle so that it survives fragment recreation.
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(tariff: TariffsDetailsContract.Tariff): TariffFragment {
            return TariffFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_TARIFF, tariff)
                }
            }
        }
    }
}
