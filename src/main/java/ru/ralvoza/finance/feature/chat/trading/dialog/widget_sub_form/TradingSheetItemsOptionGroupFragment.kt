/*
 * Bottom sheet that lists a group of trading widget items as single- or multi-choice options and
 * sends the chosen values through the chat session. newInstance packs the channel, items and
 * callback data into arguments, and onCreateDialog reads them back, builds the views and
 * subscribes the presenter to TradingSelectionState events. Positions emitted by
 * TradingSelectionState reach onItemClicked through the presenter, which then applies its
 * selection rules and writes back through setItemValue and setSubmitEnabled. The submit button
 * stays disabled until a selection exists. onDismiss resets item values and clears the shared
 * selection.
 */
package ru.ralvoza.finance.feature.chat.trading.dialog.widget_sub_form

import android.content.Context
import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetItem
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import unnamed.Analytics2
import unnamed.OptionGroupAdapter
import unnamed.TradeChatProvider
import unnamed.TradeChatSessionManager
import unnamed.TradingSelectionState
import unnamed.TradingSheetItemsOptionGroupView

class TradingSheetItemsOptionGroupFragment : BaseBottomSheetDialogFragment(true), TradingSheetItemsOptionGroupView {

    /**
     * setItemValue changes value in place on these items, and sendSelection later reads those same
     * values.
     */
    private lateinit var itemsOptionGroup: ArrayList<ChatTradingWidgetItem>
    private lateinit var adapter: OptionGroupAdapter
    /**
     * Null when the application does not implement TradeChatProvider.
     */
    private var tradeChatSessionManager: TradeChatSessionManager? = null
    private lateinit var sheetTitle: TextView
    private lateinit var actionButton: ActionButtonView
    private lateinit var bottomRecycler: RecyclerView
    private lateinit var declineButton: FrameLayout
    private lateinit var behavior: BottomSheetBehavior<*>

    private var channelId: String? = null
    private var singleOptionGroup: Boolean = false
    private var itemName: String? = null
    private var itemAction: String? = null
    /**
     * Nullable, but getInt returns 0 for a missing key, so after onCreateDialog it is null only
     * when there were no arguments at all.
     */
    private var itemLoading: Int? = null

    @InjectPresenter
    lateinit var presenter: TradingSheetItemsOptionGroupPresenter

