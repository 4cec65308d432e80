/*
 * A single click listener whose kind field picks one of four behaviours, with subject, owner and
 * extra holding the objects that behaviour needs, cast to its types on each click. Kind 0
 * publishes a chat message's text, and kind 1 focuses a quantity input's edit field and opens the
 * soft keyboard. Kind 2 moves the single selection in a radio-style adapter, and any other kind
 * runs an attachment action and then dismisses its dialog. The constructor arguments must match
 * the kind, or onClick throws ClassCastException, and a null argument makes the Kotlin null checks
 * throw.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Map;

import ru.ralvoza.finance.core.view.dynamic.edit.QuantityInput;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object subject;
    public final Object owner;
    public final Object extra;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object extra = this.extra;
        Object owner = this.owner;
        Object subject = this.subject;
        switch (this.kind) {
            case 0: {
                ChatMessage2 chatMessage = (ChatMessage2) subject;
                Intrinsics.checkNotNullParameter(chatMessage, "$currentMessage");
                ChatMessageAdapter chatMessageAdapter = (ChatMessageAdapter) owner;
                Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
                String text = chatMessage.text;
                // A null text is treated as empty, so the length check below covers both cases.
                if (text == null) {
                    text = "";
                }
                int length = text.length();
                EventSubject messageClicks = chatMessageAdapter.messageClicks;
                // Fall back to the text shown in the view when the message has none.
                if (length <= 0) {
                    TextView textView = (TextView) extra;
                    // Nothing is published when both the message text and the view's text are
                    // empty.
                    if (textView.getText().toString().length() <= 0) {
                        return;
                    }
                    text = textView.getText().toString();
                }
                // Example: a message with null text, shown in a TextView that reads "Hi",
                // publishes "Hi".
                messageClicks.onNext(text);
                return;
            }
            case 1: {
                int defaultFlag = QuantityInput.DEFAULT_FLAG;
                QuantityInputBinding binding = (QuantityInputBinding) subject;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                QuantityInput quantityInput = (QuantityInput) owner;
                Intrinsics.checkNotNullParameter(quantityInput, "this$0");
                Context context = (Context) extra;
                Intrinsics.checkNotNullParameter(context, "$context");
                AppCompatEditText editText = (AppCompatEditText) binding.inputField;
                // A field that already has focus is left alone unless the input state is CLOSED,
                // so its cursor position is not moved.
                if (editText.isFocused() && quantityInput.state != QuantityInputState.CLOSED) {
                    return;
                }
                // The cursor is moved to the end of the current text before the field takes focus.
                editText.setSelection(String.valueOf(editText.getText()).length());
                editText.requestFocus();
                Object systemService = context.getSystemService("input_method");
                InputMethodManager inputMethodManager;
                // The service is checked by type, so if no InputMethodManager is returned the
                // keyboard is simply not shown.
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                } else {
                    inputMethodManager = null;
                }
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 1);
                }
                return;
            }
            case 2: {
                RadioItemWrapper itemWrapper = (RadioItemWrapper) subject;
                Intrinsics.checkNotNullParameter(itemWrapper, "$item");
                RadioSelectorAdapter radioSelectorAdapter = (RadioSelectorAdapter) owner;
                Intrinsics.checkNotNullParameter(radioSelectorAdapter, "this$0");
                SelectorViewHolder selectorViewHolder = (SelectorViewHolder) extra;
                Intrinsics.checkNotNullParameter(selectorViewHolder, "$holder");
                // Tapping the item that is already selected does nothing.
                if (itemWrapper.selected) {
                    return;
                }
                itemWrapper.selected = true;
                int position = selectorViewHolder.c();
                SelectorItemPayload payload = new SelectorItemPayload(itemWrapper.selected);
                ItemChangeNotifier changeNotifier = radioSelectorAdapter.changeNotifier;
                // Only the tapped row is notified, with a payload carrying its new selected state.
                changeNotifier.notifyItemRangeChanged(position, 1, payload);
                ArrayList items = radioSelectorAdapter.items;
                int size = items.size();
                int selectedIndex = radioSelectorAdapter.selectedIndex;
                // Deselect the previously selected item.
                if (selectedIndex >= 0 && selectedIndex < size) {
                    // The range check skips deselection when selectedIndex is negative, for
                    // example -1 before any selection, or when it is at or beyond the current item
                    // count.
                    changeNotifier.notifyItemRangeChanged(selectedIndex, 1, new SelectorItemPayload(false));
                    ((RadioItemWrapper) items.get(radioSelectorAdapter.selectedIndex)).selected = false;
                }
                // The tapped position becomes the new selected index, and the item's value is then
                // emitted to selections.
                radioSelectorAdapter.selectedIndex = selectorViewHolder.c();
                radioSelectorAdapter.selections.onNext(itemWrapper.value);
                return;
            }
            default: {
                Map.Entry entry = (Map.Entry) subject;
                Intrinsics.checkNotNullParameter(entry, "$item");
                Attachment attachment = (Attachment) owner;
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                DismissibleDialog dialog = (AttachmentActionsDialog) extra;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Function1) entry.getValue()).invoke(attachment);
                // The dialog is dismissed only after the chosen function has run on the
                // attachment.
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * The argument order differs from the field order: subject, owner, extra, then kind.
     */
    public ClickHandler2(Object subject, Object owner, Object extra, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.owner = owner;
        this.extra = extra;
    }
}
