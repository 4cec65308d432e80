package ru.ralvoza.finance.core.view.dynamic.navBar

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.ralvoza.finance.core.R
import unnamed.BadgeBitmaps
import unnamed.NavBarItemsBuilder
import unnamed.NavItemClickListener
import unnamed.NavigationBarItem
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
     * Icon bitmaps keyed by item index: the active icon first, the inactive one second.
     */
    @JvmField
    val cache = LinkedHashMap<Int, Pair<Bitmap?, Bitmap?>>()
    var imageLoadDisposable: Disposable? = null
    private var selectedIndex = 0
    private var reloadOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (reloadOnAttach) {
            loadIcons()
        }
    }

    override fun onDetachedFromWindow() {
        if (imageLoadDisposable?.isDisposed == false) {
            imageLoadDisposable?.dispose()
            reloadOnAttach = true
        }
        super.onDetachedFromWindow()
    }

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
            // A click highlights the item, then runs its onItemClick.
            itemBarView.setOnClickListener(NavItemClickListener(this, index, item))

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

            val bitmap = BadgeBitmaps.createColoredBadge(context, bgColor, counter, typeface, textColor)
            itemView.counterView.visibility = View.VISIBLE
            itemView.counterView.setImageBitmap(bitmap)
        }
    }

    /**
     * Every item is first shown inactive, then the selected one active (icon from the cache, title,
     * badge: NavItemBitmapUpdater). Both are posted, and the selected item's runnable is queued last,
     * so its look wins.
     */
    fun animateItems(newSelectedIndex: Int, newSelectedItem: NavigationBarItem) {
        selectedIndex = newSelectedIndex

        for (i in barItems.indices) {
            val itemBarView: NavigationBarItemView = this.findViewById<NavigationBarItemView>(getNavBarId(i))!!
            val item = barItems[i]

            itemBarView.post(NavItemBitmapUpdater(itemBarView, this, item, 1))
        }

        val itemBarView: NavigationBarItemView = this.findViewById<NavigationBarItemView>(getNavBarId(newSelectedIndex))!!

        itemBarView.post(NavItemBitmapUpdater(itemBarView, this, newSelectedItem, 0))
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

            // Drops the previous icon job so its results do not land on the rebuilt views.
            imageLoadDisposable?.dispose()

            loadIcons()
        } else {

            // With the same item count the views are reused. Only click handlers are rebound, to
            // the new items' onItemClick, and the icons are left as they are.
            for (i in items.indices) {
                val newSelectedItem = items[i]
                this.getChildAt(i)?.setOnClickListener(NavItemClickListener(this, i, newSelectedItem))
            }

            // initialTabIndex must be within items, or this throws.
            animateItems(initialTabIndex, barItems[initialTabIndex])
        }


    }

    private fun loadIcons() {
        reloadOnAttach = false
        // Each item's active and inactive icons load at once (NavBarItemsBuilder); each result fills
        // its half of the item's cache entry and the bar is shown again. A failed load leaves its
        // icon empty; the error argument of the subscriber is ignored.
        imageLoadDisposable = Observable.fromIterable(barItems)
            .flatMap { item -> NavBarItemsBuilder(this).invoke(item).onErrorResumeNext(Observable.empty<Any>()) }
            .subscribe({ result ->
                val (item, active, bitmap) = result as Triple<*, *, *>
                val index = (item as NavigationBarItem).index
                val old = cache[index]
                cache[index] = if (active == true) Pair(bitmap as Bitmap?, old?.second) else Pair(old?.first, bitmap as Bitmap?)
                animateItems(selectedIndex, barItems[selectedIndex])
            }, { })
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