    companion object {
        val TAG: String = TradingSheetItemsOptionGroupFragment::class.java.simpleName

        /**
         * An existing fragment under TAG is returned unchanged and keeps its old arguments; the
         * parameters are used only when a new fragment is created.
         */
        fun newInstance(
            supportFragmentManager: FragmentManager,
            channelId: String,
            itemsOptionGroup: ArrayList<ChatTradingWidgetItem>,
            singleOptionGroup: Boolean,
            nameItem: String,
            callbackUrl: String,
            itemLoading: Int
        ): TradingSheetItemsOptionGroupFragment {
            return (supportFragmentManager.findFragmentByTag(TAG) as TradingSheetItemsOptionGroupFragment?
                ?: TradingSheetItemsOptionGroupFragment().apply {
                    arguments = Bundle().apply {
                        putString("ARG_CHANNEL_ID", channelId)
                        putParcelableArrayList("ARG_ITEMS_OPTION_GROUP", itemsOptionGroup)
                        putBoolean("ARG_IS_SINGLE_OPTION_GROUP", singleOptionGroup)
                        putString("ARG_ITEM_NAME", nameItem)
                        // callbackUrl is stored as the item action and is later passed to
                        // sendSelection as the callback URL.
                        putString("ARG_ITEM_ACTION", callbackUrl)
                        putInt("ARG_ITEM_LOADING", itemLoading)
                    }
                })
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null for any other application, so the session manager is left null
        // rather than throwing.
        val component = (activity?.application as? TradeChatProvider)?.tradeChatComponent
        tradeChatSessionManager = component?.sessionManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = View.inflate(context, R.layout.layout_make_deal_sheet, null)

        arguments?.let {
            channelId = it.getString("ARG_CHANNEL_ID")
            // A missing list becomes empty, and setupRecyclerView then builds no adapter.
            itemsOptionGroup = it.getParcelableArrayList("ARG_ITEMS_OPTION_GROUP") ?: ArrayList()
            itemName = it.getString("ARG_ITEM_NAME")
            singleOptionGroup = it.getBoolean("ARG_IS_SINGLE_OPTION_GROUP")
            itemAction = it.getString("ARG_ITEM_ACTION")
            itemLoading = it.getInt("ARG_ITEM_LOADING")
        }

        // Views must be bound first, because the title, button state, recycler setup and listeners
        // below all use these lateinit fields.
        bindViews(view)
        sheetTitle.text = itemName
        // Submit starts disabled; the has-selection stream subscribed below enables it once
        // something is chosen.
        setSubmitEnabled(false)
        setupRecyclerView()
        bindClickListeners()
        subscribeToPresenter()

        dialog.setContentView(view)
        // The behavior is taken from the sheet container that setContentView created, and both
        // buttons use it to hide the sheet.
        behavior = BottomSheetBehavior.from((view.parent as View))

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // close all items in option group
        super.onDismiss(dialog)
        // An index of -1 means no single-choice item is stored. Otherwise that item's value is
        // reset and the index cleared, so the shared TradingSelectionState does not carry a choice
        // into the next sheet.
        if (TradingSelectionState.singleIndex() != -1) {
            itemsOptionGroup[TradingSelectionState.singleIndex()].value = false
            TradingSelectionState.clearSingleIndex()
        }
        if (TradingSelectionState.selectedItems().isNotEmpty()) {
            for (itemChanged in TradingSelectionState.selectedItems()) {
                itemChanged.value = false
            }
        }
        // Runs even when the list is empty, so the shared list always ends empty after a dismiss.
        TradingSelectionState.selectedItems().clear()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        actionButton.isEnabled = enabled
        context?.let {
            // With no context the colour change is skipped, but isEnabled is still applied.
            actionButton.setTextColorResId(if (enabled) R.color.style_guide_white else R.color.style_guide_grey_dark_deep)
        }
    }

    override fun setItemValue(position: Int, value: Boolean) {
        itemsOptionGroup[position].value = value
        // The value is changed in place, then only that row is rebound; change animations are
        // turned off in setupRecyclerView, so the row updates without a fade.
        adapter.notifyItemChanged(position)
    }

    /**
     * Reached from the presenter's selection-event subscription. It passes the group mode so the
     * presenter applies single- or multi-choice rules.
     */
    override fun onItemClicked(position: Int) {
        val item = itemsOptionGroup[position]
        presenter.selectItem(item, position, singleOptionGroup)
    }

    private fun bindViews(view: View) {
        sheetTitle = view.findViewById<TextView>(R.id.sheet_title)!!
        actionButton = view.findViewById<ActionButtonView>(R.id.widget_submit)!!
        bottomRecycler = view.findViewById<RecyclerView>(R.id.bottom_recycler)!!
        declineButton = view.findViewById<FrameLayout>(R.id.closeSheetContainer)!!
    }

    private fun bindClickListeners() {
        // arguments are captured once, when the listeners are bound
        val channelId = channelId
        val itemAction = itemAction
        val itemLoading = itemLoading

        actionButton.setOnClickListener {
            // If any captured argument is null, nothing is sent and a failed submit is tracked;
            // the sheet is still hidden afterwards.
            if (channelId != null && itemAction != null && itemLoading != null) {
                presenter.sendSelection(
                    channelId, itemsOptionGroup, itemAction, itemLoading,
                    tradeChatSessionManager ?: return@setOnClickListener
                )
                Analytics2.trackSubmitResult(success = true)

            } else {
                Analytics2.trackSubmitResult(success = false)
            }

            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        declineButton.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
    }

    private fun setupRecyclerView() {
        // With an empty group the recycler gets no adapter or layout manager.
        if (itemsOptionGroup.isNotEmpty()) {
            adapter = OptionGroupAdapter()
            adapter.setSingleOption(singleOptionGroup)
            bottomRecycler.layoutManager = LinearLayoutManager(context)
            (bottomRecycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            bottomRecycler.adapter = adapter
            adapter.submitItems(itemsOptionGroup)
        }
    }

    /**
     * Each presenter subscribe call disposes its previous subscription first, so recreating the
     * dialog keeps a single subscription per stream.
     */
    private fun subscribeToPresenter() {
        presenter.subscribeToSelection()
        presenter.subscribeToState()
    }
}
