/*
 * Builds a navigation bar from an inflated layout. It has a title and subtitle, a left slot
 * holding an icon or a label, and a right slot holding up to two icons or a label. The init block
 * first binds every child view, failing fast if one is missing. It then reads the XML attributes
 * and pushes them through the same public setters callers use later, so attribute handling and
 * runtime changes share one path. The mode setters only control which slot views are shown, while
 * the other setters only change content, colors, click handlers or badges. Padding and container
 * access are exposed through ParentContainerProvider.
 */
package ru.ralvoza.finance.core.view.bars.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import ru.ralvoza.finance.core.view.text.LabelCaps11TextView
import ru.ralvoza.finance.core.view.text.TitleNormal16TextView
import ru.ralvoza.finance.core.view.text.TitleTable15TextView

import unnamed.BadgeHelper
import unnamed.ChoiceMode
import androidx.core.content.ContextCompat
import unnamed.DrawableIds
import unnamed.LeftButtonMode
import unnamed.NavigationBarBinding
import unnamed.ParentContainerProvider
import unnamed.PopupLayoutIds
import unnamed.StyleableAttributes
import unnamed.ViewIds4
import unnamed.ViewLookup
import unnamed.applyPadding

class NavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ParentContainerProvider {
    companion object {
        /**
         * Used both as the default style resource (0 means none) and as the fallback ordinal for
         * both button-mode attributes.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned once in init before any setter runs; every setter below dereferences it, so calling
     * a setter before the assignment would fail.
     */
    private val binding: NavigationBarBinding

    init {
        // attachToRoot is false so the inflated root is returned and can be used for the lookups
        // below, then added explicitly.
        val view = LayoutInflater.from(context).inflate(PopupLayoutIds.view_bars_navigation, this, false)
        addView(view)

        // Looks up every child view of the inflated layout; the id of the first missing one is reported
        var missingId = ViewIds4.leftIconBadgeView
        val boundViews = run {
            // The safe cast yields null only when the lookup returns nothing; a view of another
            // type throws ClassCastException instead of reaching the missing-view error.
            val leftIconBadgeView = ViewLookup.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = ViewIds4.leftIconContainer
            val leftIconContainer = ViewLookup.findChildViewById(missingId, view) as FrameLayout? ?: return@run null
            missingId = ViewIds4.leftIconView
            val leftIconView = ViewLookup.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = ViewIds4.leftLabel
            val leftLabel = ViewLookup.findChildViewById(missingId, view) as TitleTable15TextView? ?: return@run null
            // The layout root must be a ConstraintLayout or construction throws
            // ClassCastException.
            val parentContainer = view as ConstraintLayout
            missingId = ViewIds4.rightIcon1BadgeView
            val rightIcon1BadgeView = ViewLookup.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = ViewIds4.rightIcon1Container
            val rightIcon1Container = ViewLookup.findChildViewById(missingId, view) as FrameLayout? ?: return@run null
            missingId = ViewIds4.rightIcon1View
            val rightIcon1View = ViewLookup.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = ViewIds4.rightIcon2BadgeView
            val rightIcon2BadgeView = ViewLookup.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = ViewIds4.rightIcon2Container
            val rightIcon2Container = ViewLookup.findChildViewById(missingId, view) as FrameLayout? ?: return@run null
            missingId = ViewIds4.rightIcon2View
            val rightIcon2View = ViewLookup.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = ViewIds4.rightLabel
            val rightLabel = ViewLookup.findChildViewById(missingId, view) as TitleTable15TextView? ?: return@run null
            missingId = ViewIds4.subtitleView
            val subtitleView = ViewLookup.findChildViewById(missingId, view) as LabelCaps11TextView? ?: return@run null
            missingId = ViewIds4.titleView
            val titleView = ViewLookup.findChildViewById(missingId, view) as TitleNormal16TextView? ?: return@run null
            missingId = ViewIds4.underline
            val underline = ViewLookup.findChildViewById(missingId, view) ?: return@run null
            missingId = ViewIds4.viewTitles
            // This view must exist for construction to succeed, but the result is not passed to
            // the binding.
            ViewLookup.findChildViewById(missingId, view) as LinearLayout? ?: return@run null
            NavigationBarBinding(
                parentContainer,
                leftIconBadgeView,
                leftIconContainer,
                leftIconView,
                leftLabel,
                parentContainer,
                rightIcon1BadgeView,
                rightIcon1Container,
                rightIcon1View,
                rightIcon2BadgeView,
                rightIcon2Container,
                rightIcon2View,
                rightLabel,
                subtitleView,
                titleView,
                underline
            )
        }
        // A null from the run block means a lookup failed, and missingId still holds the id that
        // was being looked up, so the message names the exact missing view.
        binding = boundViews
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        // Resolution order is the XML attributes, then the theme's defStyleAttr; with defStyleRes
        // 0 no fallback style resource is consulted.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttributes.NavigationBarView,
            defStyleAttr,
            DEFAULT_VALUE
        )

        // Visibility is applied before content, so an absent attribute still leaves the underline
        // shown and the subtitle gone.
        setUnderlineEnabled(typedArray.getBoolean(StyleableAttributes.NavigationBarView_underlineEnabled, true))
        setSubtitleEnabled(typedArray.getBoolean(StyleableAttributes.NavigationBarView_subtitleEnabled, false))
        // The stored integer is used directly as an enum ordinal, so it must lie in 0 until
        // values().size or an ArrayIndexOutOfBoundsException is thrown; when the attribute is
        // absent, ordinal 0 is used.
        setLeftButtonMode(LeftButtonMode.values()[typedArray.getInt(StyleableAttributes.NavigationBarView_leftButtonMode, DEFAULT_VALUE)])
        setRightButtonMode(ChoiceMode.values()[typedArray.getInt(StyleableAttributes.NavigationBarView_rightButtonMode, DEFAULT_VALUE)])

        typedArray.getString(StyleableAttributes.NavigationBarView_titleText)?.let { setTitleText(it) }
        typedArray.getString(StyleableAttributes.NavigationBarView_subtitleText)?.let { setSubtitleText(it) }
        // getResourceId returns -1 when the attribute is unset, and takeIf { it > 0 } turns that
        // into a skip. Color attributes are read as resource ids and resolved later by
        // ContextCompat.getColor, not as raw color ints.
        typedArray.getResourceId(StyleableAttributes.NavigationBarView_subtitleTextColor, -1).takeIf { it > 0 }?.let { setSubtitleTextColor(it) }
        typedArray.getResourceId(StyleableAttributes.NavigationBarView_leftIcon, -1).takeIf { it > 0 }?.let { setLeftIcon(it) }
        typedArray.getString(StyleableAttributes.NavigationBarView_leftLabelText)?.let { setLeftLabelText(it) }
        typedArray.getResourceId(StyleableAttributes.NavigationBarView_leftLabelTextColor, -1).takeIf { it > 0 }?.let { setLeftLabelTextColor(it) }
        typedArray.getResourceId(StyleableAttributes.NavigationBarView_rightIcon1, -1).takeIf { it > 0 }?.let { setRightIcon1(it) }
        typedArray.getResourceId(StyleableAttributes.NavigationBarView_rightIcon2, -1).takeIf { it > 0 }?.let { setRightIcon2(it) }
        typedArray.getString(StyleableAttributes.NavigationBarView_rightLabelText)?.let { setRightLabelText(it) }
        typedArray.getResourceId(StyleableAttributes.NavigationBarView_rightLabelTextColor, -1).takeIf { it > 0 }?.let { setRightLabelTextColor(it) }
        // Must follow every read above, because the TypedArray may not be accessed after recycle.
        typedArray.recycle()
    }

