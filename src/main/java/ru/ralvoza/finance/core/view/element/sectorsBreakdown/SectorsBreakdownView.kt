/*
 * Displays a titled vertical list of sector items inside a FrameLayout. The vertical
 * LinearLayoutManager and the spacing decoration are set at construction, while the adapter is
 * created on the first setItems call and reused, so each later call only updates its data. A null
 * or empty title hides the title view, and other text is shown without formatting.
 */
package ru.ralvoza.finance.core.view.element.sectorsBreakdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.core.view.databinding.ViewSectorsBreakdownBinding
import unnamed.SectorItem
import unnamed.SectorsAdapter
import unnamed.SpacingItemDecoration
import unnamed.toPx

class SectorsBreakdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSectorsBreakdownBinding =
        ViewSectorsBreakdownBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupList()
    }

    fun setupList() {
        with(binding.list) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Only the last spacing argument is nonzero, 10 converted with toPx; calling setupList
            // again stacks another decoration.
            addItemDecoration(SpacingItemDecoration(RecyclerView.VERTICAL, 0, 0, 10.toPx(context)))
        }
    }

    fun setItems(items: List<SectorItem>) {
        if (binding.list.adapter == null) {
            binding.list.adapter = SectorsAdapter()
        }
        (binding.list.adapter as? SectorsAdapter)?.update(items)
    }

    fun setTitle(text: String?) {
        if (text.isNullOrEmpty()) {
            binding.title.visibility = GONE
        } else {
            binding.title.visibility = VISIBLE
            binding.title.text = text
        }
    }
}
