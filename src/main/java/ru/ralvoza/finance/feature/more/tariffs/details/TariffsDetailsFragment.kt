/*
 * Shows a swipeable pager of tariffs for a Moxy presenter and carries out its commands: filling
 * the pager, showing why a tariff is unavailable, and opening currency, account, tariff-list or
 * support screens. The presenter is built from the Params in the arguments. Page changes flow back
 * to it as positions, and the bottom button sends the current position. Activity transitions are
 * switched off before the tariff list or account screens are added and on destroy, and switched
 * back on only when this fragment is again on top.
 */
package ru.ralvoza.finance.feature.more.tariffs.details

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import kotlin.math.ceil
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseViewsFragment
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.more.tariffs.accounts.SelectAccountsFragment
import ru.ralvoza.finance.feature.more.tariffs.currencySelection.CurrencySelectionFragment
import ru.ralvoza.finance.feature.more.tariffs.tariff_list.TariffListFragment
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff
import ru.ralvoza.finance.network.model.tariffs.tariff_list.v2.TariffCurrency
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import ru.ralvoza.finance.view.popup.PopupActions
import unnamed.Analytics
import unnamed.ColorPagerListener
import unnamed.PageSelectedListener
import ru.ralvoza.finance.databinding.FragmentTariffDetailsBinding
import unnamed.TariffsDetailsPresenter
import unnamed.TariffsDetailsView
import unnamed.FragmentNavigator
import unnamed.getScreenWidth
import unnamed.openFragment
import unnamed.setTransitionAllowed
import unnamed.showDialog

