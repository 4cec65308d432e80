/*
 * Handles the Done key of a quantity field: it hides the soft keyboard, runs the view model's
 * focus-lost callback if one is set and reports the action as handled. Every other action returns
 * false, so default handling proceeds.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class QuantityInputActionListener(
    private val input: AppCompatEditText,
    private val quantity: InputQuantityViewModel
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var flag = false
        val e = input
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = e.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(e.windowToken, 0)
            val inputFocusLost = quantity.actionInputFocusLost
            if (inputFocusLost != null) {
                // The cast allows null, so a missing callback is skipped.
                val f1 = inputFocusLost.callback as Function0<Unit>?
                f1?.invoke()
            }
            flag = true
        }
        return flag
    }
}
