/*
 * A custom ConstraintLayout that shows a header (title, subtitle, an action image and its caption)
 * above a data area. The data area holds a RecyclerView of frames and a shimmer loading
 * placeholder. The init block reads the styled attributes into read-only fields and then calls
 * initViews, which inflates the layout, binds the lateinit child views and applies those values.
 * Every public method uses those views, so it works only after construction. Callers give the
 * frames an adapter through setupInfoFrames, toggle them with setDataFramesVisible, remove the
 * shimmer with hideDataLoading, and set click callbacks on the title, the header or the image
 * container.
 */
package ru.ralvoza.finance.widgets.infoView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ru.ralvoza.finance.R
import unnamed.DimensionUtils
import unnamed.StyleableAttrs
import unnamed.ViewAnimations
import unnamed.setMargin

// ###<CustomView>###<InfoView>
class InfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These values are read once in init from the styled attributes and are never reassigned.
     */
    private val titleText: String?
    private val subtitleText: String?
    private val iconResId: Int?
    private val actionTitleText: String?
    private val showActionImage: Boolean
    private val titleIcon: Drawable?

    private lateinit var infoTitle: AppCompatTextView
    private lateinit var infoSubtitle: AppCompatTextView
    private lateinit var infoActionImage: AppCompatImageView
    private lateinit var infoActionImageTitle: AppCompatTextView
    private lateinit var dataContainer: FrameLayout
    private lateinit var infoDataFrames: RecyclerView
    private lateinit var infoDataLoadingFrames: ShimmerFrameLayout
    private lateinit var infoHeaderContainer: LinearLayoutCompat
    private lateinit var infoImageContainer: LinearLayoutCompat

    private var titleContainerClickListener: TitleContainerClickListener? = null
    private var titleClickListener: TitleClickListener? = null
    private var imageContainerClickListener: ImageContainerClickListener? = null

    init {
        // The indices must follow the order of StyleableAttrs.InfoView: 0 title icon, 1 subtitle,
        // 2 title, 3 show-action-image flag, 4 icon resource, 5 action title. The array is
        // recycled only after every read.
        val attributedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.InfoView, defStyleAttr, 0)
        titleText = attributedArray.getString(2)
        subtitleText = attributedArray.getString(1)
        // getResourceId falls back to -1 rather than null, so iconResId is never null here. The -1
        // check in initViews is what skips the image.
        iconResId = attributedArray.getResourceId(4, -1)
        actionTitleText = attributedArray.getString(5)
        showActionImage = attributedArray.getBoolean(3, false)
        titleIcon = attributedArray.getDrawable(0)
        attributedArray.recycle()
        // initViews must run last, because it reads every field assigned above.
        initViews()
    }

    /**
     * A null drawable only sets a left margin of 16 on non-empty labels. Any drawable set by an
     * earlier call stays in place. A non-null drawable goes at the start of each non-empty label
     * with 9 dp of padding. Empty labels are GONE and are skipped.
     */
    fun setTitleDrawable(drawable: Drawable?) {
        if(drawable == null) {
            if(infoTitle.text.isNotEmpty()) infoTitle.setMargin(left = 16)
            if(infoSubtitle.text.isNotEmpty()) infoSubtitle.setMargin(left = 16)
        }
        else {
            if(infoTitle.text.isNotEmpty()) {
                infoTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                infoTitle.compoundDrawablePadding = DimensionUtils.dpToPx(context, 9f)
            }
            if(infoSubtitle.text.isNotEmpty()) {
                infoSubtitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                infoSubtitle.compoundDrawablePadding = DimensionUtils.dpToPx(context, 9f)
            }
        }
    }

    // Visibility

    fun setDataFramesVisible(isVisible: Boolean) {
        // Passing true hides the frames and passing false fades them in over 400 ms.
        if(isVisible) {

            // The arrow is rotated and relabelled only when the action image is enabled. It turns
            // to 0° here and to -180° in the other branch, over 400 ms each; the label says what a
            // tap does next, as the arrow does (down: show the frames again, up: hide them).
            if(showActionImage) {
                ViewAnimations.rotate(infoActionImage, 0f, 400L)
                infoActionImageTitle.setText(context.getString(R.string.infoView_show))
            }

            // Frames that are already INVISIBLE are switched to GONE at once with no fade. Visible
            // frames fade out over 200 ms and end GONE.
            if(infoDataFrames.visibility == View.INVISIBLE) {
                infoDataFrames.visibility = View.GONE
            }
            else {
                ViewAnimations.fadeOut(infoDataFrames, View.GONE, 200L)
            }
        } else {

            if(showActionImage) {
                ViewAnimations.rotate(infoActionImage, -180f, 400L)
                infoActionImageTitle.setText(context.getString(R.string.infoView_hide))
            }

            // the frames come back when the stories are not collapsed (both callers pass the collapsed state)
            ViewAnimations.fadeIn(infoDataFrames, 400L)
        }
    }

    fun hideDataLoading() {
        // This fades the shimmer placeholder out and leaves it GONE. No method in this class shows
        // it again.
        ViewAnimations.fadeOut(infoDataLoadingFrames, View.GONE, 200L, 400L)
    }

    private fun initViews() {
        // The layout is attached to this view. Each findViewById below relies on its id, and the
        // !! throws if an id is missing from lyt_widget_info_view.
        inflate(context, R.layout.lyt_widget_info_view, this)

        infoTitle = findViewById(R.id.infoTitle)!!
        // A null titleText leaves the text empty, so the title is set to GONE.
        infoTitle.text = titleText

        if(infoTitle.text.isNotEmpty()) {
            infoTitle.visibility = View.VISIBLE
        }
        else {
            infoTitle.visibility = View.GONE
        }

        infoSubtitle = findViewById(R.id.infoSubtitle)!!
        infoSubtitle.text = subtitleText
        if(infoSubtitle.text.isNotEmpty()) {
            infoSubtitle.visibility = View.VISIBLE
        }
        else {
            infoSubtitle.visibility = View.GONE
        }

        // This must come after both texts are set, because setTitleDrawable checks whether each
        // text is empty.
        setTitleDrawable(titleIcon)

        infoActionImage = findViewById(R.id.infoActionImage)!!
        iconResId?.let { resId ->
            if(resId != -1) {
                infoActionImage.setImageResource(resId)
            }
        }

        // The bottom margin is 10 when the action image is enabled and 16 otherwise.
        if(showActionImage) {
            infoActionImage.setMargin(bottom = 10)
        } else {
            infoActionImage.setMargin(bottom = 16)
        }

        infoActionImageTitle = findViewById(R.id.infoActionImageTitle)!!
        infoActionImageTitle.text = actionTitleText
        if(infoActionImageTitle.text.isNotEmpty()) {
            infoActionImageTitle.visibility = View.VISIBLE
        }
        else {
            infoActionImageTitle.visibility = View.GONE
        }

        dataContainer = findViewById(R.id.infoData)!!
        infoDataFrames = findViewById(R.id.infoDataFrames)!!
        infoDataLoadingFrames = findViewById(R.id.infoDataLoadingFrames)!!

        infoHeaderContainer = findViewById(R.id.headerContainer)!!
        infoImageContainer = findViewById(R.id.imageContainer)!!

    }

    /**
     * Width and height are in dp and are converted to pixels. requestLayout makes the new size
     * take effect.
     */
    fun setActionImageSize(width: Float, height: Float) {
        val layoutParams = infoActionImage.layoutParams
        layoutParams.width = DimensionUtils.dpToPx(context, width)
        layoutParams.height = DimensionUtils.dpToPx(context, height)
        infoActionImage.requestLayout()
    }

    // Click listeners

    fun setOnImageContainerClickListener(listener: ImageContainerClickListener) {
        // Each click setter replaces any earlier listener on its view. The lambda calls the
        // listener passed in.
        infoImageContainer.setOnClickListener { listener.onClick() }
        imageContainerClickListener = listener
    }

    fun setOnTitleClickListener(listener: TitleClickListener) {
        titleClickListener = listener
        infoTitle.setOnClickListener { listener.onClick() }
    }

    fun setOnTitleContainerClickListener(listener: TitleContainerClickListener) {
        titleContainerClickListener = listener
        infoHeaderContainer.setOnClickListener { listener.onClick() }
    }

    /**
     * If no manager is given, a new horizontal, non-reversed LinearLayoutManager is created on
     * each call.
     */
    fun setupInfoFrames(adapter: RecyclerView.Adapter<*>, manager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)) {
        infoDataFrames.adapter = adapter
        infoDataFrames.layoutManager = manager
    }

    // Interfaces
    fun interface ImageContainerClickListener { fun onClick() }
    /**
     * As fun interfaces, these can be passed as Kotlin lambdas.
     */
    fun interface TitleClickListener { fun onClick() }
    fun interface TitleContainerClickListener { fun onClick() }

    companion object
}
// ###<CustomView>###<InfoView>
