/*
 * Shows an advertisement screen for opening an IB account. The AdvertType from the arguments picks
 * the background image, and for OPEN_IB_GLASS_CASE it also sets the title and subtitle. Tapping
 * the open-account button asks the injected AdvertisementIBPresenter to request IB data. The
 * presenter answers through openIb or onOpenIbFailed, and onOpenIbFailed closes the screen and
 * reports a false result. setFlagSecure is called with true in onResume and with false in close
 * and onDestroy.
 */
package ru.ralvoza.finance.feature.advertisements.ib

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.open.ib.IbOpener
import ru.ralvoza.finance.feature.web.CustomTabs
import unnamed.AdvertType
import unnamed.AdvertisementIBView
import ru.ralvoza.finance.databinding.FragmentAdvertisementIbBinding
import unnamed.Analytics2
import com.google.android.material.snackbar.Snackbar
import unnamed.ArrowAnimator
import com.bumptech.glide.Glide
import unnamed.ImageTransforms
import javax.inject.Provider
import unnamed.ResultNotifier
import unnamed.WindowUtils

class AdvertisementIBFragment : BaseBindingFragment<FragmentAdvertisementIbBinding>(), AdvertisementIBView, BackButtonHandler {

    companion object {
        private const val ARG_ADVERT_TYPE = "ARG_ADVERT_TYPE"

        /**
         * This is the only factory that fills the arguments; a fragment made another way keeps
         * advertType null, so onViewCreated binds nothing.
         */
        fun newInstance(advertType: AdvertType):
            AdvertisementIBFragment = AdvertisementIBFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_ADVERT_TYPE, advertType)
            }
        }
    }

    /**
     * The factory reads presenterProvider, a lateinit field, so it depends on the injection in
     * onAttach running first; reading it earlier throws UninitializedPropertyAccessException.
     */
    val presenter: AdvertisementIBPresenter by moxyPresenter { presenterProvider.get() }
    @Inject lateinit var presenterProvider: Provider<AdvertisementIBPresenter>

    override val viewBinder: (LayoutInflater) -> FragmentAdvertisementIbBinding = FragmentAdvertisementIbBinding::inflate

    private var advertType: AdvertType? = null
    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getComponent(context).inject(this)
    }

    override fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            advertType = args.getSerializable(
                ARG_ADVERT_TYPE
            ) as AdvertType
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag here too, for the case where the fragment is destroyed without close
        // being called.
        WindowUtils.setFlagSecure(activity, false)
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not just the first, so the flag is set again whenever the screen
        // comes back to the foreground.
        WindowUtils.setFlagSecure(activity, true)
        WindowUtils.clearFocus(binding?.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        advertType?.let {
            loadIcon(it)
            bindClickListeners()
            applyAdvertType(it)
            animateArrow()
        }
    }

    override fun close() {
        WindowUtils.setFlagSecure(activity, false)
        super.close()
    }

    override fun openIb(ibBaseUrl: String?, clientId: String?) {
        // The failure callback from IbOpener ends in the same onOpenIbFailed path the presenter
        // uses, so both failures behave alike.
        IbOpener.openIb(this, ibBaseUrl, clientId) { onOpenIbFailed() }
    }

    override fun onOpenIbFailed() {
        // Closes first, then notifies the false result.
        close()
        ResultNotifier.notifyResult(this, false)
    }

    private fun applyAdvertType(type: AdvertType) {
        when (type) {
            // Only this type replaces the texts; every other type keeps the texts from the layout.
            AdvertType.OPEN_IB_GLASS_CASE -> setTexts()
            else -> Unit
        }
    }

    private fun animateArrow() {
        ArrowAnimator.animate(binding!!.ibArrow, 0.005f)
    }

    private fun setTexts() {
        binding?.ibTitle?.setText(R.string.ib_advertisement_title)
        binding?.ibSubtitle?.setText(R.string.ib_advertisement_sub_title)
    }

    private fun loadIcon(type: AdvertType) {
        // With no context nothing is loaded; stub_image shows until the type's drawable is ready.
        context?.let {
            Glide.with(it)
                .load(type.drawableRes)
                .placeholder(R.drawable.stub_image)
                .transform(ImageTransforms.defaultTransform())
                .into(binding!!.ibBackground)
        }
    }

    private fun bindClickListeners() {
        binding?.ibCloseBtn?.setOnClickListener(::onCloseButtonClick)
        binding?.ibArrow?.setOnClickListener(::onBackArrowClick)
        binding?.ibOpenAccountBtn?.setOnClickListener(::onProceedClick)
        binding?.ibDetailsBtn?.setOnClickListener(::onHelpClick)
    }

    private fun onCloseButtonClick(view: View) {
        close()
    }

    private fun onBackArrowClick(view: View) {
        close()
    }

    private fun onHelpClick(view: View) {
        CustomTabs.openUrl(context, getString(R.string.ib_advertisement_help_url))
    }

    private fun onProceedClick(view: View) {
        // The outcome arrives later via openIb or onOpenIbFailed, while the click is tracked right
        // away whatever the outcome.
        presenter.requestOpenIb()
        Analytics2.trackOpenIbClick()
    }
}
