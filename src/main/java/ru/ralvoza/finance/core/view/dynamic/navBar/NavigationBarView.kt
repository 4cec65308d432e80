package ru.ralvoza.finance.core.view.dynamic.navBar

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt
import ru.ralvoza.finance.core.R
import unnamed.ImageUtils
import unnamed.NavigationBarItem
import unnamed.ObjectPool
import unnamed.resolveColor

/**
 * Horizontal bar of equally weighted items. View ids come from getNavBarId, which has only five
 * distinct values.
 */
internal class NavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG
) : LinearLayout(context, attrs, defStyle) {

    private val tag = NavigationBarView::class.simpleName
    var barItems = listOf<NavigationBarItem>()
    val scale = 1.15f
    val duration = 220L

    /**
     * Badge drawables keyed by badge text, so items with the same text share one entry.
     */
    private val cache = LinkedHashMap<String?, BitmapDrawable?>()
    var imageLoadDisposable: Disposable? = null

    /**
     * currentTabIndex must be a valid index of barItems, or the final call throws.
     */
    private fun setupBars(currentTabIndex: Int) {
        for (index in barItems.indices) {
            val item = barItems[index]
            val itemBarView = NavigationBarItemView(context, null, 0)

            itemBarView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f).apply {
                gravity = Gravity.CENTER
            }
            itemBarView.id = getNavBarId(index)
            itemBarView.setOnClickListener {
                // Items built here highlight themselves on click. They do not call item.onClick;
                // only the same-size path in setItems sets that.
                animateItems(index, item)
            }

            if (itemBarView.parent != null) {
                (itemBarView.parent as ViewGroup).removeView(itemBarView)
            }

            this.addView(itemBarView)
        }

        animateItems(currentTabIndex, barItems[currentTabIndex])
    }

    fun setBadge(
        counter: String?,
        badgeColor: String?,
        badgeTextColor: String?,
        itemView: NavigationBarItemView
    ) {
        // A null or empty counter hides the badge instead of drawing an empty one.
        if (counter.isNullOrEmpty()) {
            itemView.counterView.visibility = View.GONE
        } else {
            val bgColor = badgeColor?.let { context.resolveColor(it) }
                ?: ContextCompat.getColor(context, R.color.accent_blue)
            val textColor = badgeTextColor?.let { context.resolveColor(it) }
                ?: ContextCompat.getColor(context, R.color.white)
            val typeface = R.font.medium

            val bitmap = ObjectPool.createColoredBadge(context, bgColor, counter, typeface, textColor)
            itemView.counterView.visibility = View.VISIBLE
            itemView.counterView.setImageBitmap(bitmap)
        }
    }

    /**
     * Every item is first drawn in grey, then the selected one in its own colours. Both are
     * posted, and the selected item's runnable is queued last, so its look wins.
     */
    fun animateItems(newSelectedIndex: Int, newSelectedItem: NavigationBarItem) {

        for (i in barItems.indices) {
            val itemBarView: NavigationBarItemView = this.findViewById(getNavBarId(i))
            val item = barItems[i]

            // Posted so that textView has been laid out and its width is known when the bitmaps
            // are sized.
            itemBarView.textView.post {
                val textBitmap = ObjectPool.createTextBitmap(
                    context,
                    item.title,
                    R.font.semi_bold,
                    R.color.grey_450
                )

                ObjectPool.createVectorBitmap(
                    context,
                    item.iconRes,
                    R.color.grey_450,
                    itemBarView.textView.width,
                )?.let { drawable ->
                    val scaleDrawable =
                        ImageUtils.create(
                            context,
                            drawable,
                            itemBarView.textView.width,
                            ((itemBarView.textView.width - ((itemBarView.textView.width - drawable.width) / scale)).roundToInt())
                        )
                    itemBarView.iconView.setImageDrawable(scaleDrawable)
                    itemBarView.textView.setImageBitmap(textBitmap)
                }
            }
        }

        val itemBarView: NavigationBarItemView = this.findViewById(getNavBarId(newSelectedIndex))

        itemBarView.textView.post {
            val textBitmap = ObjectPool.createTextBitmap(
                context,
                newSelectedItem.title,
                R.font.semi_bold,
                newSelectedItem.textColorRes
            )

            ObjectPool.createVectorBitmap(
                context,
                newSelectedItem.iconRes,
                newSelectedItem.bgColorRes,
                itemBarView.textView.width,
            )?.let { drawable ->
                val scaleDrawable =
                    ImageUtils.create(
                        context,
                        drawable,
                        itemBarView.textView.width,
                        ((itemBarView.textView.width / scale)).roundToInt()
                    )
                itemBarView.iconView.setImageDrawable(scaleDrawable)
                itemBarView.textView.setImageBitmap(textBitmap)
            }
        }
    }

    /**
     * Empty lists hide the bar, and an equal list changes nothing. Only a change in item count
     * rebuilds the views and badges.
     */
    fun setItems(items: List<NavigationBarItem>, initialTabIndex: Int) {

        if (items.isEmpty()) {
            this.visibility = GONE
            return
        } else {
            this.visibility = VISIBLE
        }

        if (items == barItems) {
            return
        }

        val needRefresh = barItems.size != items.size
        barItems = items

        if (needRefresh) {
            removeAllViews()

            setupBars(initialTabIndex)

            cache.clear()

            // Drops the previous badge job so its results do not land on the rebuilt views.
            imageLoadDisposable?.dispose()

            // Badges are built for every item with no limit on concurrent inner sources. toMap
            // keys them by badge text, so duplicate texts collapse to one result. The error
            // argument of the subscriber is ignored.
            imageLoadDisposable = Observable.fromIterable(barItems)
                .flatMap({ item ->
                    Observable.fromCallable {
                        Pair(
                            item.badgeText,
                            ObjectPool.createColoredBadge(
                                context,
                                ContextCompat.getColor(context, item.badgeBgColorRes),
                                item.badgeText,
                                R.font.medium,
                                ContextCompat.getColor(context, item.badgeTextColorRes)
                            )
                                ?.let { BitmapDrawable(context.resources, it) }
                        )
                    }
                }, Int.MAX_VALUE)
                .toMap { it.first }
                .subscribe { results, _ ->
                    results?.values?.forEach { result ->
                        cache[result.first] = result.second
                        // Only the first item with this badge text gets the drawable, and only
                        // indices 0 to 4 are handled.
                        barItems.indexOfFirst { it.badgeText == result.first }.let { index ->
                            when (index) {
                                0 -> {
                                    this.findViewById<NavigationBarItemView>(R.id.navbarItem0).counterView.setImageDrawable(
                                        result.second
                                    )
                                }
                                1 -> {
                                    this.findViewById<NavigationBarItemView>(R.id.navbarItem1).counterView.setImageDrawable(
                                        result.second
                                    )
                                }
                                2 -> {
                                    this.findViewById<NavigationBarItemView>(R.id.navbarItem2).counterView.setImageDrawable(
                                        result.second
                                    )
                                }
                                3 -> {
                                    this.findViewById<NavigationBarItemView>(R.id.navbarItem3).counterView.setImageDrawable(
                                        result.second
                                    )
                                }
                                4 -> {
                                    this.findViewById<NavigationBarItemView>(R.id.navbarItem4).counterView.setImageDrawable(
                                        result.second
                                    )
                                }
                            }
                        }
                    }
                }
        } else {

            // With the same item count the views are reused. Only click handlers are rebound, to
            // the new items' onClick, and badges are left as they are.
            for (i in items.indices) {
                val newSelectedItem = items[i]
                this.getChildAt(i)?.setOnClickListener {
                    newSelectedItem.onClick()
                }
            }

            // initialTabIndex must be within items, or this throws.
            animateItems(initialTabIndex, barItems[initialTabIndex])
        }


    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Indices 4 and above all map to navbarItem4, so id lookups reach at most five distinct
         * items.
         */
        private fun getNavBarId(i: Int) = when (i) {
            0 -> R.id.navbarItem0
            1 -> R.id.navbarItem1
            2 -> R.id.navbarItem2
            3 -> R.id.navbarItem3
            else -> R.id.navbarItem4
        }
    }
}
