/*
 * A bottom sheet that lists chat trading widget options and lets the user pick one (single mode)
 * or several (multi mode) before submitting. onCreateDialog reads the arguments, binds the views
 * and fills a WidgetOptionsAdapter. It also subscribes to OptionGroupState's selectionState and
 * selectionEvents streams and hands both to the presenter. onItemClick updates the shared
 * OptionGroupState and asks the presenter's viewState to check or uncheck rows, which in Moxy
 * reaches this view's setItemChecked. onDismiss clears the selection held in OptionGroupState, and
 * onDestroy disposes the selectionState subscription.
 */
package ru.ralvoza.finance.feature.chat.dialog

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView

import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetItem
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.line.App

import unnamed.AppComponent
import unnamed.AppUtils2
import unnamed.ChatPresenterFactory
import unnamed.ClickHandler
import unnamed.ColorResources
import unnamed.ComponentProvider2
import androidx.core.content.ContextCompat
import unnamed.Defaults2
import unnamed.ItemDrawableView
import unnamed.MessageStyle
import unnamed.MultiOptionObserver
import unnamed.OptionGroupState
import unnamed.PositionSelectedAction
import unnamed.SheetLayouts
import unnamed.StyleResources2
import unnamed.ViewIds
import unnamed.WidgetOptionsAdapter

class TradingSheetItemsOptionGroupFragment : BaseBottomSheetDialogFragment(true), ItemDrawableView {

    lateinit var sheetTitle: TextView

    lateinit var actionButton: MaterialCardView

    lateinit var actionButtonText: TextView

    lateinit var bottomRecycler: RecyclerView

    lateinit var adapter: WidgetOptionsAdapter

    /**
     * Passed to ClickHandler together with itemAction and itemLoading; all three are read only
     * from the fragment arguments.
     */
    var channelId: String? = null

    lateinit var itemsOptionGroup: ArrayList<ChatTradingWidgetItem>

    var itemName: String? = null

    var isSingleOptionGroup: Boolean = false

    var itemAction: String? = null

    /**
     * getInt returns 0 when ARG_ITEM_LOADING is absent, so this is not null once the arguments
     * have been read.
     */
    var itemLoading: Int? = null

    var themeColors: MessageStyle? = null

    var injector: ChatPresenterFactory? = null

    var behavior: BottomSheetBehavior<*>? = null

    /**
     * Disposes the selectionState subscription made in onCreateDialog. It is invoked before
     * resubscribing and in onDestroy.
     */
    private var selectionStateDisposer: (() -> Unit)? = null

    @InjectPresenter
    lateinit var presenter: TradingSheetItemsOptionGroupPresenter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val contentView = View.inflate(context, SheetLayouts.sheet_fragment_widget_form, null)

        themeColors = Defaults2.messageStyle

        // itemsOptionGroup is assigned only in this block, so the arguments must be set before the
        // dialog is created. A missing list becomes an empty one.
        arguments?.let {
            channelId = it.getString(ARG_CHANNEL_ID)
            itemsOptionGroup = it.getParcelableArrayList(ARG_ITEMS_OPTION_GROUP) ?: ArrayList()
            itemName = it.getString(ARG_ITEM_NAME)
            isSingleOptionGroup = it.getBoolean(ARG_IS_SINGLE_OPTION_GROUP)
            itemAction = it.getString(ARG_ITEM_ACTION)
            itemLoading = it.getInt(ARG_ITEM_LOADING)
        }

        sheetTitle = contentView.findViewById(ViewIds.sheet_title)
        actionButton = contentView.findViewById(ViewIds.widget_submit)
        actionButtonText = contentView.findViewById(ViewIds.widget_submit_text)
        bottomRecycler = contentView.findViewById(ViewIds.bottom_recycler)

        sheetTitle.text = itemName
        setActionButtonEnabled(false)

        if (itemsOptionGroup.isNotEmpty()) {
            adapter = WidgetOptionsAdapter(themeColors)
            bottomRecycler.layoutManager = LinearLayoutManager(context)
            (bottomRecycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            bottomRecycler.adapter = adapter
            // The adapter list receives the same item objects as itemsOptionGroup, so a value
            // written by setItemChecked lands on the object the adapter holds.
            adapter.items.clear()
            adapter.items.addAll(itemsOptionGroup)
        }

        actionButton.setOnClickListener(
            ClickHandler(
                channelId,
                itemAction,
                itemLoading,
                this,
            )
        )

        // Disposes the subscriptions from any earlier onCreateDialog before subscribing again, so
        // a recreated dialog does not leave two subscribers feeding the presenter.
        presenter.subscription?.dispose()
        selectionStateDisposer?.invoke()
        val positionSelectedAction = PositionSelectedAction(presenter)
        val selectionStateSubscription = OptionGroupState.selectionState.subscribe { positionSelectedAction(it) }
        selectionStateDisposer = { selectionStateSubscription.dispose() }

        val multiOptionObserver = MultiOptionObserver(presenter)
        presenter.subscription = OptionGroupState.selectionEvents.subscribe { multiOptionObserver(it) }

        dialog.setContentView(contentView)

        // Must follow setContentView, because the content's parent exists only once the dialog has
        // installed it. BottomSheetBehavior.from requires a view that carries that behavior.
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        themeColors?.let {
            val rootContext = contentView.context
            val card = contentView as? MaterialCardView

            if (card != null) {
                // 16dp converted to pixels, e.g. 32 at a density of 2.0.
                val cornerSize = AppUtils2.roundToInt(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, rootContext.resources.displayMetrics)
                ).toFloat()

                // Rounds two corners of the sheet
                val shapeModel = card.shapeAppearanceModel
                    .toBuilder()
                    .apply {
                        h(cornerSize)
                        j(cornerSize)
                    }
                    .build()

                card.shapeAppearanceModel = shapeModel
                // Falls back to the white color resource when resolveColor returns null; the title
                // below uses the same fallback.
                card.setCardBackgroundColor(
                    AppUtils2.resolveColor(rootContext, it.backgroundColor)
                        ?: ContextCompat.getColor(rootContext, ColorResources.white)
                )
            }

            contentView.findViewById<TextView>(ViewIds.sheet_title)
                .setTextColor(
                    AppUtils2.resolveColor(rootContext, it.textColor)
                        ?: ContextCompat.getColor(rootContext, ColorResources.white)
                )
        }

