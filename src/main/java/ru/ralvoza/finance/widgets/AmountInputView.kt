/*
 * Compound amount field that inflates its own layout, fills the hint and postfix from XML
 * attributes, and exposes the typed number as amount. A watcher puts "0" back whenever the text is
 * cleared, so the edit text never stays empty. A click anywhere on the view either focuses the
 * field or raises the keyboard. setError switches the hint and underline between the two colors
 * read at construction, and shows the error icon and an optional message.
 */
package ru.ralvoza.finance.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.EditTextDecimalSpaceSeparator
import unnamed.SimpleTextWatcher
import unnamed.StyleableAttrs
import unnamed.visible

class AmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

  /**
   * Lazy lookups with !! throw if the inflated layout lacks the id; init inflates the layout
   * before any of them is first used.
   */
  private val hintTextView by lazy { findViewById<TextView>(R.id.hint_textview)!! }
  private val postfixTextView by lazy { findViewById<TextView>(R.id.postfix_textview)!! }
  private val valueEditText by lazy { findViewById<AppCompatEditText>(R.id.value_edittext)!! }
  private val errorIconView by lazy { findViewById<ImageView>(R.id.icon_error)!! }
  private val underlineView by lazy { findViewById<View>(R.id.underline)!! }
  private val errorTextView by lazy { findViewById<TextView>(R.id.text_error)!! }

  private val normalColor: Int
  private val errorColor: Int

  /**
   * Keeps only digits and dots, then drops trailing dots: "1 234.50" becomes 1234.5 and "12."
   * becomes 12.0. Two dots, as in "1.2.3", give null. Null text also gives null, because its
   * toString() is "null", which filters down to "".
   */
  val amount: Double?
    get() = try {
      getText().toString()
          .filter { it.isDigit() || it == '.' }
          .trimEnd('.')
          .toDoubleOrNull()
    } catch (e: Throwable) {
      null
    }

  val editText: AppCompatEditText get() = valueEditText

  init {
    View.inflate(context, R.layout.view_input_amount, this)
    orientation = LinearLayoutCompat.VERTICAL

    // Attributes are read by index from StyleableAttrs.AmountInputView; only indices 1 (hint) and
    // 3 (postfix) are used, and the array is recycled right after.
    val typedArray = context.theme.obtainStyledAttributes(
        attrs,
        StyleableAttrs.AmountInputView,
        defStyle,
        0
    )

    typedArray.getString(1)?.let(hintTextView::setText)
    typedArray.getString(3)?.let(postfixTextView::setText)
    typedArray.recycle()
    // A typed comma is the decimal point: it becomes one before the decimal input's filter drops it.
    valueEditText.filters += EditTextDecimalSpaceSeparator.commaAsPoint
    valueEditText.addTextChangedListener(object: SimpleTextWatcher() {
      override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
      ) {
        // Clearing the field writes "0" back, so amount reads 0.0 rather than null for an emptied
        // field; the nested change event sees "0" and stops there.
        if(s.toString().isEmpty()) {
          valueEditText.setText("0")
        }
      }

    })
    valueEditText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as? InputMethodManager
        inputManager?.showSoftInput(valueEditText, InputMethodManager.SHOW_IMPLICIT)
      }
    }
    // If the field already has focus, only the keyboard is shown again; otherwise focus is
    // requested and the focus listener shows the keyboard. Outside an Activity context the cast
    // gives null, so the else branch always runs.
    setOnClickListener {
      val activity = context as? Activity

      if (activity?.currentFocus == valueEditText) {

        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as? InputMethodManager
        inputManager?.showSoftInput(valueEditText, InputMethodManager.SHOW_IMPLICIT)
      } else {
        valueEditText.requestFocus()
      }
    }

    normalColor = ContextCompat.getColor(context, R.color.primary_black_500)
    errorColor = ContextCompat.getColor(context, R.color.primary_red_900)
  }

  fun setText(text: String?) {
    valueEditText.setText(text)
  }

  fun getText(): String? = valueEditText.text?.toString()

  fun setError(isError: Boolean, errorMessage: String? = null) {
    if (isError) {
      errorIconView.visible(true)
      hintTextView.setTextColor(errorColor)
      underlineView.setBackgroundColor(errorColor)
      // With a null message the error text keeps whatever visibility it already had.
      if (errorMessage != null) {
        errorTextView.text = errorMessage
        errorTextView.visible(true)
      }
    } else {
      errorIconView.visibility = View.GONE
      hintTextView.setTextColor(normalColor)
      underlineView.setBackgroundColor(normalColor)
      errorTextView.visibility = View.GONE
    }
  }

}
