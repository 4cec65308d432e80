/*
 * One binder class serves three element types, chosen by the kind value: 0 builds grids, 1 builds
 * images, and anything else builds shimmer placeholders. Every override branches on kind for its
 * view class, type string, layout params and binding. The three fields are untyped and are cast
 * per kind inside bindView, so a binder only works if the constructor stored objects that match
 * its kind. Image binding sends a model through URL resolution and a Glide request, then sets
 * touch animation and click state. Shimmer binding builds child views through the elements factory
 * and restarts the shimmer.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import ru.ralvoza.finance.R
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexWrap
import android.graphics.drawable.Drawable
import ru.ralvoza.finance.core.view.containers.gridView.GridView
import ru.ralvoza.finance.core.view.image.ImageView
import ru.ralvoza.finance.core.view.shimmer.DynamicShimmerFrameLayout
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility

/**
 * Each override here switches on kind, with one branch per element type.
 */
class ElementViewBinder : AbstractElementFactory {

    /**
     * Built with a per-kind number in the constructors, and createView casts its result to the
     * view class of that kind.
     */
    @JvmField val viewFactory: ViewUtils
    /**
     * Holds the ElementsFactory for kinds 0 and 2 and the ImageStorage for kind 1; the shimmer
     * branch casts it to UiElementsFactory to build children.
     */
    @JvmField val elementsFactory: Any
    /**
     * Holds a FieldContext for grids (cast to ComponentViewFactory when binding), a
     * ChatSessionHolder for shimmers (used to parse colours) and a UrlResolver for images.
     */
    @JvmField val relativeUrlMapper: Any
    /**
     * Set only in the constructors; read by every override to pick a branch.
     */
    @JvmField val kind: Int

    /**
     * Kind 2 builds a shimmer binder. Any other kind given here, in practice 0, gets the grid
     * setup with a FieldContext (kind 6) that refers back to this binder.
     */
    constructor(elementsFactory: ElementsFactory, kind: Int) : super() {
        this.kind = kind
        when (kind) {
            2 -> {
                viewFactory = ViewUtils(7)
                this.elementsFactory = elementsFactory
                relativeUrlMapper = ChatSessionHolder(15)
            }
            else -> {
                viewFactory = ViewUtils(3)
                this.elementsFactory = elementsFactory
                relativeUrlMapper = FieldContext(6, this)
            }
        }
    }

    /**
     * Image binder: kind is fixed at 1 and the loader and resolver are stored as given.
     */
    constructor(imageLoader: ImageStorage, relativeUrlMapper: UrlResolver) : super() {
        this.kind = 1
        viewFactory = ViewUtils(4)
        elementsFactory = imageLoader
        this.relativeUrlMapper = relativeUrlMapper
    }

    override fun setBackground(view: View, viewModel: ComponentProvider) {
        when (kind) {
            1 -> {
                // While the model's secondary data reports a loading state, the image view keeps
                // no background and the base styling is skipped.
                if (viewModel.secondary.loadingState != null) {
                    view.background = null
                    return
                }
                super.setBackground(view, viewModel)
            }
            else -> super.setBackground(view, viewModel)
        }
    }

    override fun setVisibility(view: View, viewModel: ComponentProvider) {
        when (kind) {
            1 -> {
                // View.post queues the base visibility update on the view's message queue, so it
                // runs after this call returns rather than at once.
                view.post { super.setVisibility(view, viewModel) }
            }
            else -> super.setVisibility(view, viewModel)
        }
    }

