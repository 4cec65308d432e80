/*
 * Shows a menu of six assignment-action tiles and opens the screen for the chosen action.
 * onViewCreated finds each tile container, fills in its image, title and subtitle from resources,
 * and binds a click handler. The three fund actions open SelectPif2Fragment with string arguments
 * that name the action and the source. Input opens InputMoneyFragment. Output and transfer open
 * PlatformSelectionFragment under a tag built from the class name and the operation type.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.action

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignmentOperations.money.input.InputMoneyFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment
import ru.ralvoza.finance.feature.assignmentOperations.pifs.select.SelectPif2Fragment
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import unnamed.Analytics2
import unnamed.openFragment
import unnamed.openFragmentWithTag

class Action2Fragment : AtonBaseFragment() {

    /**
     * The layout must contain the toolbar and the six tile containers that onViewCreated looks up.
     */
    override fun getLayoutId() = R.layout.fragment_action_pif2

    /**
     * Opens fund selection for a purchase. ACTION_PIF picks the fund action, ACTION carries the
     * operation name, and SOURCE marks the entry point as CREATE_ASSIGNMENT. The view parameter
     * lets the function serve as a click-listener reference.
     */
    private fun onBuyClick(view: View) {
        SelectPif2Fragment().let {
            val buyBundle = Bundle()
            buyBundle.putString("ACTION_PIF", "BUY")
            buyBundle.putString("ACTION", "PURCHASE")
            buyBundle.putString("SOURCE", "CREATE_ASSIGNMENT")
            it.arguments = buyBundle
            openFragment(it)
        }
    }

    /**
     * Works like onBuyClick, with RETIREMENT as the fund action and SELLING as the operation.
     */
    private fun onRetirementClick(view: View) {
        SelectPif2Fragment().let {
            val buyBundle = Bundle()
            buyBundle.putString("ACTION_PIF", "RETIREMENT")
            buyBundle.putString("ACTION", "SELLING")
            buyBundle.putString("SOURCE", "CREATE_ASSIGNMENT")
            it.arguments = buyBundle
            openFragment(it)
        }
    }

    /**
     * Works like onBuyClick, with EXCHANGE as both the fund action and the operation.
     */
    private fun onExchangeClick(view: View) {
        SelectPif2Fragment().let {
            val buyBundle = Bundle()
            buyBundle.putString("ACTION_PIF", "EXCHANGE")
            buyBundle.putString("ACTION", "EXCHANGE")
            buyBundle.putString("SOURCE", "CREATE_ASSIGNMENT")
            it.arguments = buyBundle
            openFragment(it)
        }
    }

    /**
     * Opens money input with ACTION_INPUT_MONEY set to ASSIGNMENT_INPUT. Unlike the fund actions,
     * no SOURCE argument is passed.
     */
    private fun onInputClick(view: View) {
        val inputFragment = InputMoneyFragment()
        val bundle = Bundle()
        bundle.putString("ACTION_INPUT_MONEY", "ASSIGNMENT_INPUT")
        inputFragment.arguments = bundle
        openFragment(inputFragment)
    }

    /**
     * Logs the CREATE_ASSIGNMENT screen, then opens platform selection for output with a null step
     * and CREATE_ASSIGNMENTS_LIST as the source. The tag is the class name plus ASSIGNMENT_OUTPUT,
     * so it differs from the tag of the transfer entry.
     */
    private fun onOutputClick(view: View) {
        Analytics2.trackScreen("CREATE_ASSIGNMENT")
        openFragmentWithTag(PlatformSelectionFragment.newInstance(
                "ASSIGNMENT_OUTPUT",
                null,
                "CREATE_ASSIGNMENTS_LIST"
        ), PlatformSelectionFragment::class.java.name + "ASSIGNMENT_OUTPUT")
    }

    /**
     * Starts the transfer flow at FROM_ITEM_SELECTION. PlatformSearchTransferFromPresenter later
     * moves on to TARGET_ITEM_SELECTION. The tag is the class name plus ASSIGNMENT_TRANSFER.
     */
    private fun onTransferClick(view: View) {
        openFragmentWithTag(PlatformSelectionFragment.newInstance(
                "ASSIGNMENT_TRANSFER",
                "FROM_ITEM_SELECTION",
                "CREATE_ASSIGNMENTS_LIST"
        ), PlatformSelectionFragment::class.java.name + "ASSIGNMENT_TRANSFER")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         // The !! operator makes a missing view throw a NullPointerException right away, instead
         // of causing a failure later.
         val toolbar = view.findViewById<ToolbarTwoIconView>(R.id.actionToolbar)!!
        toolbar.setOnLeftClickListener {
            activity?.onBackPressed()
        }

        // Every tile reuses the same child ids actionImage, actionText and actionSubText. Each
        // child is therefore looked up inside its own container, because a search from the root
        // view could return another tile's child.
        val buyContainer = view.findViewById<ViewGroup>(R.id.actionBuyContainer)!!
        val buyImage = buyContainer.findViewById<ImageView>(R.id.actionImage)!!
        val buyText = buyContainer.findViewById<TextView>(R.id.actionText)!!
        val buySubText = buyContainer.findViewById<TextView>(R.id.actionSubText)!!

        val retirementContainer = view.findViewById<ViewGroup>(R.id.actionRetirementContainer)!!
        val retirementImage = retirementContainer.findViewById<ImageView>(R.id.actionImage)!!
        val retirementText = retirementContainer.findViewById<TextView>(R.id.actionText)!!
        val retirementSubText = retirementContainer.findViewById<TextView>(R.id.actionSubText)!!

        val exchangeContainer = view.findViewById<ViewGroup>(R.id.actionExchangeContainer)!!
        val exchangeImage = exchangeContainer.findViewById<ImageView>(R.id.actionImage)!!
        val exchangeText = exchangeContainer.findViewById<TextView>(R.id.actionText)!!
        val exchangeSubText = exchangeContainer.findViewById<TextView>(R.id.actionSubText)!!

        val inputContainer = view.findViewById<ViewGroup>(R.id.actionInputContainer)!!
        val inputImage = inputContainer.findViewById<ImageView>(R.id.actionImage)!!
        val inputText = inputContainer.findViewById<TextView>(R.id.actionText)!!
        val inputSubText = inputContainer.findViewById<TextView>(R.id.actionSubText)!!

        val outputContainer = view.findViewById<ViewGroup>(R.id.actionOutputContainer)!!
        val outputImage = outputContainer.findViewById<ImageView>(R.id.actionImage)!!
        val outputText = outputContainer.findViewById<TextView>(R.id.actionText)!!
        val outputSubText = outputContainer.findViewById<TextView>(R.id.actionSubText)!!

        val transferContainer = view.findViewById<ViewGroup>(R.id.actionTransferContainer)!!
        val transferImage = transferContainer.findViewById<ImageView>(R.id.actionImage)!!
        val transferText = transferContainer.findViewById<TextView>(R.id.actionText)!!
        val transferSubText = transferContainer.findViewById<TextView>(R.id.actionSubText)!!

        // Images and texts are set only while the fragment has a context, and the lambda never
        // reads that context.
        context?.let {
            buyImage.setImageResource(R.drawable.ic_pif_buy)
            buyText.text = getString(R.string.action_pif_purchase)
            buySubText.text = getString(R.string.action_pif_purchase_sub)

            retirementImage.setImageResource(R.drawable.ic_pif_retirement)
            retirementText.text = getString(R.string.action_pif_retirement)
            retirementSubText.text = getString(R.string.action_pif_retirement_sub)

            exchangeImage.setImageResource(R.drawable.ic_pif_exchange)
            exchangeText.text = getString(R.string.action_pif_exchange)
            exchangeSubText.text = getString(R.string.action_pif_exchange_sub)

            // The input, output and transfer tiles use the shimmer_full, shimmer_middle and
            // shimmer_start drawables, while the fund tiles use the ic_pif icons.
            inputImage.setImageResource(R.drawable.shimmer_full)
            inputText.text = getString(R.string.action_pif_input)
            inputSubText.text = getString(R.string.action_pif_input_sub)

            outputImage.setImageResource(R.drawable.shimmer_middle)
            outputText.text = getString(R.string.action_pif_output)
            outputSubText.text = getString(R.string.action_pif_output_sub)

            transferImage.setImageResource(R.drawable.shimmer_start)
            transferText.text = getString(R.string.action_pif_transfer)
            transferSubText.text = getString(R.string.action_pif_transfer_sub)
        }

        // Each handler receives the container view that was tapped. Tapping any part of a tile
        // triggers its action.
        buyContainer.setOnClickListener(::onBuyClick)
        retirementContainer.setOnClickListener(::onRetirementClick)
        exchangeContainer.setOnClickListener(::onExchangeClick)
        inputContainer.setOnClickListener(::onInputClick)
        outputContainer.setOnClickListener(::onOutputClick)
        transferContainer.setOnClickListener(::onTransferClick)
    }

}
