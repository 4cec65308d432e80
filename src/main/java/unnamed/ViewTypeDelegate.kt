/*
 * Creates and binds one of three element views chosen by viewType: 0 an audio player, 1 a slider
 * made of a view pager plus a page indicator, and any other value a web view. createView builds
 * the view that bindView later casts back to the same kind, so one delegate must keep a single
 * viewType for both calls. lazyValue carries the kind's helper: the ViewUtils that builds the
 * audio view, the ElementsFactory for slide pages, or the base string for relative web links.
 * bindView pushes every field of the view model into the view on each bind.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.viewpager2.widget.ViewPager2

import com.zhpan.indicator.IndicatorView

import android.webkit.WebView
import androidx.core.content.ContextCompat
import ru.ralvoza.finance.core.view.audio.AudioPlayerView
import ru.ralvoza.finance.core.view.element.sliderView.SliderView

class ViewTypeDelegate : AbstractElementFactory {
    @JvmField
    val viewType: Int

    /**
     * Holds a different object per kind and is cast back in createView and bindView: kind 2 gets a
     * string, the ElementsFactory constructor sets kind 1, and every other Int kind gets
     * ViewUtils(0).
     */
    @JvmField
    val lazyValue: Any

    constructor(viewType: Int) : super() {
        this.viewType = viewType
        this.lazyValue = when (viewType) {
            2 -> ""
            else -> ViewUtils(0)
        }
    }

    /**
     * The factory given here builds the slide pages through the DynamicAdapter that bindView
     * creates.
     */
    constructor(elementsFactory: ElementsFactory) : super() {
        this.viewType = 1
        this.lazyValue = elementsFactory
    }

    /**
     * Every kind other than 0 and 1 reports WebView, matching the fallback in createView.
     */
    override fun getViewType(): String = when (viewType) {
        0 -> "AudioPlayer"
        1 -> "Slider"
        else -> "WebView"
    }

    override fun getViewName(): String = when (viewType) {
        0 -> "AudioPlayerView"
        1 -> "SliderView"
        else -> "WebView"
    }

    /**
     * Slider and web view share the same margin arguments; only the audio player uses different
     * ones.
     */
    override fun createLayoutParams(view: View, viewModel: ComponentProvider): ViewGroup.MarginLayoutParams {
        return when (viewType) {
            0 -> CompatUtils2.createMarginParams(0, 0, 63, view)
            1 -> CompatUtils2.createMarginParams(-1, 0, 47, view)
            else -> CompatUtils2.createMarginParams(-1, 0, 47, view)
        }
    }

    override fun createView(context: Context): View {
        return when (viewType) {
            // The audio view is built by the held ViewUtils, so a kind-0 delegate depends on the
            // Int constructor having stored it.
            0 -> (lazyValue as ViewUtils).createView(context) as AudioPlayerView
            1 -> SliderView(context)
            else -> WebView(context)
        }
    }

    override fun bindView(
        view: View,
        viewModel: ComponentProvider,
        viewPool: View?,
    ) {
        when (viewType) {
            0 -> {
                // This cast lets the block read AudioPlayerItem fields; a view model of another
                // type throws ClassCastException.
                viewModel as AudioPlayerItem
                (view as AudioPlayerView).run {
                    setPlaying(viewModel.isPlaying)
                    setTitle(viewModel.trackTitle)
                    setLengthAndPosition(viewModel.length, viewModel.position)
                    setBufferedPercent(viewModel.buffered)
                    // The callbacks are cast from the view model's holders; a lambda of the wrong
                    // arity fails here, a wrong parameter type only when the view calls it.
                    setOnSeekCallback(viewModel.seek.callback as (Int) -> Unit)
                    setOnPlayToggleCallback(viewModel.playToggle.callback as () -> Unit)
                }
            }
            1 -> {
                view as SliderView
                viewModel as SliderViewModel
                // The adapter is created once per view and reused on rebinds, where only a new
                // list is submitted.
                if (view.binding.viewPager.adapter == null) {
                    view.binding.viewPager.adapter = DynamicAdapter(lazyValue as ElementsFactory)
                }
                val slider: View = view.binding.viewPager
                val layoutParams = slider.layoutParams as ViewGroup.LayoutParams
                val context = view.context
                val height = viewModel.height
                // non-negative heights are in dp, negative ones are layout constants
                layoutParams.height = if (height >= 0) DimensionUtils.dpToPx(context, height) else height
                slider.layoutParams = layoutParams
                val adapter = view.binding.viewPager.adapter
                val dynamicAdapter = if (adapter is DynamicAdapter) adapter else null
                val items = viewModel.items
                // The items are submitted before moving to currentPosition, so the position
                // indexes the new list.
                dynamicAdapter?.submitList(items, null)
                view.setCurrentPosition(viewModel.currentPosition, true)
                val pager: ViewPager2 = view.binding.viewPager
                // An empty list hides the pager, and the indicator below is hidden for the same
                // case.
                DimensionUtils.setVisible(pager, !items.isEmpty())
                // Missing or unparseable colors fall back to grey for inactive dots and the accent
                // blue resource for the active one.
                val inactiveColor = ColorParser.parse(view.context, viewModel.inactiveIndicatorColor)
                    ?: Color.parseColor("#C4C4C4")
                val activeColor = ColorParser.parse(view.context, viewModel.activeIndicatorColor)
                    ?: ContextCompat.getColor(view.context, ColorIds.accent_blue)
                val size = items.size
                val indicatorBinding = view.binding
                if (size > 0) {
                    val indicator: IndicatorView = indicatorBinding.indicator
                    indicator.visibility = View.VISIBLE
                    val colorOptions = indicator.mIndicatorOptions
                    colorOptions.normalSliderColor = inactiveColor
                    colorOptions.checkedSliderColor = activeColor
                    // Dot width, height and gap all use the same 5dp, each converted with the
                    // indicator's context.
                    val sliderWidth = DimensionUtils.dpToPx(5.0f, indicator.context)
                    val widthOptions = indicator.mIndicatorOptions
                    widthOptions.normalSliderWidth = sliderWidth
                    widthOptions.checkedSliderWidth = sliderWidth
                    val sliderHeight = DimensionUtils.dpToPx(5.0f, indicator.context)
                    indicator.mIndicatorOptions.sliderHeight = sliderHeight
                    val sliderGap = DimensionUtils.dpToPx(5.0f, indicator.context)
                    val gapOptions = indicator.mIndicatorOptions
                    gapOptions.sliderGap = sliderGap
                    gapOptions.indicatorStyle = 4
                    gapOptions.slideMode = 0
                    // pageSize is the item count, so the indicator draws one dot per page;
                    // notifyDataChanged applies the changed options.
                    gapOptions.pageSize = size
                    indicator.notifyDataChanged()
                } else {
                    indicatorBinding.indicator.visibility = View.GONE
                }
                val listener = viewModel.pageSelectedListener
                // A null listener is assigned too, which clears one left by a previously bound
                // view model.
                view.onPageSelectedListener = if (listener != null) listener.callback as (Int) -> Unit else null
            }
            else -> {
                view as WebView
                viewModel as WebViewModel
                val content = viewModel.content
                val contentType = viewModel.contentType
                // contentType is matched against the enum names ignoring case, so "html" and
                // "HTML" both select inline HTML; any other type, or null content, loads nothing.
                val htmlContent = if (content != null && contentType.equals(WebContentType.HTML.name, ignoreCase = true)) {
                    content
                } else {
                    null
                }
                val linkContent = if (content != null && contentType.equals(WebContentType.LINK.name, ignoreCase = true)) {
                    content
                } else {
                    null
                }
                if (htmlContent != null) {
                    // HTML is loaded inline with no base URL and no history URL.
                    view.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
                } else if (linkContent != null) {
                    // A URL that URLUtil accepts as valid is used as given.
                    val builder = if (URLUtil.isValidUrl(linkContent)) {
                        Uri.parse(linkContent).buildUpon()
                    } else {
                        // relative links are resolved against the base url
                        val baseUrl = lazyValue as String
                        Uri.parse(
                            if (baseUrl.endsWith('/')) {
                                baseUrl + linkContent.trimStart('/')
                            } else {
                                baseUrl + "/" + linkContent.trimStart('/')
                            }
                        ).buildUpon()
                    }
                    // The builder is turned straight back into a string, so nothing is added to
                    // the URL before loading.
                    view.loadUrl(builder.toString())
                }
            }
        }
    }
}