    override fun createLayoutParams(
        view: View,
        viewModel: ComponentProvider
    ): ViewGroup.MarginLayoutParams {
        return when (kind) {
            // Grid views span the parent's width; the height passed is 0.
            0 -> CompatUtils2.createMarginParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 47, view)
            1 -> {
                val layoutParams: ViewGroup.MarginLayoutParams
                if (viewModel is ImageViewModel) {
                    // FillWidth gives full width and wrapped height. Other behaviours convert only
                    // non-negative sizes to pixels, so the negative MATCH_PARENT (-1) and
                    // WRAP_CONTENT (-2) constants pass through unchanged: a width of 40 becomes
                    // toPixels(40), a width of -1 stays -1.
                    layoutParams = when (viewModel.behavior) {
                        SizeMode.FillWidth -> {
                            CompatUtils2.createMarginParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 15, view)
                        }
                        else -> {
                            val width = viewModel.width.let { rawWidth ->
                                if (rawWidth >= 0) {
                                    DimensionUtils.toPixels(view.context, rawWidth)
                                } else {
                                    rawWidth
                                }
                            }
                            val height = viewModel.height.let { rawHeight ->
                                if (rawHeight >= 0) {
                                    DimensionUtils.toPixels(view.context, rawHeight)
                                } else {
                                    rawHeight
                                }
                            }
                            CompatUtils2.createMarginParams(width, height, 15, view)
                        }
                    }
                } else {
                    // A non-image model handed to the image binder gets the base class's params.
                    layoutParams = super.createLayoutParams(view, viewModel)
                }
                layoutParams
            }
            else -> {
                // A model that is not a ShimmerGridElement falls back to -2, which is
                // WRAP_CONTENT, for both sides.
                val width = (viewModel as? ShimmerGridElement)?.let { shimmerGridElement ->
                    val rawWidth = shimmerGridElement.width
                    if (rawWidth >= 0) {
                        DimensionUtils.toPixels(view.context, rawWidth)
                    } else {
                        rawWidth
                    }
                } ?: -2
                val height = (viewModel as? ShimmerGridElement)?.let { shimmerGridElement ->
                    val rawHeight = shimmerGridElement.height
                    if (rawHeight >= 0) {
                        DimensionUtils.toPixels(view.context, rawHeight)
                    } else {
                        rawHeight
                    }
                } ?: -2
                CompatUtils2.createMarginParams(width, height, 15, view)
            }
        }
    }

    override fun createView(context: Context): View {
        return when (kind) {
            // The cast throws ClassCastException if the factory returns another view class.
            0 -> viewFactory.createView(context) as GridView
            1 -> viewFactory.createView(context) as ImageView
            else -> viewFactory.createView(context) as DynamicShimmerFrameLayout
        }
    }

    override fun getViewType(): String {
        return when (kind) {
            0 -> "GridView"
            1 -> "Image"
            else -> "Shimmer"
        }
    }

    override fun getViewName(): String {
        return when (kind) {
            0 -> "GridView"
            1 -> "ImageView"
            else -> "ShimmerFrameLayout"
        }
    }

    override fun bindView(view: View, viewModel: ComponentProvider, parentView: View?) {
        when (kind) {
            0 -> {
                val gridView = view as GridView
                val gridData = viewModel as GridViewData
                // WRAP lets items flow onto new lines, and the stored FieldContext serves as the
                // factory for each item view.
                gridView.setFlexWrap(FlexWrap.WRAP)
                gridView.setViewModels(relativeUrlMapper as ComponentViewFactory, gridData.items)
            }
            1 -> {
                val imageView = view as ImageView
                val imageViewData = viewModel as ImageViewModel
                // Binding stops unless the context is a live Activity, since Glide.with rejects a
                // destroyed Activity; a non-Activity context also skips all binding.
                if (imageView.context !is Activity || (imageView.context as Activity).isDestroyed || (imageView.context as Activity).isFinishing)
                    return
                // A hidden image drops its drawable and returns early, so no request starts and
                // the touch and click setup below are left as they were.
                if (imageViewData.baseData.visibility != Visibility.VISIBLE) {
                    imageView.setImageDrawable(null)
                    return
                } else {
                    // Only fixed pixel sizes are positive, so FIT_XY is applied only when both
                    // sides are exact, never for MATCH_PARENT or WRAP_CONTENT.
                    if (imageView.layoutParams.width > 0 && imageView.layoutParams.height > 0) {
                        imageView.scaleType = android.widget.ImageView.ScaleType.FIT_XY
                    }

                    val imageUrl = imageViewData.imageUrl
                    val resolvedUrl = (relativeUrlMapper as UrlResolver).resolve(imageUrl)
                    elementsFactory as ImageStorage as EmptyImplementation
                    // The welcome background is taken from a bundled drawable instead of the remote url.
                    val shimmer: Int? = if ((imageUrl ?: "").contains("images/v3/background/welcome_bg.jpg")) {
                        R.drawable.bg_start_welcome
                    } else {
                        null
                    }

                    val requestManager = Glide.with(imageView.context) as RequestManager
                    val imageTarget: RequestBuilder<Drawable>

                    val loadingState = imageViewData.baseData.loadingState
                    // Precedence is: loading placeholder, then the remote URL, then the bundled
                    // welcome drawable; a welcome URL in a loading state still shows the shimmer
                    // placeholder.
                    if (loadingState != null) {
                        // Any shape other than CIRCLE gets the full rectangle placeholder.
                        val placeholderResId = when (loadingState.shape) {
                            ShimmerShape.RECT -> R.drawable.shimmer_full
                            ShimmerShape.CIRCLE -> R.drawable.shimmer_circle
                            else -> R.drawable.shimmer_full
                        }
                        imageTarget = requestManager.asDrawable().load(placeholderResId) as RequestBuilder<Drawable>
                    } else if (shimmer == null) {
                        // Each header key and value is cast to String, so a non-string entry
                        // throws ClassCastException; the headers travel with the request through
                        // the GlideUrl.
                        if (imageViewData.auth) {
                            val authHeaders = imageViewData.authHeaders
                            val headersBuilder = LazyHeaders.Builder()
                            for ((key, value) in authHeaders as List<Pair<*, *>>) {
                                headersBuilder.addHeader(key as String, value as String)
                            }
                            val lazyHeaders = headersBuilder.build()
                            val parameterizedRequest = GlideUrl(resolvedUrl, lazyHeaders)
                            imageTarget = (requestManager.asDrawable() as RequestBuilder<Drawable>)
                                .load(parameterizedRequest) as RequestBuilder<Drawable>
                        } else {
                            imageTarget = requestManager.load(resolvedUrl)
                        }
                    } else {
                        imageTarget = requestManager.asDrawable().load(shimmer) as RequestBuilder<Drawable>
                    }

                    val tintColor = imageViewData.tintColor
                    if (tintColor == null) {
                        imageView.clearColorFilter()
                    } else {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        imageView.setColorFilter(Color.parseColor(tintColor))
                    }

                    val aspectRatio = imageViewData.ratio
                    // A ratio switches the scale type to FIT_CENTER, replacing any FIT_XY set
                    // above, and both sides are derived from the model height: if toPixels gives
                    // 300 and the ratio is 1.5, the width is 450 and the height 300. A negative
                    // height such as -2 is kept for both, and toInt truncates fractional widths.
                    if (aspectRatio != null) {
                        imageView.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER

                        val containerWidthPixels = let {
                            var rawWidth = imageViewData.height
                            if (rawWidth >= 0) {
                                rawWidth = DimensionUtils.toPixels(imageView.context, rawWidth)
                            }
                            if (rawWidth >= 0) rawWidth.toFloat() * aspectRatio else rawWidth.toFloat()
                        }.toInt()

                        val containerHeightPixels = let {
                            var rawHeight = imageViewData.height
                            if (rawHeight >= 0) {
                                rawHeight = DimensionUtils.toPixels(imageView.context, rawHeight)
                            }

                            rawHeight
                        }

                        imageTarget.apply(RequestOptions().override(containerWidthPixels, containerHeightPixels))

                        // The view's layout params take the same sizes as the request override, so
                        // the view and the decoded image match.
                        imageView.layoutParams = imageView.layoutParams.apply {
                            height = containerHeightPixels
                            width = containerWidthPixels
                        }
                    }

                    // The crossfade is applied to whichever request was chosen above, and into
                    // starts the load.
                    imageTarget.transition(DrawableTransitionOptions.withCrossFade()).into(imageView)

                    // Touch feedback is set up only when the model has click settings.
                    imageViewData.clickSettings?.let { clickSettings ->
                        val defaultColor = if (tintColor != null) {
                            AppUtils2.resolveColor(imageView.context, tintColor) ?: 0
                        } else {
                            0
                        }
                        val pressedColor = clickSettings.color?.let { AppUtils2.resolveColor(imageView.context, it) }
                        val scale = clickSettings.scale
                        val alpha = clickSettings.alpha

                        imageView.setupTouch(
                            imageViewData.baseData.touchTarget,
                            scale,
                            alpha,
                            imageViewData.baseData.alpha,
                            defaultColor,
                            pressedColor,
                            imageViewData.onTouched.callback as Function1<Any?, Any?>
                        )

                        imageView.touchData?.let {
                            // Animation runs only when the stored touched state differs from the
                            // model's, so rebinding with the same state does not replay it.
                            if (it.touched != imageViewData.touched) {
                                it.touched = imageViewData.touched

                                if (it.startColor != null && it.endColor != null) {
                                    val imageView = it.imageView
                                    // Pressed: scale goes to normalAlpha and alpha to pressedAlpha
                                    // over 150 ms, and colour animates from start to end; released
                                    // restores scale 1 and alpha focusAlpha or 1, and animates
                                    // colour back.
                                    if (imageViewData.touched) {
                                        val touchedAnimation = imageView.animate()
                                        if (it.normalAlpha != null) {
                                            touchedAnimation.scaleX(it.normalAlpha!!.toFloat())
                                            touchedAnimation.scaleY(it.normalAlpha!!.toFloat())
                                        }
                                        if (it.pressedAlpha != null) {
                                            touchedAnimation.alpha(it.pressedAlpha!!.toFloat())
                                        }
                                        touchedAnimation
                                            .setStartDelay(0L)
                                            .setDuration(150L)
                                            .setListener(null)
                                        it.animateColor(imageView, it.startColor!!, it.endColor!!)
                                    } else {
                                        val notTouchedAnimation = imageView.animate()
                                        notTouchedAnimation.scaleX(1f)
                                        notTouchedAnimation.scaleY(1f)
                                        notTouchedAnimation.alpha(it.focusAlpha ?: 1f)
                                        notTouchedAnimation
                                            .setStartDelay(0L)
                                            .setDuration(150L)
                                            .setListener(null)
                                        it.animateColor(imageView, it.endColor!!, it.startColor!!)
                                    }
                                }
                            }
                        }
                    }

                    // A listener is always attached, but the view is clickable and focusable only
                    // when the model has an onClick.
                    imageView.setOnClickListener(ClickRouter(12, imageViewData))
                    val onClick = imageViewData.onClick
                    if (onClick != null) {
                        imageView.isClickable = true
                        imageView.isFocusable = true
                    } else {
                        imageView.isClickable = false
                        imageView.isFocusable = false
                    }
                }
            }
            else -> {
                val shimmerLayout = view as DynamicShimmerFrameLayout
                val shimmerGridElement = viewModel as ShimmerGridElement

                // Children are built before the layout is cleared and are then added in element
                // order.
                val childViews = shimmerGridElement.elements.map { childElement ->
                    (elementsFactory as UiElementsFactory).createView(childElement)
                }

                // A null parsed colour leaves the Shimmer builder's default for that colour.
                val baseShimmerColor = (relativeUrlMapper as ChatSessionHolder).value.parseColor(
                    shimmerLayout.context,
                    shimmerGridElement.baseColor
                )
                val highlightShimmerColor = (relativeUrlMapper as ChatSessionHolder).value.parseColor(
                    shimmerLayout.context,
                    shimmerGridElement.highlightColor
                )
                // Both alphas are fully opaque, and one sweep lasts 2000 ms.
                shimmerLayout.setShimmer(
                    Shimmer.ColorHighlightBuilder()
                        .setBaseAlpha(1.0f)
                        .setHighlightAlpha(1.0f)
                        .apply {
                            if (baseShimmerColor != null) {
                                setBaseColor(baseShimmerColor)
                            }
                            if (highlightShimmerColor != null) {
                                setHighlightColor(highlightShimmerColor)
                            }
                        }
                        .setDuration(2000L)
                        .build()
                )
                shimmerLayout.removeAllViews()
                childViews.forEach { childView ->
                    shimmerLayout.addView(childView)
                }

                // Starting comes after the children are added, so the new content is what
                // shimmers.
                shimmerLayout.startShimmer()
            }
        }
    }
}
