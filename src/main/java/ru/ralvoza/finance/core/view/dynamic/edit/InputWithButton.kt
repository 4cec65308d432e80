/*
 * A custom form field that pairs an amount input with a button which opens a popup list of items
 * to choose from. setData must be called first: it picks the selected item, clears the change
 * baseline, styles the views and wires every listener to the given element and callbacks. getValue
 * returns the selected item's key and the input value, and stores that map as the baseline. The
 * element's action then fires in three cases: when the input loses focus or a popup closes after
 * the value differs from that baseline, and whenever an item is picked from the list.
 */
package ru.ralvoza.finance.core.view.dynamic.edit

import android.content.Context
import android.graphics.PorterDuff
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DividerItemDecoration
import ru.ralvoza.finance.core.view.dynamic.databinding.ViewInputWithButtonBinding
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.inputWithButton.InputWithButtonElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.inputWithButton.InputWithButtonElementItem
import unnamed.AppColors
import unnamed.AppDrawables
import unnamed.AppStrings
import unnamed.FormValueProvider
import unnamed.LinkTextFormatter
import unnamed.ListItem
import unnamed.Navigator
import unnamed.PopupBuilder
import unnamed.PopupState
import unnamed.SelectableEntry
import unnamed.SelectionListAdapter
import unnamed.SubscriptionHandle
import unnamed.observePopupState

class InputWithButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    FormValueProvider {
    private val binding: ViewInputWithButtonBinding =
        ViewInputWithButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as an empty item until setData picks one. Its key is reported by getValue, and
     * showItemsDialog matches it by identity to mark the chosen row.
     */
    private var selectedItem: InputWithButtonElementItem =
        InputWithButtonElementItem()
    /**
     * Subscription to the selections of the most recently shown list adapter. It is replaced each
     * time a dialog opens and disposed on detach.
     */
    private var disposable: SubscriptionHandle? = null

    // Last reported value, used to detect changes since then
    private var valueMap: Map<String, Any?> = mapOf()
    /**
     * setData replaces this with a closure that fires the action on change, so a popup that closes
     * before setData does nothing.
     */
    private var onPopupClosed: () -> Unit = {}

    init {
        binding.inputTouchArea.setOnClickListener { view -> focusInputAndShowKeyboard(binding, context, view) }
        // Watches popup state on the root view; onPopupStateChanged reacts only to CLOSED.
        rootView.observePopupState()
            .subscribe { state -> onPopupStateChanged(state) }
    }

    private fun isInputChanged(button: InputWithButton) =
        button.hasChanges()

