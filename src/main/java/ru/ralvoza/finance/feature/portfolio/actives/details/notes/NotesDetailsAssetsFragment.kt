package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import unnamed.AnimationHelper
import unnamed.ArgumentDelegates
import unnamed.AssetsAdapter
import unnamed.CustomSnackbar
import unnamed.NotesDetailsAssetsBinding
import unnamed.NotesDetailsAssetsView
import unnamed.SnackbarHelper
import unnamed.dismissSafely
import unnamed.show

class NotesDetailsAssetsFragment : BaseBindingFragment<NotesDetailsAssetsBinding>(),
    NotesDetailsAssetsView {

    companion object {
        fun newInstance(cpId: Long?, assetData: AssetDataItemV2?): NotesDetailsAssetsFragment {
            val fragment = NotesDetailsAssetsFragment()
            // The long argument cannot hold null, so a missing id is stored as -1L.
            fragment.cpId = cpId ?: -1L
            fragment.assetData = assetData
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: NotesDetailsAssetsPresenter

    private var snackbar: CustomSnackbar? = null
    private lateinit var assetsAdapter: AssetsAdapter

    override val viewBinder: (LayoutInflater) -> NotesDetailsAssetsBinding = BindingInflater

    private var cpId: Long by ArgumentDelegates.long()
    private var assetData: AssetDataItemV2? by ArgumentDelegates.parcelable()

    /**
     * Hides the state and list, shows the shimmer and fades the container in with no delay.
     */
    override fun showLoading() {
        binding?.stateView?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.GONE
        binding?.shimmer?.root?.show()
        AnimationHelper.fadeIn(binding?.contentView, 200L, 0L)
        binding?.shimmer?.root?.c()
    }

    override fun showAssets(data: List<BaseQuoteAssetData>) {
        // The state view fades out over 400 ms. The list fade starts at 800 ms and ends at 1000
        // ms, so the two never overlap.
        AnimationHelper.fadeOut(binding?.stateView, View.GONE, 400L, 0L)
        val contentShown = binding?.contentView?.isVisible == true
        // An already visible container only needs the list faded in; otherwise the container is faded in with the list shown
        if (contentShown) {
            AnimationHelper.fadeIn(binding?.recyclerView, 200L, 800L)
        } else {
            binding?.recyclerView?.show()
            AnimationHelper.fadeIn(binding?.contentView, 200L, 800L)
        }
        // Data is submitted at once; only its appearance is delayed.
        assetsAdapter.submit(data)
    }

    override fun hideLoading() {
        // The shimmer's d() runs only after the 400 ms fade-out ends.
        AnimationHelper.fadeOutAndRun(binding?.shimmer?.root, View.GONE, 400L, 0L) {
            binding?.shimmer?.root?.d()
        }
    }

    override fun showError(errorMessage: String) {
        // Any earlier snackbar is dismissed first, so repeated errors do not stack.
        snackbar.dismissSafely()
        snackbar = SnackbarHelper.showRetry(
            view,
            snackbar,
            errorMessage,
            ::onRetryClick
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar is tied to the destroyed view, so it is dismissed and dropped here.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is built for every new view, because the RecyclerView is new as well.
        assetsAdapter = AssetsAdapter()
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            adapter = this@NotesDetailsAssetsFragment.assetsAdapter
        }
        // Loading starts on every view creation, including a return from the back stack.
        presenter.loadAssetDetails(requireContext(), cpId, assetData)
    }

    /**
     * Retry repeats the same request with the stored arguments. The clicked view is not used.
     */
    private fun onRetryClick(view: View) {
        presenter.loadAssetDetails(requireContext(), cpId, assetData)
    }

    /**
     * A single shared factory that inflates the binding for the base fragment.
     */
    object BindingInflater: (LayoutInflater) -> NotesDetailsAssetsBinding {
        override fun invoke(inflater: LayoutInflater): NotesDetailsAssetsBinding {
            return NotesDetailsAssetsBinding.inflate(inflater)
        }
    }
}
