/*
 * Shows one portfolio group in collapsed form as a left and a right title, each passed through
 * TextFormatter with this view's context before it is set.
 */
package ru.ralvoza.finance.core.view.dynamic.portfolioMoney

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.ralvoza.finance.core.view.dynamic.databinding.ViewPortfolioMoneyCollapsedGroupBinding
import unnamed.TextFormatter

class PortfolioMoneyCollapsedGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The two-argument inflate attaches the layout's views directly under this ConstraintLayout.
     */
    val binding =
        ViewPortfolioMoneyCollapsedGroupBinding.inflate(LayoutInflater.from(context), this)

    fun setLeftTitle(title: String) {
        binding.leftTitle.text = TextFormatter.format(context, title)
    }

    fun setRightTitle(title: String) {
        binding.rightTitle.text = TextFormatter.format(context, title)
    }
}
