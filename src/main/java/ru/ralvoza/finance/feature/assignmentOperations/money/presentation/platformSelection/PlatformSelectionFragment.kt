/*
 * Shows a list of platform items for a money assignment operation and passes the user's choices to
 * a Moxy presenter. newInstance stores the arguments. onAttach builds a component from actionType
 * and selectionState and injects presenterProvider, and the presenter is later created from that
 * provider. The presenter then calls back through the PlatformSelectionView methods to show data,
 * errors and progress. In onDestroyView, a target-selection screen only notifies its host
 * activity, while every other selection state releases the shared component.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.transfer.MoneyTransferFromOperationPresenter
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupActions
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.AdapterProvider
import unnamed.AppLogger
import unnamed.ErrorDisplayHelper
import com.google.android.material.snackbar.Snackbar
import unnamed.FragmentNavigator
import unnamed.FragmentPlatformSelectionBinding
import unnamed.PlatformItemDecoration
import unnamed.PlatformSelectionHost
import unnamed.PlatformItem
import unnamed.PlatformSelectionView
import unnamed.ProgressAnimator
import unnamed.nullableArgument

class PlatformSelectionFragment : BaseBindingFragment<FragmentPlatformSelectionBinding>(), PlatformSelectionView {

    @Inject
    lateinit var presenterProvider: Provider<BasePlatformSelectionPresenter<*>>

    /**
     * Moxy creates the presenter lazily on first access, so presenterProvider must already have
     * been injected by onAttach at that point.
     */
    val presenter: BasePlatformSelectionPresenter<*> by moxyPresenter {
        presenterProvider.get().also {
            if (it is MoneyTransferFromOperationPresenter) {
                // targetCpId is null unless newInstance received one, and it is passed on as it
                // stands.
                it.setAccountId(targetCpId)

                // Only this source sets a fixed currency code; with any other source the presenter
                // keeps whatever currency it already has.
                if (source == "REPLENISH_IIA_ADVERTISING") {
                    it.setCurrencyCode("IIS")
                }
            }
        }
    }
    /**
     * The click lambda reads presenter when a click happens, not when the adapter is built, and a
     * null source is sent as an empty string.
     */
    private val adapter by lazy {
        AdapterProvider { position: Int -> presenter.onItemClick(position, source.orEmpty()) }
    }
    /**
     * Kept so that ErrorDisplayHelper gets the previous snackbar on each new error, and so that
     * hideError and onDestroyView can dismiss it.
     */
    private var errorSnackbar: Snackbar? = null
    private var authDialog: AlertDialog? = null
    /**
     * Set in onViewCreated, so showProgress, hideProgress and onDestroyView must not run before
     * the view exists.
     */
    private lateinit var progressAnimator: ProgressAnimator

    /**
     * Set only through newInstance and read back through the nullableArgument delegate; the code
     * treats each of these four values as optional.
     */
    private var actionType: String? by nullableArgument()

    private var selectionState: String? by nullableArgument()

    private var source: String? by nullableArgument()

    private var targetCpId: Long? by nullableArgument()

    override val viewBinder: (LayoutInflater) -> FragmentPlatformSelectionBinding = { FragmentPlatformSelectionBinding.inflate(it) }

    companion object {

        /**
         * selectionState and targetCpId default to null, which selects the plain list title and
         * sends a null account id to the transfer presenter.
         */
        fun newInstance(
                actionType: String?,
                selectionState: String? = null,
                source: String?,
                targetCpId: Long? = null
        ): PlatformSelectionFragment {
            return PlatformSelectionFragment().apply {
                this.actionType = actionType
                this.selectionState = selectionState
                this.source = source
                this.targetCpId = targetCpId
            }
        }
    }

    /**
     * Gives outside callers the same Moxy-managed presenter instance that this view uses.
     */
    fun requirePresenter(): BasePlatformSelectionPresenter<*> = presenter

    /** The host confirmed the chosen platform elsewhere: the list is loaded again to show it. */
    fun onPlatformConfirmed() {
        refreshData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without an actionType, no component is created and nothing is injected.
        if (actionType != null) {
            App.componentManager().createPlatformSelectionComponent(actionType, selectionState).inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressAnimator = ProgressAnimator(binding?.progressBar)

        binding?.toolbar?.apply {
            setOnLeftClickListener {
                activity?.onBackPressed()
            }

            setOnRightClickListener {
                // The right toolbar action is forwarded only when actionType is set; source falls
                // back to an empty string.
                actionType?.let { presenter.onToolbarRightClick(it, source.orEmpty()) }
            }

            setVisibilityUnderline(View.VISIBLE)
            setVisibilitySubtitle(View.GONE)
        }

        // For example, "ASSIGNMENT_TRANSFER" with a null selectionState matches neither transfer
        // branch and gets the replenish title.
        binding?.toolbar?.setTitle(
                when {
                    actionType == "ASSIGNMENT_TRANSFER" && selectionState == "FROM_ITEM_SELECTION" -> R.string.stage_from
                    actionType == "ASSIGNMENT_TRANSFER" && selectionState == "TARGET_ITEM_SELECTION" -> R.string.stage_to
                    actionType == "ASSIGNMENT_OUTPUT" -> R.string.choose_bank_and_account_for_transfer
                    else -> R.string.replenish
                }
        )

        binding?.swipeRefresh?.setOnRefreshListener { refreshData() }

        initRecycler()
    }

    private fun initRecycler() {
        // A vertical list that is not reversed; the decoration below adds the item spacing.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        val decoration = PlatformItemDecoration(context)
        binding?.recyclerView?.addItemDecoration(decoration)
        binding?.recyclerView?.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()

        errorSnackbar?.dismiss()
        authDialog?.dismiss()
        progressAnimator.stop()

        // The target step leaves the component alive and lets the host react, because the
        // component is released only in the other branch.
        if (selectionState == "TARGET_ITEM_SELECTION") {
            (activity as? PlatformSelectionHost)?.onTargetSelectionClosed()

        } else {
            App.componentManager().releasePlatformSelectionComponent()
        }
    }

    /**
     * An empty list goes to showStub, whose result depends on selectionState; a non-empty list
     * makes the recycler visible before the items are set.
     */
    override fun showData(data: List<PlatformItem>) {
        AppLogger.INSTANCE.logMessage("showData")
        if (data.isEmpty()) {
            AppLogger.INSTANCE.logMessage("showStub")
            showStub()

        } else {
            AppLogger.INSTANCE.logMessage("showItems ${data.size}")
            showContent()
            adapter.setItems(data)
        }
    }

    /**
     * The retry action is written against presenter type P. If the presenter cannot be cast to P,
     * the cast yields null and the retry does nothing.
     */
    override fun <P> showError(message: String, onRepeatClick: P.() -> Unit) {
        AppLogger.INSTANCE.logMessage("showError $message")
        // The helper receives the previous snackbar along with the message, and its return value
        // replaces the stored reference.
        errorSnackbar = ErrorDisplayHelper.showErrorSnackbar(view, errorSnackbar, message) {
            @Suppress("UNCHECKED_CAST")
            (presenter as? P)?.onRepeatClick()
        }
    }

    override fun showAuthError(message: String) {
        AppLogger.INSTANCE.logMessage("showAuthError $message")
        // As with the snackbar, the earlier dialog is passed in and the returned one is stored, so
        // onDestroyView dismisses the latest dialog.
        authDialog = ErrorDisplayHelper.showErrorDialog(activity, authDialog, message)
    }

    override fun hideError() {
        errorSnackbar?.dismiss()
        errorSnackbar = null
    }

    /**
     * The right toolbar icon serves as the progress indicator for toolbar actions.
     */
    override fun showToolbarProgress() {
        binding?.toolbar?.rightIcon?.visibility = View.VISIBLE
    }

    override fun hideToolbarProgress() {
        binding?.toolbar?.rightIcon?.visibility = View.GONE
    }

    /**
     * Stops both the pull-to-refresh spinner and the full-screen animator, whichever of the two
     * started loading.
     */
    override fun hideProgress() {
        binding?.swipeRefresh?.isRefreshing = false
        progressAnimator.stop()
    }

    /**
     * Hides both the list and the stub while loading; showData later makes one of them visible
     * again.
     */
    override fun showProgress() {
        binding?.recyclerView?.visibility = View.GONE
        binding?.stubView?.visibility = View.GONE
        progressAnimator.start()
    }

    override fun openFragment(fragment: Fragment) {
        FragmentNavigator.addFragment(this, fragment)
    }

    /**
     * The swipe spinner is cleared at once, and loading feedback is left to the presenter's
     * reload.
     */
    private fun refreshData() {
        binding?.swipeRefresh?.isRefreshing = false
        presenter.reload()
    }

    private fun showContent() {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.stubView?.visibility = View.GONE
    }

    /**
     * The recycler is hidden in both cases, but only non-target states show the stub view.
     */
    private fun showStub() {
        binding?.recyclerView?.visibility = View.GONE

        if (selectionState == "TARGET_ITEM_SELECTION") {

            // In the target step, an empty list opens a swipeable bottom popup that can be
            // dismissed by touching outside it; the stub view is not made visible.
            FragmentNavigator.showDialog(
                    this,
                    BottomPopupFragment.newInstance(
                            header = null,
                            settings = PopupSettings.Options(swipeable = true, dismissedAtTouchOutside = true),
                            content = PopupContent.Message(
                                    title = getString(R.string.popup_attention),
                                    message = getString(R.string.money_no_accounts_description),
                                    iconRes = R.drawable.ic_popup_warning
                            ),
                            actions = PopupActions.Buttons(
                                    listOf(
                                            PopupActions.ActionButton.createView(
                                                    requireContext(),
                                                    getString(R.string.money_open_account),
                                                    margins = PopupActions.ActionButton.Companion.Margins(20, 19, 19)
                                            ) to { dialog: BottomPopupFragment ->
                                                dialog.dismiss()
                                            },
                                            PopupActions.ActionButton.createView(
                                                    requireContext(),
                                                    getString(R.string.money_choose_other_account),
                                                    margins = PopupActions.ActionButton.Companion.Margins(8, 19, 19, 20)
                                            ) to { dialog: BottomPopupFragment ->
                                                dialog.dismiss()
                                                // The dialog is dismissed first, then this fragment
                                                // is replaced by the support chat screen.
                                                FragmentNavigator.replaceFragment(this, SupportChatFragment())
                                            }
                                    )
                            )
                    )
            )

        } else {
            binding?.stubView?.visibility = View.VISIBLE
        }
    }

    // Recreates the component when the stored selection state differs from this screen's one
    private fun syncAppState() {
        // Does nothing while the fragment is detached, because context is then null.
        context?.let { c ->
            if (App.currentPlatformSelectionComponent(c)?.selectionState() != selectionState) {
                // The new component is created but not injected here, so presenterProvider keeps
                // its earlier binding.
                App.componentManager().createPlatformSelectionComponent(actionType, selectionState)
            }
        }
    }
}
