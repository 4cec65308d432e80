package unnamed

import android.widget.EditText

/**
 * The quantity input's typed text for one bound model: each text the user types goes with the
 * caret position to the model's text-change action (QuantityElementMapper's formatter, which turns
 * it into the element's new client state).
 */
class InputState(private val input: EditText, private val item: InputQuantityViewModel) {
    fun onTextChanged(text: String?) {
        @Suppress("UNCHECKED_CAST")
        (item.onTextChangeAction?.callback as? (String?, Int) -> Unit)?.invoke(text, input.selectionStart)
    }
}
