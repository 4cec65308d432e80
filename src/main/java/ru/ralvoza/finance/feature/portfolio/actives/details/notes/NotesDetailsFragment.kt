/*
 * Shows one note's details as a toolbar header over two tabs. onViewCreated builds the toolbar,
 * the ViewPager and the tabs first, then asks the presenter to load the asset. The overrides of
 * NotesDetailsView draw the header and show or hide the error dialog and the retry snackbar. cpId
 * and assetData are the shared state: they go to the pager pages, to the first load and to every
 * retry. The dialog and snackbar references are dropped in onDestroyView.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.ActiveDetailBottomSheetFragment
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.view.dialogs.help.HelpFragment
import com.google.android.material.snackbar.Snackbar
import unnamed.ArgumentDelegates
import unnamed.DepthPageTransformer
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import ru.ralvoza.finance.databinding.FragmentNotesDetailsBinding
import unnamed.NotesDetailsView
import unnamed.DimensionUtils
import unnamed.dismissSnackbar

class NotesDetailsFragment :
    BaseBindingFragment<FragmentNotesDetailsBinding>(),
    NotesDetailsView {

    companion object Factory {
        fun newInstance(id: Long?, data: AssetDataItemV2?) =
            NotesDetailsFragment().apply {
                // The delegated property is a non-null Long, so a missing id is stored as -1 and
                // passed on as -1 to the pages and the presenter.
                cpId = id ?: -1
                assetData = data
            }
    }

    /**
     * Set only in newInstance and read back later by setupViews, the retry action and the load.
     */
    private var cpId: Long by ArgumentDelegates.argument()
    private var assetData: AssetDataItemV2? by ArgumentDelegates.argument()

    @InjectPresenter
    lateinit var presenter: NotesDetailsPresenter

    override val viewBinder: (LayoutInflater) -> FragmentNotesDetailsBinding = { FragmentNotesDetailsBinding.inflate(it) }

    private var alertDialog: AlertDialog? = null
    private var snackbar: Snackbar? = null

    private fun setupViews() {
        binding?.toolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        // childFragmentManager makes this fragment the owner of the pages, so they live and die
        // with it.
        binding?.viewPager?.adapter =
            NotesPagerAdapter(childFragmentManager, requireContext(), cpId, assetData)
        binding?.viewPager?.setPageTransformer(true, DepthPageTransformer())
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
    }

    override fun showErrorDialog(message: String) {
        // The returned dialog is kept so that onDestroyView can dismiss it.
        alertDialog = ErrorDisplayHelper.showDialog(activity, alertDialog, message)
    }

    override fun hideSnackbar() {
        snackbar.dismissSnackbar()
        snackbar = null
    }

    override fun showRetrySnackbar(message: String) {
        // The retry action reloads with the same id and asset data as the first load.
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, message) {
            presenter.loadAssetDetails(context, cpId, assetData)
        }
    }

    /**
     * The subtitle argument fills the ticker and the date fills the toolbar subtitle. The help
     * icon is only set while a context is attached.
     */
    override fun setHeader(title: String, subtitle: String, date: String) {
        binding?.toolbar?.apply {
            setSubtitle(date)
            setTitle(title)
            setTicker(subtitle)
            this@NotesDetailsFragment.context?.let {
                setRightIcon(ContextCompat.getDrawable(it, R.drawable.ic_info))
                setRightIconWord(R.string.icon_word_help)
                setOnRightClickListener {
                    FragmentNavigator.navigateTo(
                        this@NotesDetailsFragment,
                        HelpFragment.create("portfolio.asset.disclaimer")
                    )
                }
            }
        }

        // Once the title is laid out and turns out truncated, add a button that shows the full asset name
        binding?.toolbar?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so the truncation check runs once per layout after
                // each setHeader. A later setHeader registers a fresh listener.
                binding?.toolbar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val layout = binding?.toolbar?.titleView?.layout
                // Only the last line is checked. For example, with lineCount 2 it reads
                // getEllipsisCount(1); any value above 0 means the title was cut.
                if (layout != null && layout.lineCount > 0 &&
                    layout.getEllipsisCount(layout.lineCount - 1) > 0
                ) {
                    context?.let {
                        binding?.toolbar?.apply {
                            setAdditionalIcon(ContextCompat.getDrawable(it, R.drawable.ic_help))
                            setAdditionalIconWord(R.string.detail)
                            setOnAdditionalButtonClickListener {
                                showActiveDetailSheet()
                            }
                            // Adds 28dp of horizontal margin around the title.
                            setAdditionalTitleHorizontalMargins(
                                DimensionUtils.dpToPx(
                                    requireContext(),
                                    28
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both fields keeps hideSnackbar and the dialog helper from acting on views of a
        // destroyed layout.
        snackbar?.dismiss()
        snackbar = null
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews runs before the load, so the toolbar exists before any header is set.
        setupViews()
        presenter.loadAssetDetails(requireContext(), cpId, assetData)
    }

    private fun showActiveDetailSheet() {
        // Returns without showing anything when the fragment is not attached to a manager.
        val manager = fragmentManager ?: return
        ActiveDetailBottomSheetFragment.newInstance(
            getString(R.string.stocks_sheet_items_assets),
            assetData?.label,
            null,
            -1,
            manager
        ).show(manager, ActiveDetailBottomSheetFragment.TAG)
    }

}

/**
 * The note's two pages: its overview (NotesDetailsOverviewFragment) and the shares it is written on
 * (NotesDetailsAssetsFragment), both for the same account and position.
 */
class NotesPagerAdapter(
    fragmentManager: androidx.fragment.app.FragmentManager,
    private val context: android.content.Context,
    private val cpId: Long?,
    private val assetData: AssetDataItemV2?,
) : androidx.fragment.app.FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The count is fixed at two, matching the two branches in getItem and getPageTitle.
     */
    override fun getCount(): Int = 2

    /**
     * Position 0 gives the overview page; every other position gives the assets page.
     */
    override fun getItem(position: Int): androidx.fragment.app.Fragment =
        if (position == 0) NotesDetailsOverviewFragment.newInstance(cpId, assetData)
        else NotesDetailsAssetsFragment.newInstance(cpId, assetData)

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.notes_tab_overview else R.string.notes_tab_assets)
}
