/*
 * Lays carousel items out in a single horizontal, non-reversed row and gives every child the same
 * fixed size from the item config. All three layout-params factories ignore their arguments and
 * delegate to createLayoutParams, so sizes from XML or other params are replaced.
 */
package ru.ralvoza.finance.core.view.element.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.feature.network.dynamicForm.elements.carousel.ItemConfig
import unnamed.toPx

class CarouselLayoutManager(
    private val context: Context,
    private val config: ItemConfig,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return createLayoutParams()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return createLayoutParams()
    }

    fun createLayoutParams(): RecyclerView.LayoutParams {
        // Each dimension is converted with toPx on its own, falling back to WRAP_CONTENT when
        // null; for example, a width of 120 with a null height gives a converted width and a
        // wrapped height.
        return RecyclerView.LayoutParams(
            config.width?.toPx(context) ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            config.height?.toPx(context) ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return createLayoutParams()
    }
}
