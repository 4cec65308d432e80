/*
 * Shows a caption and three label-value rows from a PnlBarElement, with every row label and value
 * rendered as clickable link text. All seven text views are looked up once at construction.
 * setData then fills them, passing each row's key and value through bindLinkText.
 */
package ru.ralvoza.finance.core.view.dynamic.pnlView

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pnlBar.PnlBarElement
import unnamed.R
import unnamed.TextLinkFormatter

class PnlView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * View.inflate with a non-null root attaches the layout and returns that root, which is this
     * view, so the cast holds. This must stay above the lookups below.
     */
    private val root = inflate(context, R.layout.view_pnl_bar, this) as ConstraintLayout

    private val caption: AppCompatTextView = root.findViewById(R.id.pnlCaption)!!
    private val leftmostLabel: AppCompatTextView = root.findViewById(R.id.pnlLeftmostRowLabel)!!
    private val leftmostValue: TextView = root.findViewById(R.id.pnlLeftmostRowValue)!!
    private val rightmostLabel: AppCompatTextView = root.findViewById(R.id.pnlRightmostRowLabel)!!
    private val rightmostValue: TextView = root.findViewById(R.id.pnlRightmosRowValue)!!
    private val centralLabel: AppCompatTextView = root.findViewById(R.id.pnlCentralRowLabel)!!
    private val centralValue: AppCompatTextView = root.findViewById(R.id.pnlCentralRowValue)!!

    fun bindLinkText(textView: TextView, value: String?) {
        textView.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // This reapplies the current extra spacing with a multiplier of 1, so only the
            // additive spacing stays in effect.
            setLineSpacing(lineSpacingExtra, 1f)
        }

        val span = TextLinkFormatter.format(textView.context, value)
        textView.setText(span, TextView.BufferType.SPANNABLE)
    }

    fun setData(data: PnlBarElement) {
        // Only the caption is set as plain text. A missing row item passes null to the formatter.
        caption.text = data.caption

        bindLinkText(leftmostLabel, data.leftmostItem?.key)
        bindLinkText(leftmostValue, data.leftmostItem?.value)

        bindLinkText(rightmostLabel, data.rightmostItem?.key)
        bindLinkText(rightmostValue, data.rightmostItem?.value)

        bindLinkText(centralLabel, data.centralItem?.key)
        bindLinkText(centralValue, data.centralItem?.value)
    }
}