class TariffsDetailsFragment :
    BaseViewsFragment<TariffsDetailsPresenter, FragmentTariffDetailsBinding>(),
    TariffsDetailsView {

    @InjectPresenter
    override lateinit var presenter: TariffsDetailsPresenter

    override val shimmerLayoutRes: Int? = R.layout.shimmer_tariffs_details

    /**
     * Index of the page the user is on; written by the page-selected listener and by selectTariff,
     * read when the bottom button is pressed.
     */
    private var currentPosition = 0

    /**
     * Tariffs from the last non-empty showTariffs call; null before that, and used to look up the
     * toolbar title and subtitle by page index.
     */
    private var tariffs: List<TariffsDetailsContract.Tariff>? = null

    /**
     * Kept so a later showTariffs call can remove this listener before adding a new one; otherwise
     * each reload would stack another listener and repeat its callbacks.
     */
    private var colorListener: ColorPagerListener? = null

    /**
     * Held for the same reason as colorListener: it is removed and replaced on every non-empty
     * showTariffs call.
     */
    private var tariffSelectListener: ViewPager.OnPageChangeListener? = null

    /**
     * One alpha per tariff, started at 0 and shared by reference with the pager adapter;
     * updateTitleAlpha reads the entry for the given page.
     */
    private var titleAlphas: Array<Float>? = null

    override val viewBinder: (LayoutInflater) -> FragmentTariffDetailsBinding = FragmentTariffDetailsBinding::inflate

    private fun onBottomButtonClick(view: View) {
        // Sends only the index, so the presenter resolves it against its own tariff list.
        presenter.onActionButtonClick(currentPosition)
    }

    private fun onReasonPopupClick(tariffCode: String, reason: String, view: View) {
        Analytics.logTariffUnavailableReasonsOpen(tariffCode)
        // The popup can be swiped away or closed by tapping outside; its single button leads to
        // support chat.
        BottomPopupFragment.newInstance(
            header = null,
            settings = PopupSettings.Options(
                swipeable = true,
                dismissedAtTouchOutside = true
            ),
            content = PopupContent.Message(
                title = getString(R.string.tariff_details_popup_reasons),
                message = reason
            ),
            actions = PopupActions.Buttons(
                listOf(
                    PopupActions.ActionButton.createView(
                        context = requireContext(),
                        text = getString(R.string.tariff_details_get_help),
                        margins = PopupActions.ActionButton.Companion.Margins(20, 19, 19, 20)
                    ) to { dialog: BottomPopupFragment ->
                        Analytics.logSupportChatOpen("TARIFF_OVERVIEW_UNAVAILABLE_POPUP")
                        // The popup is dismissed before navigating, so support chat opens with no
                        // popup on top of it.
                        dialog.dismiss()
                        FragmentNavigator.navigateTo(this, SupportChatFragment())
                    }
                )
            )
        ).let { showDialog(it) }
    }

    private fun onSupportClick(view: View) {
        Analytics.logSupportChatOpen("TARIFF_OVERVIEW_UNAVAILABLE")
        openFragment(SupportChatFragment())
    }

    override fun showTariffs(tariffs: List<TariffsDetailsContract.Tariff>) {
        // An empty list is ignored, keeping the pager, listeners and title from any earlier call.
        if (tariffs.isEmpty()) return
        this@TariffsDetailsFragment.tariffs = tariffs
        // Every reload resets all alphas to 0 and sizes the array to the new list.
        titleAlphas = Array(tariffs.size) { 0f }
        val adapter = TariffsPagerAdapter(tariffs, childFragmentManager)
        adapter.setTitleAlphas(titleAlphas!!)
        binding?.viewPager?.adapter = adapter
        // Colors follow tariff order, so colors[i] belongs to page i; they go to
        // ColorPagerListener together with scrollToPage, which sets the screen background.
        val colors = tariffs
            .map { getTariffColor(binding!!.viewPager.context, it.type) }
            .toIntArray()
        colorListener?.run {
            binding?.viewPager?.removeOnPageChangeListener(this)
        }
        colorListener = ColorPagerListener(colors, ::scrollToPage)
        binding?.viewPager?.addOnPageChangeListener(colorListener!!)
        tariffSelectListener?.let { binding?.viewPager?.removeOnPageChangeListener(it) }
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps currentPosition and the presenter in step with swipes; toolbar text is updated
            // by the listener added in onViewCreated.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                presenter.onTariffSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }.also { tariffSelectListener = it })
        // The adapter reports a page position while scrolling, and that page's stored alpha is
        // applied to the toolbar titles.
        adapter.setOnPageScrolled { position, _ -> updateTitleAlpha(position) }
        // Puts the first tariff's title and subtitle in the toolbar as soon as the list is shown.
        updateTitle(0)
    }

    /**
     * Estimates how many lines text takes at the given pixel size within width by measuring each
     * newline-separated segment with a fresh Paint and rounding its width up to whole lines.
     */
    private fun countTextLines(text: String, textSize: Float, width: Int): Int {
        var lines = 0
        if (text.contains('\n')) {
            return text.split('\n').sumOf {
                // An empty segment, as between two consecutive newlines, still counts as one line:
                // "a\n\nb" counts 1 + 1 + 1 when a and b each fit.
                if (it.isEmpty()) 1
                else countTextLines(it, textSize, width)
            }
        } else {
            val r = Rect()
            val p = Paint()
            p.textSize = textSize
            p.getTextBounds(text, 0, text.length, r)
            // Example: a segment 650 px wide in a 300 px view gives ceil(2.17) = 3 lines.
            lines += try { ceil(r.width() / width.toDouble()).toInt() } catch (e: ArithmeticException) { 1 }
        }
        return lines
    }

    /**
     * The when expression covers every Tariff.Type constant, so a new constant will not compile
     * until it is given a color here.
     */
    private fun getTariffColor(context: Context, tariffType: Tariff.Type) = ContextCompat.getColor(
        context, when (tariffType) {
            Tariff.Type.TP1 -> R.color.tp_1_clr
            Tariff.Type.TP2 -> R.color.tp_2_clr
            Tariff.Type.TP3 -> R.color.tp_3_clr
            Tariff.Type.TP4 -> R.color.tp_4_clr
        }
    )

    fun onTransitionBlocked(reason: String) {
        activity.setTransitionAllowed(false)
    }

    /**
     * Besides re-enabling transitions, hides the main view through the base fragment.
     */
    fun onTransitionAllowed() {
        activity.setTransitionAllowed(true)
        hideMainView()
    }

    override fun showCurrencySelection(
        currencies: ArrayList<TariffCurrency>,
        latestTransactionOn: List<Long>?,
        defaultAccountId: Long?,
        tariffCode: String,
        tariffSource: String?,
        tariffName: String?,
    ) {
        // Replaces this screen rather than adding over it, and unlike the list and account screens
        // leaves the transition flag unchanged.
        FragmentNavigator.replaceFragment(this, CurrencySelectionFragment.newInstance(
            currencies,
            latestTransactionOn,
            defaultAccountId,
            tariffCode,
            tariffSource,
            tariffName
        ))
    }

    private fun scrollToPage(backgroundColor: Int) {
        setMainBackgroundColor(backgroundColor)
    }

    @ProvidePresenter
    fun createPresenter(): TariffsDetailsPresenter {
        // A missing Params argument throws IllegalStateException; the key must match the one
        // written by newInstance.
        val params = arguments?.getParcelable<Params>("ARG_PARAMS")
            ?: error("Params not provided")
        // The Params subtype picks the presenter, one for viewing a tariff and one for selecting
        // it.
        return when (params) {
            is ViewTariffParams -> ViewTariffPresenter(params)
            is SelectTariffParams -> SelectTariffPresenter(params)
        }
    }

    private fun updateTitle(position: Int) {
        updateTitleAlpha(position)
        // position must lie within the loaded list, since get throws for an index outside it.
        val tariff = tariffs?.get(position) ?: return
        toolbarBase.setTitle(tariff.title)
        toolbarBase.setSubtitle(tariff.subtitle)
    }

    private fun updateTitleAlpha(position: Int) {
        val alphas = titleAlphas ?: return
        toolbarBase.setTitlesAlpha(alphas[position])
    }

    override fun showTariffList(latestTransactionOn: List<Long>?, packageId: Long) {
        activity.setTransitionAllowed(false)
        Analytics.logTariffListOpen()
        // When latestTransactionOn is null nothing opens, though transitions are already off and
        // the analytics event is logged.
        latestTransactionOn?.let {
            FragmentNavigator.addFragment(this, TariffListFragment.newInstance(ArrayList(it), packageId))
        }
    }

    override fun showSelectAccounts(
        latestTransactionOn: List<Long>?,
        defaultAccountId: Long?,
        tariffCode: String,
        source: String?,
        tariffName: String?,
    ) {
        Analytics.logSelectAccountsOpen()
        activity.setTransitionAllowed(false)
        FragmentNavigator.addFragment(
            this, SelectAccountsFragment.newInstance(
                latestTransactionOn,
                defaultAccountId,
                tariffCode,
                source,
                tariffName
            )
        )
    }

    override fun hideUnavailableView() {
        binding?.inavailabilityReason?.visibility = View.GONE
    }

    override fun showUnavailable(reason: String, tariffCode: String, source: String) {
        binding?.inavailabilityReason?.visibility = View.VISIBLE

        // Measures reasonText against the full screen width before layout has run, so
        // measuredWidth is usable for the line count below.
        val errorsWidthSpec = View.MeasureSpec.makeMeasureSpec(
            /* size = */ requireContext().getScreenWidth(),
            /* mode = */ View.MeasureSpec.EXACTLY
        )
        val errorsHeightSpec = View.MeasureSpec.makeMeasureSpec(
            /* size = */ 0,
            /* mode = */ View.MeasureSpec.UNSPECIFIED
        )
        binding?.reasonText?.measure(errorsWidthSpec, errorsHeightSpec)

        // Despite its name this holds the text size in pixels, which countTextLines uses as the
        // Paint size.
        val viewHeight = binding!!.reasonText.textSize
        val viewWidth = binding!!.reasonText.measuredWidth

        // Long reasons are moved to a popup instead of being shown inline
        val isReasonLong = countTextLines(reason, viewHeight, viewWidth) > 2
        // Example: a reason measuring three lines takes this branch; the inline text becomes a
        // generic prompt and the button opens the full reason in a popup.
        if (isReasonLong) {
            Analytics.logTariffOverview(source, tariffCode, "UNAVAILABLE_WITH_POPUP")
            binding?.reasonText?.text = getString(R.string.tariffs_details_unavailable_text_details)
            binding?.buttonReason?.setText(R.string.tariffs_details_unavailable_details_btn_text)
            binding?.buttonReason?.setOnClickListener { view ->
                onReasonPopupClick(tariffCode, reason, view)
            }
        } else {
            // Short reasons are shown as they are and the button goes straight to support chat;
            // the analytics label tells the two cases apart.
            Analytics.logTariffOverview(source, tariffCode, "UNAVAILABLE")
            binding?.reasonText?.text = reason
            binding?.buttonReason?.setText(R.string.tariff_details_get_help)
            binding?.buttonReason?.setOnClickListener { view ->
                onSupportClick(view)
            }
        }
    }

    override fun onTariffAvailable(tariffCode: String, source: String) {
        Analytics.logTariffOverview(source, tariffCode, "AVAILABLE")
    }

    override fun handleBackTransition() {
        // Inspects the top fragment of the manager that holds this one.
        val fragments = fragmentManager?.fragments
        if (!fragments.isNullOrEmpty()) {
            // Back on top allows transitions again, a bottom popup on top leaves the flag as it
            // is, and any other fragment blocks transitions; a null or empty list changes nothing.
            if (fragments.last() is TariffsDetailsFragment) {
                onTransitionAllowed()
            } else if (fragments.last() !is BottomPopupFragment) {
                onTransitionBlocked("TRANSITION")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves transitions off once this screen is destroyed.
        activity.setTransitionAllowed(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(toolbarBase) {
            setLeftIcon(R.drawable.ic_chevron_left)
            setTitleColor(R.color.white)
            setSubtitleColor(R.color.white)
            setVisibilitySubtitle(View.VISIBLE)
        }
        // Lives as long as the view; showTariffs adds its own replaceable listeners for colors and
        // selection.
        binding?.viewPager?.addOnPageChangeListener(PageSelectedListener { position ->
            updateTitle(position)
        })
        binding?.buttonChange?.setOnClickListener { view ->
            onBottomButtonClick(view)
        }
    }

    override fun selectTariff(position: Int) {
        currentPosition = position
        // Jumps without animation. ViewPager fires onPageSelected only when the item changes, so
        // the presenter is told directly here, and on a real change it hears the position twice.
        binding?.viewPager?.setCurrentItem(position, false)
        presenter.onTariffSelected(position)
    }

    override fun setShimmerVisible(isVisible: Boolean) {
        super.setShimmerVisible(isVisible)
        // Runs on every toggle, showing or hiding, and sets the background to transparent after
        // the base call.
        setMainBackgroundColorRes(R.color.tp_color_transparent)
    }

    override fun setActionButtonVisible(isVisible: Boolean) {
        binding?.buttonChange?.isVisible = isVisible
    }

    override fun setViewVisible(viewToShow: View, isVisible: Boolean) {
        super.setViewVisible(viewToShow, isVisible)
        // Sets a white background whenever a view's visibility changes, in either direction.
        setMainBackgroundColorRes(R.color.white)
    }

    companion object {

        /**
         * Stores params under the same key that createPresenter reads.
         */
        fun newInstance(params: Params): TariffsDetailsFragment {
            val fragment = TariffsDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("ARG_PARAMS", params)
            fragment.arguments = bundle
            return fragment
        }

    }

}
