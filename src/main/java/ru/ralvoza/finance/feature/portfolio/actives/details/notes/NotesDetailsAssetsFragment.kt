/*
 * Shows the list of quote assets for one portfolio position and reacts to the presenter's loading,
 * result and error callbacks. On view creation it builds the adapter, attaches it to the
 * RecyclerView and asks the presenter to load details using the cpId and assetData set in
 * newInstance. Loading swaps the stub and list for a shimmer, results fade the list in, and errors
 * show a retry snackbar that repeats the same load. The snackbar reference is shared state: a new
 * error dismisses the previous one, and onDestroyView dismisses and clears it.
 */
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
import com.google.android.material.snackbar.Snackbar
import unnamed.ArgumentDelegates
import unnamed.AssetsAdapter
import ru.ralvoza.finance.databinding.FragmentNotesDetailsAssetsBinding
import unnamed.ErrorDisplayHelper
import unnamed.NotesDetailsAssetsView
import unnamed.ViewAnimations
import unnamed.dismissSnackbar
import unnamed.show

class NotesDetailsAssetsFragment : BaseBindingFragment<FragmentNotesDetailsAssetsBinding>(),
    NotesDetailsAssetsView {

    companion object {
        /**
         * A null cpId is stored as -1L because the property is non-null, so the presenter then
         * requests with "-1" instead of skipping the load.
         */
        fun newInstance(cpId: Long?, assetData: AssetDataItemV2?): NotesDetailsAssetsFragment {
            val fragment = NotesDetailsAssetsFragment()
            fragment.cpId = cpId ?: -1L
            fragment.assetData = assetData
            return fragment
        }
    }

    /**
     * Assigned by the presenter binder, which creates a new NotesDetailsAssetsPresenter for this
     * fragment.
     */
    @InjectPresenter
    lateinit var presenter: NotesDetailsAssetsPresenter

    private var snackbar: Snackbar? = null
    /**
     * Created in onViewCreated, so showAssets must not arrive before then or the lateinit access
     * throws.
     */
    private lateinit var assetsAdapter: AssetsAdapter

    /**
     * Hands the base fragment the BindingInflater object below to create the view binding.
     */
    override val viewBinder: (LayoutInflater) -> FragmentNotesDetailsAssetsBinding = BindingInflater

    private var cpId: Long by ArgumentDelegates.argument()
    private var assetData: AssetDataItemV2? by ArgumentDelegates.argument()

    /**
     * Hides the stub and list, shows the shimmer and fades the container in over 200 ms with no
     * delay.
     */
    override fun showLoading() {
        binding?.assetsStubView?.visibility = View.GONE
        binding?.assetsData?.visibility = View.GONE
        binding?.assetsListShimmer?.root?.show()
        ViewAnimations.fadeIn(binding?.assetsContainer, 200L, 0L)
        binding?.assetsListShimmer?.root?.startShimmer()
    }

    override fun showAssets(data: List<BaseQuoteAssetData>) {
        // The stub fades out over 400 ms while the list fade waits 800 ms, so the list appears
        // only after the stub is gone.
        ViewAnimations.fadeOut(binding?.assetsStubView, View.GONE, 400L, 0L)
        val contentShown = binding?.assetsContainer?.isVisible == true
        // An already visible container only needs the list faded in; otherwise the container is faded in with the list shown
        if (contentShown) {
            ViewAnimations.fadeIn(binding?.assetsData, 200L, 800L)
        } else {
            binding?.assetsData?.show()
            ViewAnimations.fadeIn(binding?.assetsContainer, 200L, 800L)
        }
        // Items are set at once; only their visibility is animated.
        assetsAdapter.setItems(data)
    }

    override fun hideLoading() {
        // The shimmer is stopped in the fade-out end callback, so it keeps animating while it
        // fades.
        ViewAnimations.fadeOut(binding?.assetsListShimmer?.root, View.GONE, 400L, 0L) {
            binding?.assetsListShimmer?.root?.stopShimmer()
        }
    }

    /**
     * Dismissing first keeps repeated errors from stacking snackbars; the retry action reruns the
     * same load.
     */
    override fun showError(errorMessage: String) {
        snackbar.dismissSnackbar()
        snackbar = ErrorDisplayHelper.showRetrySnackbar(
            view,
            snackbar,
            errorMessage,
            ::onRetryClick
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the snackbar so it does not outlive the view it was shown on.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before the load is started, since the presenter's result calls
        // setItems on it.
        assetsAdapter = AssetsAdapter()
        binding?.assetsData?.apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            adapter = this@NotesDetailsAssetsFragment.assetsAdapter
        }
        presenter.loadAssetDetails(requireContext(), cpId, assetData)
    }

    private fun onRetryClick(view: View) {
        presenter.loadAssetDetails(requireContext(), cpId, assetData)
    }

    /**
     * Stateless singleton that inflates the binding without a parent view.
     */
    object BindingInflater: (LayoutInflater) -> FragmentNotesDetailsAssetsBinding {
        override fun invoke(inflater: LayoutInflater): FragmentNotesDetailsAssetsBinding {
            return FragmentNotesDetailsAssetsBinding.inflate(inflater)
        }
    }
}