    /**
     * At most one of the icon container and the label is visible. GONE rather than INVISIBLE lets
     * the layout collapse the hidden view's space. Changing content with the other setters never
     * changes this visibility.
     */
    fun setLeftButtonMode(mode: LeftButtonMode) {
        when (mode) {
            LeftButtonMode.None -> {
                binding.leftIconContainer.isGone = true
                binding.leftLabel.isGone = true
            }
            LeftButtonMode.Icon -> {
                binding.leftIconContainer.isVisible = true
                binding.leftLabel.isGone = true
            }
            LeftButtonMode.Label -> {
                binding.leftIconContainer.isGone = true
                binding.leftLabel.isVisible = true
            }
        }
    }

    /**
     * Each mode sets all three right-side views, so switching modes never leaves a stale view
     * visible. ChoiceTwo is the only mode that shows both icons, and Label is the only one that
     * shows the label.
     */
    fun setRightButtonMode(mode: ChoiceMode) {
        when (mode) {
            ChoiceMode.None -> {
                binding.rightIcon1Container.isGone = true
                binding.rightIcon2Container.isGone = true
                binding.rightLabel.isGone = true
            }
            ChoiceMode.ChoiceOne -> {
                binding.rightIcon1Container.isVisible = true
                binding.rightIcon2Container.isGone = true
                binding.rightLabel.isGone = true
            }
            ChoiceMode.ChoiceTwo -> {
                binding.rightIcon1Container.isVisible = true
                binding.rightIcon2Container.isVisible = true
                binding.rightLabel.isGone = true
            }
            ChoiceMode.Label -> {
                binding.rightIcon1Container.isGone = true
                binding.rightIcon2Container.isGone = true
                binding.rightLabel.isVisible = true
            }
        }
    }

    fun setUnderlineEnabled(enabled: Boolean) {
        binding.underline.isVisible = enabled
    }

