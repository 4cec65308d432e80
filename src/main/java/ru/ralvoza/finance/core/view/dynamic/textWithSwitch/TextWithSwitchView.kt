/*
 * A table cell preset in init to a title-and-subtitle left side, a switch on the right and an
 * underline. setData fills both texts as markdown and installs the switch listener. The listener
 * reports data.switch_() under the model id and then fires the optional action.
 */
package ru.ralvoza.finance.core.view.dynamic.textWithSwitch

import android.content.Context
import android.util.AttributeSet

import ru.ralvoza.finance.core.view.tables.cell.CellTablesView
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.network.model.dynamicForm.stateElements.textWithSwitch.TextWithSwitchViewModel

import unnamed.StateUpdater
import unnamed.ViewColors
import unnamed.setMarkdownText
import unnamed.setVisible

class TextWithSwitchView @JvmOverloads  constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CellTablesView(context, attrs, defStyleAttr) {

    init {
        // The left and right modes set here decide which cell parts are shown, and setData relies
        // on the subtitle and switch being present.
        setBackgroundResource(ViewColors.white)
        setLeftMode(CellTablesView.LeftMode.TEXT_SUBTITLE)
        setRightMode(CellTablesView.RightMode.SWITCH_VIEW)
        setUnderline(true)
    }

    fun setData(data: TextWithSwitchViewModel, onProcessAction: (DynamicAction) -> Unit, stateUpdater: StateUpdater) {
        binding.titleView.setMarkdownText(data.caption.orEmpty())

        // The subtitle is hidden when it is null or empty.
        binding.subtitleView.setVisible(data.subtitle.isNullOrEmpty().not())
        binding.subtitleView.setMarkdownText(data.subtitle.orEmpty())

        // The listener is replaced on each setData call, and the update key falls back to an empty
        // string when the id is null.
        binding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            stateUpdater.update(data.id.orEmpty(), data.switch_())
            data.action?.let {
                onProcessAction(it)
            }
        }
    }
}
