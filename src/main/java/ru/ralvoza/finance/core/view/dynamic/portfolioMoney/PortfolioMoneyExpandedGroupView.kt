/*
 * Shows one portfolio group in expanded form: two titles, a container with one row view per item,
 * and a divider whose visibility the parent card decides. Unlike the collapsed view, the titles
 * here are set without TextFormatter, and only the item values are formatted.
 */
package ru.ralvoza.finance.core.view.dynamic.portfolioMoney

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.ralvoza.finance.core.view.dynamic.databinding.ViewPortfolioMoneyExpandedGroupBinding
import ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioMoney.PortfolioMoneyGroupItemElement
import unnamed.TextFormatter
import unnamed.setVisible

class PortfolioMoneyExpandedGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding =
        ViewPortfolioMoneyExpandedGroupBinding.inflate(LayoutInflater.from(context), this)

    fun setLeftTitle(title: String) {
        binding.leftTitle.text = title
    }

    fun setRightTitle(title: String) {
        binding.rightTitle.text = title
    }

    fun addItems(items: List<PortfolioMoneyGroupItemElement>) {
        // Clearing first makes repeated calls replace the rows instead of appending to them; an
        // empty list leaves the container empty.
        binding.groupItemsContainer.removeAllViews()

        items.forEach { item ->
            val itemView = PortfolioMoneyExpandedGroupItemView(context)
            // A null value becomes an empty string before formatting, so every row has all three
            // cells set.
            itemView.setLeftValue(TextFormatter.format(itemView.context, item.leftValue ?: ""))
            itemView.setCenterValue(TextFormatter.format(itemView.context, item.centerValue ?: ""))
            itemView.setRightValue(TextFormatter.format(itemView.context, item.rightValue ?: ""))

            binding.groupItemsContainer.addView(itemView)
        }
    }

    fun setDividerVisible(isVisible: Boolean) {
        binding.divider.setVisible(isVisible)
    }
}
