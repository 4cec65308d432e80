/*
 * Draws a toolbar with a title, up to three icons and a horizontal progress bar, built from an
 * inflated layout whose child views are looked up once in init. Styled attributes set the first
 * colors, icons and title, and later calls change them; each icon setter takes either a drawable
 * resource, turned into a bitmap, or a bitmap directly, and null hides the icon. Click listeners
 * are kept in a list and bound as Rx click subscriptions, which are cleared on detach and made
 * again on attach. adjustHeight resizes the container within fixed bounds, then applyLayoutParams
 * scales every icon, spacer and the title text to the new height.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import androidx.core.graphics.drawable.toBitmap
import io.reactivex.disposables.CompositeDisposable
import ru.ralvoza.finance.App
import unnamed.DimensionUtils
import unnamed.ViewClicks
import io.reactivex.android.schedulers.AndroidSchedulers

class ToolbarProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * All sizes are pixel values computed once from App.appContext when the companion is first
     * used, so that context must be ready by then. At 3x density EXPANDED_HEIGHT is 156 and
     * COLLAPSED_HEIGHT is 96.
     */
    companion object {
        val TAG = ToolbarProgressView::class.simpleName

        val EXPANDED_HEIGHT = DimensionUtils.dpToPx(App.appContext, 52)
        val COLLAPSED_HEIGHT = DimensionUtils.dpToPx(App.appContext, 32)

        val ICON_SIZE_BASE = DimensionUtils.dpToPx(App.appContext, 32)
        val SPACE_LEFT_BASE = DimensionUtils.dpToPx(App.appContext, 4)
        val SPACE_RIGHT_BASE = DimensionUtils.dpToPx(App.appContext, 8)
        val ICON_RIGHT_BASE = DimensionUtils.dpToPx(App.appContext, 32)
        val SPACE_MIDDLE_BASE = DimensionUtils.dpToPx(App.appContext, 8)
        val TITLE_TEXT_SIZE = DimensionUtils.spToPx(22f, App.appContext.resources)
    }

    lateinit var toolbarContainerView: FrameLayout
    lateinit var spaceRightSecondView: Space
    lateinit var spaceRightFirstView: Space
    lateinit var spaceMiddleView: Space
    lateinit var spaceLeftView: Space
    lateinit var iconLeftView: ImageView
    lateinit var iconRightFirstView: ImageView
    lateinit var iconRightSecondView: ImageView
    lateinit var titleView: AppCompatTextView
    /** The word under the first right icon, shown once a screen gives one (setRightFirstIconWord). */
    lateinit var iconRightFirstWordView: TextView
    lateinit var progressView: View

    /**
     * -1 means no drawable resource was given; the Int icon setters record the id here, and the
     * Bitmap setters leave it unchanged.
     */
    var leftIconResId = -1
    var rightFirstIconResId = -1
    var rightSecondIconResId = -1

    /**
     * The last bitmap passed to the matching setter; null means that setter hid the icon.
     */
    var leftBitmap: Bitmap? = null
    var rightFirstBitmap: Bitmap? = null
    var rightSecondBitmap: Bitmap? = null
    /**
     * Holds every click subscription; it is cleared rather than disposed, so it still accepts new
     * subscriptions after a detach.
     */
    private var disposables = CompositeDisposable()
    /**
     * Each view and listener pair from the click setters, in call order, so onAttachedToWindow can
     * subscribe them again; no code here removes entries.
     */
    private val clickBindings = mutableListOf<Pair<View, () -> Unit>>()
    /**
     * -1 until adjustHeight first applies a height; after that, a result equal to the stored one
     * skips the relayout.
     */
    private var currentHeight = -1
    private var gate = SubscriptionGuard()

    /**
     * False only while adjustHeight's body runs, so a nested call made during it returns without
     * acting.
     */
    private var resizing = true

    init {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?) {
        // Inflates into this view itself, so the lookups below must come after it; each !! fails
        // at once if the layout lacks that id.
        inflate(context, R.layout.toolbar_progress, this)
        spaceRightSecondView = findViewById(R.id.toolbarProgressSpaceRightSecond)!!
        spaceRightFirstView = findViewById(R.id.toolbarProgressSpaceRightFirst)!!
        iconRightSecondView = findViewById(R.id.toolbarProgressIconRightSecond)!!
        iconRightFirstView = findViewById(R.id.toolbarProgressIconRightFirst)!!
        toolbarContainerView = findViewById(R.id.toolbarProgressContainer)!!
        spaceMiddleView = findViewById(R.id.toolbarProgressMiddleSpace)!!
        spaceLeftView = findViewById(R.id.toolbarProgressSpaceLeft)!!
        iconLeftView = findViewById(R.id.toolbarProgressIconLeft)!!
        progressView = findViewById(R.id.toolbarProgressView)!!
        titleView = findViewById(R.id.toolbarProgressTitle)!!
        iconRightFirstWordView = findViewById(R.id.toolbarProgressIconRightFirstWord)!!
        // When attrs is null, as when the view is created in code, nothing is styled and all three
        // icons keep their inflated state.
        attrs?.let {
            // The numbers passed to getResourceId and getString below are positions in
            // R.styleable.ToolbarProgressView: 0 to 2 are the icons, 3 the progress color, 4 the
            // title and 5 the text color.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarProgressView, 0, 0)
            try {
                // Colors fall back to default resources, so a color is applied even when the
                // attribute is missing; the icons below default to -1, which takeIf rejects, so
                // the icon is hidden instead.
                typedArray.getResourceId(3, R.color.primary_black_950)
                    .takeIf { it > 0 }
                    ?.also { setProgressColor(it) }

                typedArray.getResourceId(5, R.color.primary_red_900)
                    .takeIf { it > 0 }
                    ?.also { setTextColor(it) }

                typedArray.getResourceId(0, -1)
                    .takeIf { it > 0 }
                    ?.also { setLeftIcon(it) }
                    ?: run { iconLeftView.visibility = View.GONE }

                typedArray.getResourceId(1, -1)
                    .takeIf { it > 0 }
                    ?.also { setRightFirstIcon(it) }
                    ?: run { iconRightFirstView.visibility = View.GONE }

                typedArray.getResourceId(2, -1)
                    .takeIf { it > 0 }
                    ?.also { setRightSecondIcon(it) }
                    ?: run { iconRightSecondView.visibility = View.GONE }

                // A missing title gives null, which setTitle shows as the placeholder_dash string.
                setTitle(typedArray.getString(4))
            } catch (th: Throwable) {
                th.printStackTrace()
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setLeftIconOnClickListener(clickListener: () -> Unit) {
        clickBindings.add(iconLeftView to clickListener)
        // Every call adds another subscription, so earlier listeners keep firing too. Clicks run
        // on the main thread and only while gate.isActive() is true.
        disposables.add(ViewClicks.clicks(iconLeftView)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { gate.isActive() }
                .subscribe { clickListener.invoke() })
    }

    fun setRightFirstIconOnClickListener(clickListener: () -> Unit) {
        clickBindings.add(iconRightFirstView to clickListener)
        disposables.add(ViewClicks.clicks(iconRightFirstView)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { gate.isActive() }
                .subscribe { clickListener.invoke() })
    }

    fun setRightSecondIconOnClickListener(clickListener: () -> Unit) {
        clickBindings.add(iconRightSecondView to clickListener)
        disposables.add(ViewClicks.clicks(iconRightSecondView)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { gate.isActive() }
                .subscribe { clickListener.invoke() })
    }

    /**
     * Width is a fraction of the container's current width, for example 0.5 of 1080 gives 540.
     * Before the container is laid out its width is 0, so the bar gets 0, and the value is not
     * clamped, so 1.5 gives 1620.
     */
    fun setProgress(progress: Float) {
        val layoutParams = progressView.layoutParams
        layoutParams.width = (toolbarContainerView.width * progress).toInt()
        progressView.layoutParams = layoutParams
    }

    fun setProgressColor(@ColorRes color: Int) {
        progressView.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setTextColor(@ColorRes color: Int) {
        titleView.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Null is shown as the placeholder_dash string, not as an empty title.
     */
    fun setTitle(text: String?) {
        titleView.text = text ?: context.getString(R.string.placeholder_dash)
    }

    /**
     * Unlike setTextColor and setProgressColor, this takes a color value rather than a resource
     * id, and it paints the inner container, not this FrameLayout.
     */
    override fun setBackgroundColor(color: Int) {
        toolbarContainerView.setBackgroundColor(color)
    }

    /**
     * GONE hides the icon and also removes it from layout, so the spacers close up around it.
     */
    fun setLeftIcon(bitmap: Bitmap?) {
        leftBitmap = bitmap
        if (bitmap == null) {
            iconLeftView.visibility = View.GONE
        } else {
            iconLeftView.setImageBitmap(bitmap)
            iconLeftView.visibility = View.VISIBLE
        }
    }

    fun setRightFirstIcon(bitmap: Bitmap?) {
        rightFirstBitmap = bitmap
        if (bitmap == null) {
            iconRightFirstView.visibility = View.GONE
        } else {
            iconRightFirstView.setImageBitmap(bitmap)
            iconRightFirstView.visibility = View.VISIBLE
        }
    }

    fun setRightSecondIcon(bitmap: Bitmap?) {
        rightSecondBitmap = bitmap
        if (bitmap == null) {
            iconRightSecondView.visibility = View.GONE
        } else {
            iconRightSecondView.setImageBitmap(bitmap)
            iconRightSecondView.visibility = View.VISIBLE
        }
    }

    /**
     * Puts the word text (a string resource id) under the first right icon and makes it the icon's content description:
     * a placeholder icon alone does not say what it does. The icon moves up to leave the word room.
     */
    fun setRightFirstIconWord(text: Int) = IconWord.show(iconRightFirstView, iconRightFirstWordView, text)

    /**
     * The id is stored before loading, so leftIconResId is updated even when the drawable comes
     * back null and the icon is hidden.
     */
    fun setLeftIcon(@DrawableRes drawable: Int) {
        leftIconResId = drawable
        setLeftIcon(ContextCompat.getDrawable(context, drawable)?.toBitmap())
    }

    fun setRightFirstIcon(@DrawableRes drawable: Int) {
        rightFirstIconResId = drawable
        setRightFirstIcon(ContextCompat.getDrawable(context, drawable)?.toBitmap())
    }

    fun setRightSecondIcon(@DrawableRes drawable: Int) {
        rightSecondIconResId = drawable
        setRightSecondIcon(ContextCompat.getDrawable(context, drawable)?.toBitmap())
    }

    // Grows or shrinks the toolbar by a damped offset, clamped between the collapsed and expanded heights.
    fun adjustHeight(offset: Int, isExpanded: Boolean) {
        if (resizing) {
            resizing = false
            // Damps the offset and truncates toward zero: an offset of 10 gives 7, and an offset
            // of 1 gives 0, which changes nothing. A negative offset reverses the direction of
            // each branch.
            val delta = (offset * 0.7).toInt()
            val lp = toolbarContainerView.layoutParams
            // Example at 3x density: expanding from 150 by 7 gives 157, which is capped to 156;
            // collapsing from 100 by 7 gives 93, which is raised to 96.
            val result = if (isExpanded) {
                if (lp.height + delta <= EXPANDED_HEIGHT) {
                    lp.height + delta
                } else {
                    EXPANDED_HEIGHT
                }
            } else {
                if (lp.height - delta >= COLLAPSED_HEIGHT) {
                    lp.height - delta
                } else {
                    COLLAPSED_HEIGHT
                }
            }
            // Calls that end at the same clamped height, such as more scrolling while fully
            // expanded, skip applyLayoutParams and the relayout it causes.
            if (currentHeight != result) {
                currentHeight = result
                lp.height = result
                applyLayoutParams(lp)
            }
            resizing = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard released at detach drops every click, so a new one is taken.
        gate = SubscriptionGuard()
        // Clearing first means subscriptions made by setters before attach are not doubled when
        // the whole list is bound again.
        disposables.clear()
        clickBindings.forEach { (view, listener) ->
            disposables.add(ViewClicks.clicks(view)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { gate.isActive() }
                    .subscribe { listener.invoke() })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing here stops all click subscriptions added through the listener setters; they
        // are bound again on attach.
        disposables.clear()
        gate.clear()
    }

    // Scales icons, spaces and title text in proportion to the container height.
    private fun applyLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        // Example at 3x density: a height of 130 gives p of about 0.833, so icons go from 96 to 80
        // pixels and a 66-pixel title becomes about 55.
        val p = layoutParams.height.toFloat() / EXPANDED_HEIGHT
        val newTitleSize = p * TITLE_TEXT_SIZE
        val newIconSize = (ICON_SIZE_BASE * p).toInt()
        val newWidthLeft = (SPACE_LEFT_BASE * p).toInt()
        val newWidthMiddle = (SPACE_MIDDLE_BASE * p).toInt()
        val newIconWidth = (ICON_RIGHT_BASE * p).toInt()
        val newSpaceWidthFirst = (ICON_RIGHT_BASE * p).toInt()
        val newSpaceWidthSecond = (SPACE_RIGHT_BASE * p).toInt()

        val iconLaypParams = iconLeftView.layoutParams
        iconLaypParams.width = newIconSize
        iconLaypParams.height = newIconSize

        val rp = iconRightFirstView.layoutParams
        rp.width = newIconWidth
        rp.height = newIconWidth

        val rp2 = iconRightSecondView.layoutParams
        rp2.width = newSpaceWidthFirst
        rp2.height = newSpaceWidthFirst

        val sllp = spaceLeftView.layoutParams
        sllp.width = newWidthLeft

        val srp = spaceRightFirstView.layoutParams
        srp.width = newSpaceWidthSecond

        val srp2 = spaceRightSecondView.layoutParams
        srp2.width = newSpaceWidthSecond

        val smlp = spaceMiddleView.layoutParams
        smlp.width = newWidthMiddle

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                newTitleSize)

        // Assigning layoutParams back is what requests a new layout; the in-place edits above
        // would not do that on their own.
        iconLeftView.layoutParams = iconLaypParams
        iconRightFirstView.layoutParams = rp
        iconRightSecondView.layoutParams = rp2
        spaceLeftView.layoutParams = sllp
        spaceRightFirstView.layoutParams = srp
        spaceRightSecondView.layoutParams = srp2
        spaceMiddleView.layoutParams = smlp
        toolbarContainerView.layoutParams = layoutParams
    }
}
