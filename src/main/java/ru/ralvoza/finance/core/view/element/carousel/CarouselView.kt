/*
 * Shows a titled, horizontally scrolling carousel with an optional icon, inflating its layout into
 * this ConstraintLayout. Spacing decoration is added once at construction. The adapter and
 * CarouselLayoutManager are created on the first setData call from that call's config and then
 * kept, so later configs reach neither of them. The title, the subtitle and the icon each hide
 * themselves when given null or empty input.
 */
package ru.ralvoza.finance.core.view.element.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.core.view.databinding.ViewImagesCarouselBinding
import ru.ralvoza.finance.core.view.text.TitleSpectrum12TextView
import ru.ralvoza.finance.core.view.text.TitleTable15TextView
import unnamed.CarouselAdapter
import unnamed.CarouselConfig
import unnamed.CarouselItem
import unnamed.SpacingItemDecoration
import unnamed.TextFormatter
import unnamed.VoidAction
import unnamed.toPx

class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * at once; the fields below read from this binding and must stay declared after it.
     */
    private val binding: ViewImagesCarouselBinding =
        ViewImagesCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    private val recycler: RecyclerView = binding.list
    private val title: TitleTable15TextView = binding.title
    private val subtitle: TitleSpectrum12TextView = binding.subtitle
    private val icon: ImageView = binding.icon

    init {
        addSpacingDecoration(recycler)
    }

    /**
     * Uses 16 converted with toPx between cells and 12 at the edges; calling it again adds a
     * second decoration whose offsets add to the first.
     */
    fun addSpacingDecoration(recycler: RecyclerView) {
        val cellSpacing = 16.toPx(recycler.context)
        val edgeSpacing = 12.toPx(recycler.context)

        val decorator = SpacingItemDecoration(RecyclerView.HORIZONTAL, cellSpacing, cellSpacing, edgeSpacing)
        recycler.addItemDecoration(decorator)
    }

    fun setBackground(@DrawableRes background: Int) {
        binding.root.setBackgroundResource(background)
    }

    /**
     * Only the first call's config is used, since the adapter and layout manager are created only
     * while absent; later calls just push the new data. The safe cast skips the update if some
     * other adapter type was set.
     */
    fun setData(config: CarouselConfig, data: List<CarouselItem>) {
        if (recycler.adapter == null) {
            recycler.adapter = CarouselAdapter(config)
        }
        if (recycler.layoutManager == null) {
            recycler.layoutManager = CarouselLayoutManager(recycler.context, config)
        }
        (recycler.adapter as? CarouselAdapter)?.update(data)
    }

    fun setIcon(icon: Drawable?) {
        if (icon == null) {
            this.icon.visibility = GONE
        } else {
            this.icon.visibility = VISIBLE
            this.icon.setImageDrawable(icon)
        }
    }

    fun setIconClickListener(action: VoidAction<Unit>) {
        this.icon.setOnClickListener { action.invoke() }
    }

    /**
     * Non-empty text is passed through TextFormatter with this view's context before display, as
     * in setTitle.
     */
    fun setSubtitle(text: String?) {
        if (text.isNullOrEmpty()) {
            subtitle.visibility = GONE
        } else {
            subtitle.visibility = VISIBLE
            subtitle.text = TextFormatter.format(context, text)
        }
    }

    fun setTitle(text: String?) {
        if (text.isNullOrEmpty()) {
            title.visibility = GONE
        } else {
            title.visibility = VISIBLE
            title.text = TextFormatter.format(context, text)
        }
    }

    companion object
}
