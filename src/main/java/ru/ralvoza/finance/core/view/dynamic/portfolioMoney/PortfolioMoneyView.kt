/*
 * Renders a portfolio money card with a gradient title, a tappable header, a list of groups and a
 * details button. setData wires the listeners and then rebuilds the groups in collapsed or
 * expanded form. The view keeps no expanded flag of its own and reads it from the model. A header
 * tap only hands data.changeExpanded() to the StateUpdater under the model's id and changes no
 * views itself. The card redraws only when setData, or renderGroups and updateExpandedState, is
 * called again.
 */
package ru.ralvoza.finance.core.view.dynamic.portfolioMoney

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.ralvoza.finance.core.view.dynamic.databinding.ViewPortfolioMoneyBinding
import ru.ralvoza.finance.core.view.state.portfolioMoney.PortfolioMoneyViewModel
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioMoney.PortfolioMoneyGroupElement
import unnamed.Colors
import unnamed.StateUpdater
import unnamed.setVisible

class PortfolioMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(Colors.white)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = 1f
        }
    }

    val binding = ViewPortfolioMoneyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        data: PortfolioMoneyViewModel,
        onOpenDetailsAction: (DynamicAction) -> Unit,
        stateUpdater: StateUpdater
    ) {
        binding.titleView.text = data.title ?: ""
        binding.titleView.setGradient(Colors.gradient_blue_start, Colors.gradient_blue_end)
        binding.detailsButton.setText(data.detailsText ?: "")

        binding.headerContainer.setOnClickListener {
            // A null id falls back to an empty-string key.
            stateUpdater.update(data.id ?: "", data.changeExpanded())
        }
        binding.detailsButton.setOnClickListener {
            // With no action the tap does nothing, and updateExpandedState also hides the button
            // in that case.
            data.action?.let { onOpenDetailsAction(it) }
        }
        renderGroups(data.expanded, data.groupElements ?: emptyList())
        updateExpandedState(data.expanded, data.action != null)
    }

    fun renderGroups(expanded: Boolean, groupElements: List<PortfolioMoneyGroupElement>) {
        // Every call rebuilds the groups from scratch, so switching between expanded and collapsed
        // swaps the view type of every group.
        binding.groupsContainer.removeAllViews()
        groupElements.forEachIndexed { index, item ->
            if (expanded) {
                val groupView =
                    PortfolioMoneyExpandedGroupView(binding.root.context).apply {
                        setLeftTitle(item.leftTitle ?: "")
                        setRightTitle(item.rightTitle ?: "")
                        addItems(item.items ?: emptyList())
                        // No divider after the last group
                        setDividerVisible(index < groupElements.size - 1)
                    }
                binding.groupsContainer.addView(groupView)
            } else {
                val groupView =
                    PortfolioMoneyCollapsedGroupView(binding.root.context).apply {
                        setLeftTitle(item.leftTitle ?: "")
                        setRightTitle(item.rightTitle ?: "")
                    }
                binding.groupsContainer.addView(groupView)
            }
        }
    }

    fun updateExpandedState(expanded: Boolean, hasDetailsAction: Boolean) {
        // A 180-degree rotation flips the header icon for the expanded state. For example,
        // expanded=true with hasDetailsAction=false gives a flipped icon and a hidden details
        // button.
        binding.iconView.rotation = if (expanded) 180f else 0f
        binding.detailsButton.setVisible(expanded && hasDetailsAction)
    }
}
