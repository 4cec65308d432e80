/*
 * Shows one row of an expanded group as three text cells (left, center and right). The setters
 * write the given text unchanged, so callers must format it first, as
 * PortfolioMoneyExpandedGroupView does.
 */
package ru.ralvoza.finance.core.view.dynamic.portfolioMoney

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.ralvoza.finance.core.view.dynamic.databinding.ViewPortfolioMoneyExpandedGroupItemBinding

class PortfolioMoneyExpandedGroupItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding =
        ViewPortfolioMoneyExpandedGroupItemBinding.inflate(LayoutInflater.from(context), this)

    fun setLeftValue(text: CharSequence) {
        binding.leftValue.text = text
    }

    fun setCenterValue(text: CharSequence) {
        binding.centerValue.text = text
    }

    fun setRightValue(text: CharSequence) {
        binding.rightValue.text = text
    }
}
