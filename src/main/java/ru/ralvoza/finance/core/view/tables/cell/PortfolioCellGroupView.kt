/*
 * Builds a group row for a portfolio table: a header with title, subtitle, share, amount, amount
 * change and an arrow icon, above a container of nested rows. Callers fill the texts through the
 * setters, while bind only shows or hides the share and change views. setExpanded switches the
 * header between showing its figures and showing only the nested rows.
 */
package ru.ralvoza.finance.core.view.tables.cell

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ru.ralvoza.finance.core.view.databinding.ViewPortfolioCellGroupBinding
import unnamed.BindableView
import unnamed.Colors
import unnamed.TextFormatter
import unnamed.setVisible

/**
 * Раскрываемая ячейка группы портфеля со вложенными элементами.
 */
class PortfolioCellGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BindableView {

    private val binding: ViewPortfolioCellGroupBinding

    init {
        // The generated binding attaches the layout to this view, so its views become children of
        // this LinearLayout.
        binding = ViewPortfolioCellGroupBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        setBackgroundResource(Colors.white)
        // Elevation exists only from API 21, so older devices show the cell without a shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = 1f
        }
    }

    /**
     * Only visibility comes from data: a null map, a missing key or a null value hides the view.
     * The texts themselves must be set with setAlloc and setSubValue.
     */
    override fun bind(baseUrl: String, data: Map<String, Any?>?) {
        setAllocVisible(data?.get("alloc") != null)
        setSubValueVisible(data?.get("subValue") != null)
    }

    fun setAlloc(alloc: CharSequence) {
        // A String goes through TextFormatter with this context, and any other CharSequence, such
        // as styled text, is shown unchanged. The other text setters follow the same rule.
        binding.percentView.text = if (alloc is String) {
            TextFormatter.format(context, alloc)
        } else {
            alloc
        }
    }

    fun setAllocVisible(visible: Boolean) {
        binding.percentView.setVisible(visible)
    }

    fun setTitle(title: CharSequence) {
        binding.titleView.text = if (title is String) {
            TextFormatter.format(context, title)
        } else {
            title
        }
    }

    fun setSubtitle(title: CharSequence) {
        binding.subtitleView.text = if (title is String) {
            TextFormatter.format(context, title)
        } else {
            title
        }
    }

    fun setSubtitleVisible(visible: Boolean) {
        binding.subtitleView.setVisible(visible)
    }

    fun setValue(value: CharSequence) {
        binding.amountView.text = if (value is String) {
            TextFormatter.format(context, value)
        } else {
            value
        }
    }

    fun setSubValue(subValue: CharSequence) {
        binding.amountChangeView.text = if (subValue is String) {
            TextFormatter.format(context, subValue)
        } else {
            subValue
        }
    }

    fun setSubValueVisible(visible: Boolean) {
        binding.amountChangeView.setVisible(visible)
    }

    /**
     * Collapsing makes the share and change views visible whatever bind chose, so call bind or the
     * visibility setters after setExpanded to keep them hidden. minimumHeight takes pixels.
     */
    fun setExpanded(expanded: Boolean) {
        binding.headerContainer.minimumHeight = if (expanded) HEADER_MIN_HEIGHT_EXPANDED else HEADER_MIN_HEIGHT
        binding.percentView.setVisible(!expanded)
        binding.subtitleView.setVisible(!expanded)
        binding.amountView.setVisible(!expanded)
        binding.amountChangeView.setVisible(!expanded)
        binding.itemsContainer.setVisible(expanded)
        binding.iconView.rotation = if (expanded) 180f else 0f
    }

    /**
     * Replaces all nested rows, keeping the list order. An empty list leaves the container empty,
     * and addView throws for a view that already has a parent.
     */
    fun setItems(items: List<View>) {
        binding.itemsContainer.removeAllViews()
        items.forEach { binding.itemsContainer.addView(it) }
    }

    /**
     * Only the header gets the listener, so taps on nested rows do not reach it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.headerContainer.setOnClickListener(listener)
    }

    companion object {
        private const val HEADER_MIN_HEIGHT = 69
        private const val HEADER_MIN_HEIGHT_EXPANDED = 48
    }

}