    /**
     * Setting subtitle text alone does not reveal the subtitle; it stays hidden until this is
     * called with true.
     */
    fun setSubtitleEnabled(enabled: Boolean) {
        binding.subtitleView.isVisible = enabled
    }

    fun setTitleText(text: String) {
        binding.titleView.text = text
    }

    fun setSubtitleText(text: String) {
        binding.subtitleView.text = text
    }

    /**
     * color is a color resource id, not an ARGB value; it is resolved against this view's context.
     */
    fun setSubtitleTextColor(color: Int) {
        binding.subtitleView.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * The listener is attached to the container rather than the inner icon view, so the whole
     * container is the touch target. The View argument is dropped, and each call replaces the
     * previous listener.
     */
    override fun setLeftIconOnClickListener(listener: () -> Unit) {
        binding.leftIconContainer.setOnClickListener { listener() }
    }

    override fun setRightIcon1OnClickListener(listener: () -> Unit) {
        binding.rightIcon1Container.setOnClickListener { listener() }
    }

    override fun setRightIcon2OnClickListener(listener: () -> Unit) {
        binding.rightIcon2Container.setOnClickListener { listener() }
    }

    fun setLeftLabelOnClickListener(listener: () -> Unit) {
        binding.leftLabel.setOnClickListener { listener() }
    }

    fun setRightLabelOnClickListener(listener: () -> Unit) {
        binding.rightLabel.setOnClickListener { listener() }
    }

    /**
     * The resource, Drawable and URL overloads for each icon all write to the same ImageView, so
     * the most recent call wins.
     */
    fun setLeftIcon(
        resId: Int
    ) {
        binding.leftIconView.setImageResource(resId)
    }

    fun setRightIcon1(
        resId: Int
    ) {
        binding.rightIcon1View.setImageResource(resId)
    }

    fun setRightIcon2(
        resId: Int
    ) {
        binding.rightIcon2View.setImageResource(resId)
    }

    fun setLeftIcon(icon: Drawable) {
        binding.leftIconView.setImageDrawable(icon)
    }

    fun setRightIcon1(icon: Drawable) {
        binding.rightIcon1View.setImageDrawable(icon)
    }

    fun setRightIcon2(icon: Drawable) {
        binding.rightIcon2View.setImageDrawable(icon)
    }

    /**
     * Glide loads the URL asynchronously into the icon view using this view's context.
     */
    fun setLeftIcon(iconUrl: String) {
        Glide.with(context).load(iconUrl).into(binding.leftIconView)
    }

    fun setRightIcon1(iconUrl: String) {
        Glide.with(context).load(iconUrl).into(binding.rightIcon1View)
    }

    fun setRightIcon2(iconUrl: String) {
        Glide.with(context).load(iconUrl).into(binding.rightIcon2View)
    }

    /**
     * The count, badge background resource and badge view are passed to BadgeHelper, which decides
     * how the badge is shown; the background defaults to the red stroked circle drawable.
     */
    fun setLeftIconCount(
        count: Int,
        resId: Int = DrawableIds.circle_drawable_shape_red_with_stroke
    ) {
        BadgeHelper.showBadge(context, count, resId, binding.leftIconBadgeView)
    }

    fun setRightIcon1Count(
        count: Int,
        resId: Int = DrawableIds.circle_drawable_shape_red_with_stroke
    ) {
        BadgeHelper.showBadge(context, count, resId, binding.rightIcon1BadgeView)
    }

    fun setRightIcon2Count(
        count: Int,
        resId: Int = DrawableIds.circle_drawable_shape_red_with_stroke
    ) {
        BadgeHelper.showBadge(context, count, resId, binding.rightIcon2BadgeView)
    }

    fun setLeftLabelText(text: String) {
        binding.leftLabel.text = text
    }

    fun setRightLabelText(text: String) {
        binding.rightLabel.text = text
    }

    /**
     * As with the subtitle, color must be a color resource id; an id that does not resolve to a
     * color makes ContextCompat.getColor throw.
     */
    fun setLeftLabelTextColor(color: Int) {
        binding.leftLabel.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setRightLabelTextColor(color: Int) {
        binding.rightLabel.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Returns the inflated root layout held in the binding, not this FrameLayout wrapper.
     */
    override fun getParentContainer(): View = binding.parentContainer

    /**
     * All four nullable values are forwarded unchanged to applyPadding, which decides how
     * dimension ids and pixel values are combined.
     */
    override fun setContainerPadding(
        paddingHorizontalDimen: Int?,
        paddingVerticalDimen: Int?,
        paddingHorizontalPx: Int?,
        paddingVerticalPx: Int?
    ) = applyPadding(paddingHorizontalDimen, paddingVerticalDimen, paddingHorizontalPx, paddingVerticalPx)
}
