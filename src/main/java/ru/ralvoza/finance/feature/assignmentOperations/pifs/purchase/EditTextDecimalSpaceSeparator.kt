package ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An amount field: the whole part is grouped by thousands with spaces ("1 234 567"), a comma is
 * taken as the decimal point, and at most two decimals are kept. Readers strip the spaces.
 */
class EditTextDecimalSpaceSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        filters = filters + commaAsPoint
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val formatted = format(s.toString())
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
            }
        })
    }

    /** Shows [text] as the hint of the empty field. */
    fun setHintText(text: String) {
        hint = text
    }

    companion object {
        /** A typed comma enters as the point, before any screen's watcher or a decimal key filter reads the text. */
        val commaAsPoint = InputFilter { s, start, end, _, _, _ -> if (s.subSequence(start, end).contains(',')) s.subSequence(start, end).toString().replace(',', '.') else null }

        /** "1234567,891" -> "1 234 567.89"; anything but digits and one point is dropped. */
        @JvmStatic
        fun format(raw: String): String {
            val clean = raw.replace(',', '.').filter { it.isDigit() || it == '.' }
            val point = clean.indexOf('.')
            val whole = if (point >= 0) clean.substring(0, point) else clean
            val decimals = if (point >= 0) clean.substring(point + 1).replace(".", "").take(2) else null
            val grouped = whole.reversed().chunked(3).joinToString(" ").reversed()
            return if (decimals != null) "$grouped.$decimals" else grouped
        }
    }
}
