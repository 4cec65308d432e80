/*
 * Builds a compound action button by inflating a layout into this FrameLayout, caching its child
 * views, and applying any XML attributes once during construction. All three constructors go
 * through initViews, so every lateinit child is assigned before any public setter can run. After
 * that, the setters restyle the inner ConstraintLayout (background, enabled state, click listener)
 * and the inner TextView (text, color, size, alignment). A separate touch action runs on every
 * ACTION_UP that reaches this view, before the event is dispatched normally.
 */
package ru.ralvoza.finance.core.view.dynamic.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import io.reactivex.disposables.CompositeDisposable
import java.util.Arrays
import unnamed.ColorRes
import unnamed.ColorResources
import unnamed.DimensionUtils
import unnamed.LayoutIds
import unnamed.ProgressAnimator
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewIds5
import unnamed.htmlToCharSequence

class ActionButtonView : FrameLayout {

    /**
     * Assigned only in initViews; the !! there turns a missing child id into a construction-time
     * exception rather than a later lateinit failure.
     */
    private lateinit var actionButton: ConstraintLayout
    private lateinit var actionButtonText: TextView
    private lateinit var actionButtonLabelIcon: ImageView
    private lateinit var actionButtonNavigationIcon: ImageView
    private lateinit var actionButtonProgressAnimator: ProgressAnimator

    /**
     * Defaults to a no-op so dispatchTouchEvent can invoke it without a null check; setTouchEvent
     * replaces it.
     */
    private var touchAction: (() -> Unit) = {}
    /**
     * Disposed when the view is detached from its window.
     */
    private val disposables = CompositeDisposable()