    private fun focusInputAndShowKeyboard(
        binding: ViewInputWithButtonBinding,
        context: Context,
        view: View
    ) {
        if (!binding.input.isFocused) {
            // Puts the cursor after the last character before focusing, e.g. at position 3 for
            // "150".
            binding.input.setSelection(binding.input.text.toString().length)
            binding.input.requestFocus()
            // The safe cast means the keyboard is simply not shown if the service is unavailable.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun onPopupStateChanged(state: PopupState) {
        if (state == PopupState.CLOSED)
            onPopupClosed.invoke()
    }

    private fun onContainerClick(
        button: InputWithButton,
        data: InputWithButtonElement,
        navigator: Navigator?,
        popupBuilder: PopupBuilder,
        onProcessAction: (DynamicAction) -> Unit,
        view: View
    ) {
        // Tapping the button container and tapping the button text both open the same list dialog.
        button.showItemsDialog(data, navigator, popupBuilder, onProcessAction)
    }

    private fun onButtonClick(
        button: InputWithButton,
        data: InputWithButtonElement,
        navigator: Navigator?,
        popupBuilder: PopupBuilder,
        onProcessAction: (DynamicAction) -> Unit,
        view: View
    ) {
        button.showItemsDialog(data, navigator, popupBuilder, onProcessAction)
    }

    private fun onInputFocusChanged(
        button: InputWithButton,
        data: InputWithButtonElement,
        onProcessAction: (DynamicAction) -> Unit,
        view: View,
        hasFocus: Boolean
    ) {
        // Reacts only to focus loss and only when the value differs from the last getValue
        // baseline. Right after setData that baseline is empty, so a non-null key or input value
        // counts as a change until getValue is called.
        if (!hasFocus) {
            if (button.hasChanges())
                data.action?.let {
                    onProcessAction.invoke(it)
                }
        }
    }

    private fun onItemSelected(
        listDialogFragment: AppCompatDialogFragment,
        button: InputWithButton,
        onProcessAction: (DynamicAction) -> Unit,
        data: InputWithButtonElement,
        selected: SelectableEntry
    ) {
        // The dialog is dismissed for any entry, including one that is then ignored because it is
        // not an item.
        listDialogFragment.dismiss()

        if (selected !is InputWithButtonElementItem) return

        button.selectedItem = selected
        button.binding.iwbButtonText.setFormattedText(selected.title)

        // Unlike the focus and popup paths, this fires the action on every pick without checking
        // hasChanges, so picking the same item again still fires it.
        val action = data.action ?: return
        onProcessAction.invoke(action)
    }

    private fun TextView.setFormattedText(text: String?) {
        // Link movement makes links produced by LinkTextFormatter clickable. A multiplier of 1
        // keeps the existing extra line spacing.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setLineSpacing(this.lineSpacingExtra, 1f)
        this.setText(
            LinkTextFormatter.format(this.context, text),
            TextView.BufferType.SPANNABLE
        )
    }

    override fun getValue(): Any? {
        // Reading the value also resets the baseline, so hasChanges compares against the most
        // recent getValue call.
        valueMap = mapOf(
            "selectedItem" to selectedItem.key,
            "inputValue" to binding.input.value
        )
        return valueMap
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

    private fun showItemsDialog(
        element: InputWithButtonElement,
        navigator: Navigator?,
        popupBuilder: PopupBuilder,
        onProcessAction: (DynamicAction) -> Unit,
    ) {
        val adapter = SelectionListAdapter(null, false) {}
        // indexOfFirst uses identity, so if no item is the same object it returns -1 and no row is
        // marked.
        val selectedIndex = element.items?.indexOfFirst { it === selectedItem } ?: 0
        val items =
            element.items?.mapIndexed { index, item -> ListItem.Selectable(item = item, selectedIndex == index) }
                ?: return
        adapter.setItems(items)
        val popupTitle = context.getString(AppStrings.type_of_purchase_dialog_title)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(context, AppDrawables.divider_recycler_gs_items)
            ?.let { divider.setDrawable(it) }

        val listDialogFragment = popupBuilder
            .buildListDialog(
                title = popupTitle,
                content = adapter,
                decorator = divider
            )

        // The previous adapter subscription is disposed first, so only the newest dialog can call
        // onItemSelected.
        disposable?.dispose()
        disposable = adapter.publisher.subscribe { onItemSelected(listDialogFragment, this, onProcessAction, element, it) }

        // With a null navigator the dialog is built and subscribed to but never shown.
        navigator?.showDialog(listDialogFragment)
    }

    /**
     * Compares against values stored under the same keys that getValue writes; missing keys read
     * as null.
     */
    private fun hasChanges() =
        valueMap["selectedItem"] != selectedItem.key || valueMap["inputValue"] != binding.input.value

    fun setData(
        data: InputWithButtonElement,
        navigator: Navigator?,
        popupBuilder: PopupBuilder,
        onProcessAction: (DynamicAction) -> Unit,
    ) {
        // A null index means the first item. Null items or an out-of-range index fall back to an
        // empty item. showItemsDialog marks this same item, so the marked row matches the
        // button.
        selectedItem = data.items?.getOrNull(data.selectedItemIndex ?: 0) ?: InputWithButtonElementItem()
        // Clears the baseline, so the change checks measure from this setData call.
        valueMap = mapOf()

        with(binding) {
            // Wraps the button background and tints it accent blue in SRC_OVER mode.
            val wrappedBackground = DrawableCompat.wrap(this.button.background)
            DrawableCompat.setTint(
                wrappedBackground,
                ContextCompat.getColor(context, AppColors.accent_blue)
            )
            DrawableCompat.setTintMode(
                wrappedBackground,
                PorterDuff.Mode.SRC_OVER
            )
            this.button.background = wrappedBackground

            iwbCaption.setFormattedText(data.caption)
            iwbButtonText.setFormattedText(selectedItem.title)
            // Missing values fall back to precision 2, no currency sign and a default text of "0".
            input.setPrecision(data.precision ?: 2)
            input.setCurrencySign(data.inputCurrency ?: "")
            input.setText(data.inputDefaultValue ?: "0")

            // A null flag counts as false, so the input is disabled and greyed out unless the
            // element enables it.
            val isInputEnabled = data.isInputEnabled == true
            input.isEnabled = isInputEnabled
            input.setTextColor(
                if (!isInputEnabled) ContextCompat.getColor(
                    context,
                    AppColors.primary_black_350
                )
                else ContextCompat.getColor(context, AppColors.primary_black_900)
            )

            // Each listener captures this call's data and callbacks; calling setData again
            // replaces all of them.
            this.button.setOnClickListener { view ->
                onContainerClick(this@InputWithButton, data, navigator, popupBuilder, onProcessAction, view)
            }
            iwbButtonText.setOnClickListener { view ->
                onButtonClick(this@InputWithButton, data, navigator, popupBuilder, onProcessAction, view)
            }
            input.setOnFocusChangeListener { view, hasFocus ->
                onInputFocusChanged(this@InputWithButton, data, onProcessAction, view, hasFocus)
            }
            // Runs on every popup close and fires the action only if the value changed since the
            // baseline.
            onPopupClosed = {
                if (isInputChanged(this@InputWithButton))
                    data.action?.let {
                        onProcessAction.invoke(it)
                    }
            }
        }
    }
}
