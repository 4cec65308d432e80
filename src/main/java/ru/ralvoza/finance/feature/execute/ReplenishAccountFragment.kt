/*
 * Presents three ways to top up an account, and each option row either opens another screen or
 * starts a server-driven flow. The requisites row sends a FormAction through the router. The
 * router's callbacks then drive an overlay container: a long request fades the container in, a
 * cancelable request shows the cancel button, and success or error fades it out again. On error,
 * the fragment also tracks an event and opens RequisitesFragment directly. The cancel button is
 * wired only once a cancelable request is reported. Pressing it clears the router and hides the
 * container.
 */
package ru.ralvoza.finance.feature.execute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.databinding.FragmentReplenishAccountBinding
import ru.ralvoza.finance.feature.assignmentOperations.money.input.InputMoneyFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction
import ru.ralvoza.finance.feature.requisites.RequisitesFragment
import unnamed.Analytics2
import unnamed.FragmentNavigator

class ReplenishAccountFragment : BaseBindingFragment<FragmentReplenishAccountBinding>() {

    companion object ReplenishAccountFragmentFactory {
        fun newInstance(): ReplenishAccountFragment {
            return ReplenishAccountFragment()
        }
    }

    /**
     * Held as a function reference and exposed through viewBinder, so the base class can inflate
     * the binding itself.
     */
    private val bindingInflater: (LayoutInflater) -> FragmentReplenishAccountBinding = FragmentReplenishAccountBinding::inflate
    override val viewBinder: (LayoutInflater) -> FragmentReplenishAccountBinding get() = bindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls make this a no-op when the view is gone or the fragment is detached from
        // its activity.
        binding?.titleView?.setOnLeftClickListener { activity?.onBackPressed() }
        setupActionButtons()
    }

    fun setupActionButtons() {
        // All three rows share one item layout with itemTitle and root, and they differ only in
        // title and click target; a null binding leaves them unset.
        binding?.requisitesItem?.apply {
            itemTitle.text = getString(R.string.account_replenish_method_by_requisite)
            root.setOnClickListener(this@ReplenishAccountFragment::openRequisitesRenewal)
        }
        binding?.transferItem?.apply {
            itemTitle.text = getString(R.string.account_replenish_method_by_platform)
            root.setOnClickListener(this@ReplenishAccountFragment::openPlatformSelection)

        }
        binding?.inputItem?.apply {
            itemTitle.text = getString(R.string.account_replenish_by_accountNumber)
            root.setOnClickListener(this@ReplenishAccountFragment::openInputMoney)
        }
    }

    private fun openInputMoney(view: View?) {
        // The argument key and value are passed as literal strings, so they must match what
        // InputMoneyFragment reads from its arguments.
        val inputMoneyFragment = InputMoneyFragment().apply {
            arguments = Bundle().apply { putString("ACTION_INPUT_MONEY", "ASSIGNMENT_INPUT") }
        }
        FragmentNavigator.openFragment(this, inputMoneyFragment)
    }
    /**
     * Bound as the cancel listener only in showCancelProgressButton, so it can only fire after a
     * cancelable request has been reported.
     */
    private fun onCancelClick(view: View) {
        findRouter().clear()
        hideContainerAnimated()
    }

    private fun onHideRequested() {
        hideContainerAnimated()
    }

    private fun onShowCancelRequested() {
        showCancelProgressButton()
    }

    private fun onShowContainerRequested() {
        fadeInContainer()
    }

    /**
     * Runs as the fade-out end action. GONE drops the container from layout, and the cancel button
     * is reset to INVISIBLE so the next overlay starts without it.
     */
    private fun finishHideContainer(containerView: ConstraintLayout) {
        containerView.visibility = View.GONE
        binding?.cancelButton?.visibility = View.INVISIBLE
    }

    /**
     * Every outcome ends with the container hidden, and an error additionally falls back to
     * opening RequisitesFragment.
     */
    private fun openRequisitesRenewal(view: View) {
        findRouter().processAction(
            action = FormAction("flowRest/v0/newFlow/ru.ralvoza.line.withdrawal.flow.RequisitesRenewal"),
            onLongRequest = {
                onShowContainerRequested()
            },
            onCancelableRequest = {
                onShowCancelRequested()
            },
            onRequestSuccess = {
                onHideRequested()
            },
            onRequestError = {
                onHideRequested()
                Analytics2.trackEvent("KINDS_OF_REPLENISHING_ACCOUNT ")
                FragmentNavigator.openFragment(this, RequisitesFragment.createDefault())
            }
        )
    }
    private fun openPlatformSelection(view: View?) {
        val platformSelectionFragment = PlatformSelectionFragment.newInstance(
            "ASSIGNMENT_TRANSFER",
            "FROM_ITEM_SELECTION",
            "CREATE_ASSIGNMENTS_LIST",
        )
        FragmentNavigator.openFragment(this, platformSelectionFragment)
    }

    /**
     * The cancel button is reset first because only onCancelableRequest should reveal it. The
     * visibility guard stops a repeated call from snapping alpha back to 0 while the container is
     * already shown.
     */
    fun fadeInContainer() {
        binding?.cancelButton?.visibility = View.INVISIBLE

        val containerView = binding?.container
        if (containerView != null && containerView.visibility != View.VISIBLE) {
            containerView.alpha = 0f
            containerView.visibility = View.VISIBLE
            containerView.animate().alpha(1f)
        }
    }

    fun showCancelProgressButton() {
        binding?.cancelButton?.setOnClickListener(this::onCancelClick)
        binding?.cancelButton?.visibility = View.VISIBLE
    }

    fun hideContainerAnimated() {
        val containerView = binding?.container
        // A hidden container is skipped. While the fade runs, the container is still VISIBLE, so
        // another call in that window starts a second fade with its own end action.
        if (containerView != null && containerView.visibility == View.VISIBLE) {
            containerView.animate().alpha(0f).withEndAction {
                finishHideContainer(
                    containerView
                )
            }
        }
    }
}
