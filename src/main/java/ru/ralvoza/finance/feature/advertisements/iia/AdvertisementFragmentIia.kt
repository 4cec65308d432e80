/*
 * Shows an advertisement for an IIA account in one of two cases picked from the AdvertType
 * argument. OPEN_IIS_GLASS_CASE reveals the arrow, open-account and details buttons, while
 * FILL_UP_IIS reveals the brokerage-account button and its title; both cases set the title and
 * subtitle from the type's resources. Confirming tracks a positive click, closes the screen and
 * reports a true result. Replenishing tracks a positive click and navigates to platform selection
 * without closing. A back press before confirming is tracked as a negative click, and fromIdeas
 * goes to every analytics call as a string.
 */
package ru.ralvoza.finance.feature.advertisements.iia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.web.CustomTabs
import unnamed.AccountAnalytics
import unnamed.AdvertType
import ru.ralvoza.finance.databinding.FragmentAdvertisementIiaBinding
import unnamed.ArrowAnimator
import unnamed.FragmentNavigator
import com.bumptech.glide.Glide
import unnamed.ImageTransforms
import unnamed.ResultNotifier
import unnamed.WindowUtils

class AdvertisementFragmentIia : BaseBindingFragment<FragmentAdvertisementIiaBinding>(), BackButtonHandler {

    companion object {
        private const val ARG_ADVERT_TYPE = "ARG_ADVERT_TYPE"
        private const val ARG_FROM_IDEAS = "ARG_FROM_IDEAS"

        /**
         * fromIdeas only affects analytics: every tracked click sends it as the string "true" or
         * "false".
         */
        fun newInstance(advertType: AdvertType, fromIdeas: Boolean): AdvertisementFragmentIia = AdvertisementFragmentIia().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_ADVERT_TYPE, advertType)
                putBoolean(ARG_FROM_IDEAS, fromIdeas)
            }
        }
    }

    override val viewBinder: (LayoutInflater) -> FragmentAdvertisementIiaBinding = FragmentAdvertisementIiaBinding::inflate

    private var advertType: AdvertType? = null
    private var fromIdeas: Boolean = false

    // Once the user confirmed, leaving by back press is no longer reported as a decline.
    private var confirmed = false

    override fun onBackPressed(): Boolean {
        if (!confirmed) {
            // A decline is tracked with the click flag false; with fromIdeas true the last
            // argument is the string "true".
            AccountAnalytics.trackAdvertClick(context, advertType, false, fromIdeas.toString())
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            advertType = args.getSerializable(
                ARG_ADVERT_TYPE
            ) as AdvertType
            // A missing key falls back to false.
            fromIdeas = args.getBoolean(ARG_FROM_IDEAS, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WindowUtils.setFlagSecure(activity, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not just the first, so the flag is set again whenever the user
        // returns to this screen.
        WindowUtils.setFlagSecure(activity, true)
        WindowUtils.clearFocus(binding?.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        advertType?.let { type ->
            loadIcon(type)
            // The type is captured in the listener lambdas so the confirm and replenish handlers
            // can pass it to analytics.
            bindClickListeners(type)
            applyAdvertType(type)
            animateArrow()
        }
    }

    override fun close() {
        WindowUtils.setFlagSecure(activity, false)
        super.close()
    }

    private fun applyAdvertType(type: AdvertType) {
        when (type) {
            // Each case sets the texts before revealing its own views; any other type leaves the
            // texts and visibility as they are in the layout.
            AdvertType.OPEN_IIS_GLASS_CASE -> showGlassCase(type)
            AdvertType.FILL_UP_IIS -> showFillUpState(type)
            else -> Unit
        }
    }

    private fun animateArrow() {
        ArrowAnimator.animate(binding!!.iiaArrow, 0.005f)
    }

    private fun showFillUpState(type: AdvertType) {
        setTexts(type)
        showFillUpButtons()
    }

    private fun showGlassCase(type: AdvertType) {
        setTexts(type)
        showGlassCaseViews()
    }

    private fun setTexts(type: AdvertType) {
        // Without a context the texts stay as they are in the layout.
        val context = context ?: return

        binding?.iiaTitle?.text = context.getString(type.titleRes)
        binding?.iiaSubtitle?.text = context.getString(type.subTitleRes)
    }

    private fun loadIcon(type: AdvertType) {
        context?.let {
            Glide.with(it)
                .load(type.drawableRes)
                .placeholder(R.drawable.stub_image)
                .transform(ImageTransforms.defaultTransform())
                .into(binding!!.iiaBackground)
        }
    }

    private fun bindClickListeners(type: AdvertType) {
        binding?.iiaCloseBtn?.setOnClickListener(::onCloseButtonClick)
        binding?.iiaArrow?.setOnClickListener(::onBackArrowClick)
        // Both action buttons are wired whatever the type; only applyAdvertType decides which of
        // them become visible.
        binding?.iiaOpenAccountBtn?.setOnClickListener { onConfirmClick(type, it) }
        binding?.iiaDetailsBtn?.setOnClickListener(::onHelpClick)
        binding?.iiaBrokerageAccountBtn?.setOnClickListener { onReplenishClick(type, it) }
    }

    private fun onCloseButtonClick(view: View) {
        close()
    }

    private fun onBackArrowClick(view: View) {
        close()
    }

    private fun onHelpClick(view: View) {
        CustomTabs.openUrl(context, getString(R.string.iia_advertisement_help_url))
    }

    private fun onReplenishClick(type: AdvertType, view: View) {
        AccountAnalytics.trackAdvertClick(context, type, true, fromIdeas.toString())
        // confirmed stays false here, so a later back press on this screen is still tracked as a
        // decline.
        FragmentNavigator.setResultCode(this, 1)
        FragmentNavigator.navigateTo(
            this,
            PlatformSelectionFragment.newInstance(
                "ASSIGNMENT_TRANSFER",
                "FROM_ITEM_SELECTION",
                "REPLENISH_IIA_ADVERTISING"
            ),
            PlatformSelectionFragment::class.java.name + "ASSIGNMENT_TRANSFER"
        )
    }

    private fun onConfirmClick(type: AdvertType, view: View) {
        // Set before closing so that any later onBackPressed call skips the decline tracking.
        confirmed = true
        AccountAnalytics.trackAdvertClick(context, type, true, fromIdeas.toString())
        close()
        // Closes first, then reports the true result through notifyIiaResult.
        ResultNotifier.notifyIiaResult(this, true)
    }

    private fun showFillUpButtons() {
        binding?.iiaBrokerageAccountBtn?.visibility = View.VISIBLE
        binding?.iiaActionBtnTitle?.visibility = View.VISIBLE
    }

    private fun showGlassCaseViews() {
        binding?.iiaArrow?.visibility = View.VISIBLE
        binding?.iiaOpenAccountBtn?.visibility = View.VISIBLE
        binding?.iiaDetailsBtn?.visibility = View.VISIBLE
    }
}
