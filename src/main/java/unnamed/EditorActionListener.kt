/*
 * Handles keyboard actions for the input of an EditView. Done clears focus from its input view,
 * and Next hides the keyboard and clears focus when the next focusable view below is not an
 * EditText.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import ru.ralvoza.finance.core.view.dynamic.edit.EditText
import ru.ralvoza.finance.core.view.dynamic.edit.EditView

class EditorActionListener(
    val editView: EditView
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?) =
        when {
            actionId == EditorInfo.IME_ACTION_DONE -> {
                // снимаем фокус с поля ввода
                getFocus(editView.inputView)
                // Every branch returns false, so the action is not consumed and the TextView still
                // applies its own default handling for it.
                false
            }

            // Если ниже нет поля ввода, скрываем клавиатуру
            actionId == EditorInfo.IME_ACTION_NEXT && v.focusSearch(View.FOCUS_DOWN) !is EditText -> {
                val imm: InputMethodManager = editView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editView.windowToken, 0)
                getFocus(v)
                false
            }

            else -> false
        }

    /**
     * Убираем фокус с указанного элемента
     */
    private fun getFocus(view: View) = view.clearFocus()
}