    constructor(context: Context) : super(context) {
        initViews(null)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initViews(attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initViews(attr)
    }

    private fun initViews(attr: AttributeSet?) {
        // Inflation must come first, since each findViewById below searches the children it adds.
        inflate(context, LayoutIds.view_action_button, this)
        actionButton = findViewById<ConstraintLayout>(ViewIds5.action_button)!!
        actionButtonText = findViewById<TextView>(ViewIds5.action_button_text)!!
        actionButtonLabelIcon = findViewById<ImageView>(ViewIds5.action_button_label_icon)!!
        actionButtonProgressAnimator = ProgressAnimator(findViewById(ViewIds5.action_button_progress))
        actionButtonNavigationIcon = findViewById<ImageView>(ViewIds5.action_button_navigation_icon)!!

        // Attributes are applied only when XML supplies them, so the one-argument constructor
        // keeps the layout's own styling.
        attr?.let {
            val a = context.theme.obtainStyledAttributes(
                attr,
                StyleableIds.ActionButtonView,
                0, 0
            )

            // A failure while applying any attribute is logged and swallowed, so the view is still
            // created with whatever was applied before it; finally always recycles the TypedArray.
            try {
                setText(a.getString(StyleableIds.ActionButtonView_actionText))
                // A missing background yields null, which setDrawable(Drawable?) replaces with the
                // red rounded click-effect resource.
                setDrawable(a.getDrawable(StyleableIds.ActionButtonView_android_background))
                // With neither icon set, this centers the text and hides both icons.
                setButtonDecoration(
                    a.getDrawable(StyleableIds.ActionButtonView_actionLabelIcon),
                    a.getDrawable(StyleableIds.ActionButtonView_actionNavigationIcon)
                )

                // Falls back to white when textColor is not given.
                val textColorResId = a.getResourceId(
                    StyleableIds.ActionButtonView_android_textColor,
                    ColorRes.white
                )
                setTextColorResId(textColorResId)

                // Int.MIN_VALUE marks an absent attribute; only positive sizes are applied, so a
                // 0px size also keeps the layout's size.
                val textSize = a.getDimensionPixelSize(
                    StyleableIds.ActionButtonView_android_textSize,
                    Int.MIN_VALUE
                )

                if (textSize > 0) setTextSizePx(textSize)

                val fontRes = a.getResourceId(
                    StyleableIds.ActionButtonView_fontRes,
                    Int.MIN_VALUE
                )

                // Same sentinel check: the font changes only when a positive resource id was
                // given.
                if (fontRes > 0) {
                    actionButtonText.typeface = ResourcesCompat.getFont(context, fontRes)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Log.e(logTag, "Can't draw action button")
            } finally {
                a.recycle()
            }
        }
    }

    fun startProgressAnimation() {
        actionButtonProgressAnimator.show()
    }

    /** The button's progress while its action runs. */
    fun setLoading(loading: Boolean) {
        if (loading) actionButtonProgressAnimator.show() else actionButtonProgressAnimator.hide()
    }

    /**
     * The ripple color is the base color blended 10% toward black, e.g. 0xFFFFFFFF becomes
     * 0xFFE5E5E5 since each channel is 255 × 0.9 = 229.5, truncated to 229. The content and the
     * mask are separate instances of the same rounded shape, and the mask keeps the ripple inside
     * the rounded corners.
     */
    fun setDrawable(@ColorInt color: Int) {
        val colorStateList = ColorStateList.valueOf(
            ColorUtils.blendARGB(color, Color.BLACK, 0.1f)
        )
        val shapeDrawable = buildShapeDrawable(shapeColor = color)
        val maskDrawable = buildShapeDrawable(shapeColor = color)
        setDrawable(
            RippleDrawable(
                colorStateList,
                shapeDrawable,
                maskDrawable
            )
        )
    }

    private fun buildShapeDrawable(shapeColor: Int): ShapeDrawable {
        return ShapeDrawable(
            RoundRectShape(FloatArray(8).apply {
                Arrays.fill(this, DimensionUtils.dpToPx(4f, context))
            }, null, null)
        ).apply {
            paint.color = shapeColor
        }
    }

    fun setDrawable(drawable: Drawable?) {
        // A null drawable falls back to the default red rounded click-effect resource instead of
        // clearing the background.
        if (drawable == null) {
            actionButton.setBackgroundResource(ResourceIds.button_click_effect_red_rounded)
        } else {
            actionButton.background = drawable
        }
    }

    fun setText(@StringRes textResId: Int) {
        actionButtonText.setText(textResId)
    }

    fun setText(text: String?) {
        // The text goes through htmlToCharSequence rather than being set as a raw string.
        actionButtonText.text = htmlToCharSequence(context, text)
    }

    fun setButtonDecoration(label: Drawable?, navigationIcon: Drawable? = null) {
        // Showing either icon switches the text to start alignment, and each icon is visible only
        // when its drawable is non-null. With neither icon, the old drawables are only hidden, not
        // cleared.
        val decorationEnabled = label != null || navigationIcon != null

        if (decorationEnabled) {
            actionButtonText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)

            actionButtonLabelIcon.setImageDrawable(label)
            actionButtonNavigationIcon.setImageDrawable(navigationIcon)

            actionButtonLabelIcon.isVisible = label != null
            actionButtonNavigationIcon.isVisible = navigationIcon != null
        } else {
            actionButtonText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            actionButtonLabelIcon.isVisible = false
            actionButtonNavigationIcon.isVisible = false
        }
    }

    fun setTextSizePx(size: Int) {
        actionButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    fun setTextSizeSp(size: Int) {
        actionButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setTextSizeFromRes(sizeResId: Int) {
        // getDimension already returns pixels, so the size is applied as PX to avoid scaling it a
        // second time.
        val size = resources.getDimension(sizeResId)
        actionButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTextColorResId(@androidx.annotation.ColorRes colorResId: Int) {
        actionButtonText.setTextColor(ColorResources.getColor(context, colorResId))
    }

    fun setTextColor(@ColorInt textColor: Int) {
        actionButtonText.setTextColor(textColor)
    }

    override fun setEnabled(enabled: Boolean) {
        // Keeps this view and the inner container in step, since the container is what receives
        // clicks.
        super.setEnabled(enabled)
        actionButton.isEnabled = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is attached to the inner container, so clicks are delivered there and not
        // to this FrameLayout.
        actionButton.setOnClickListener(l)
    }

    fun setTouchEvent(action: () -> Unit) {
        touchAction = action
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Fires on every ACTION_UP, whether or not the view is enabled or the touch ended inside
        // it. It runs before children get the event and in addition to any click listener.
        if (ev?.action == MotionEvent.ACTION_UP) {
            touchAction.invoke()
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
    }

    companion object {
        private val logTag = ActionButtonView::class.simpleName
    }
}