        return dialog
    }

    /**
     * Looks up ChatPresenterFactory through the application's App.repositoryComponent. injector
     * stays null if the application is not a ComponentProvider2 or has no repositoryComponent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application: Application? = activity?.application
        val componentProvider = application as? ComponentProvider2
        var chatPresenterFactory: ChatPresenterFactory? = null
        if (componentProvider != null) {
            val repositoryComponent = (componentProvider as App).repositoryComponent
            if (repositoryComponent != null) {
                chatPresenterFactory = (repositoryComponent.appComponent as AppComponent)
                    .chatPresenterFactoryProvider.get() as ChatPresenterFactory
            }
        }
        injector = chatPresenterFactory
    }

    /**
     * With a style, the button background takes the style's textColor and its label takes
     * backgroundColor, the reverse of the sheet. In that case enabled only changes isEnabled.
     * Without a style, only the label color follows enabled. Without a context, only isEnabled is
     * set.
     */
    override fun setActionButtonEnabled(enabled: Boolean) {
        actionButton.isEnabled = enabled

        val context = context
        val style = themeColors

        if (context != null && style != null) {
            actionButton.setCardBackgroundColor(
                AppUtils2.resolveColor(context, style.textColor)
                    ?: ContextCompat.getColor(context, ColorResources.white)
            )
            actionButtonText.setTextColor(
                AppUtils2.resolveColor(context, style.backgroundColor)
                    ?: ContextCompat.getColor(context, ColorResources.white)
            )
        } else if (context != null) {
            actionButtonText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (enabled) ColorResources.primary_black_900 else ColorResources.dark_black_30
                )
            )
        }
    }

    override fun setItemChecked(position: Int, checked: Boolean) {
        // Mutates the shared item object and rebinds just that row.
        itemsOptionGroup[position].value = checked
        adapter.notifyItemChanged(position)
    }

    /**
     * In single mode OptionGroupState.selectedPosition is -1 until something is picked. Example:
     * clicking 2 then 4 unchecks 2 and selects 4. Clicking 4 again unchecks it but keeps
     * selectedPosition at 4, so a further click on 4 checks it again. In multi mode each click
     * toggles the item in selectedItems, and hasSelection is true while that list is non-empty.
     */
    override fun onItemClick(position: Int) {
        val presenter = presenter
        val item = itemsOptionGroup[position]
        if (isSingleOptionGroup) {
            val selectedPosition = OptionGroupState.selectedPosition
            if (selectedPosition != -1) {
                if (selectedPosition == position) {
                    // A second click on the selected option toggles it
                    val viewState = presenter.viewState
                    if (item.value) {
                        viewState.setItemChecked(position, false)
                        OptionGroupState.setHasSelection(false)
                        return
                    }
                    viewState.setItemChecked(position, true)
                    OptionGroupState.setHasSelection(true)
                    return
                }
                // A different position was selected, so it is unchecked before the new one is
                // checked below.
                presenter.viewState.setItemChecked(selectedPosition, false)
            }
            OptionGroupState.selectedPosition = position
            OptionGroupState.setHasSelection(true)
            presenter.viewState.setItemChecked(position, true)
        } else {
            val selectedItems = OptionGroupState.selectedItems
            if (item.value) {
                selectedItems.remove(item)
                presenter.viewState.setItemChecked(position, false)
            } else {
                selectedItems.add(item)
                presenter.viewState.setItemChecked(position, true)
            }
            OptionGroupState.setHasSelection(selectedItems.isNotEmpty())
        }
    }

    /**
     * Clears the selection kept in OptionGroupState and the value flags on the affected items, so
     * that state does not carry over into a later sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (OptionGroupState.selectedPosition != -1) {
            itemsOptionGroup[OptionGroupState.selectedPosition].value = false
            OptionGroupState.selectedPosition = -1
        }
        if (OptionGroupState.selectedItems.isNotEmpty()) {
            OptionGroupState.selectedItems.forEach { it.value = false }
        }
        OptionGroupState.selectedItems.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources2.BottomSheetDialog_Dark)
    }

    override fun onDestroy() {
        // Only the selectionState subscription is disposed here. presenter.subscription stays on
        // the presenter until the next onCreateDialog replaces it.
        selectionStateDisposer?.invoke()
        selectionStateDisposer = null
        super.onDestroy()
    }

    /**
     * Bundle keys read in onCreateDialog.
     */
    companion object {
        private const val ARG_CHANNEL_ID = "ARG_CHANNEL_ID"
        private const val ARG_ITEMS_OPTION_GROUP = "ARG_ITEMS_OPTION_GROUP"
        private const val ARG_ITEM_NAME = "ARG_ITEM_NAME"
        private const val ARG_IS_SINGLE_OPTION_GROUP = "ARG_IS_SINGLE_OPTION_GROUP"
        private const val ARG_ITEM_ACTION = "ARG_ITEM_ACTION"
        private const val ARG_ITEM_LOADING = "ARG_ITEM_LOADING"
    }
}
