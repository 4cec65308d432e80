/*
 * Builds a card-style dynamic button by inflating a layout as this view's single child. The three
 * required children (card, text, image) are checked in init and wrapped in a binding; init throws
 * if any is missing. Setters then restyle the MaterialCardView (size, border, color, corners,
 * background) and the text view. setText(String) switches the display from image to text, while
 * setImage hands image loading to loadImage with an ActionImageCallback. Enabled state and clicks
 * are delegated to the card.
 */
package ru.ralvoza.finance.core.view.dynamic.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.card.MaterialCardView
import unnamed.ActionDynamicBinding
import unnamed.ActionImageCallback
import unnamed.ColorResources
import unnamed.ImageStorage
import unnamed.PopupLayoutIds
import unnamed.ResourceIds
import unnamed.ViewIds4
import unnamed.findOptionalView
import unnamed.htmlToCharSequence
import unnamed.loadImage
import unnamed.CompatUtils2

class ActionDynamicView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Assigned once in init and holds the root and the three required children; every setter goes
     * through it.
     */
    internal val binding: ActionDynamicBinding

    init {
        // attachToRoot is false, so the returned view is the inflated root itself, which addView
        // then attaches and the binding later casts.
        val parent = LayoutInflater.from(context).inflate(PopupLayoutIds.view_dynamic_button, this, false)
        addView(parent)
        // The lookups are chained: text is searched for only if the card exists, and the image
        // only if the text exists.
        val actionButton: MaterialCardView? = findOptionalView(ViewIds4.action_button, parent)
        var actionButtonText: AppCompatTextView? = null
        var imageView: ImageView? = null
        if (actionButton != null) {
            actionButtonText = findOptionalView(ViewIds4.action_button_text, parent)
            if (actionButtonText != null) {
                imageView = findOptionalView(ViewIds4.imageView, parent)
            }
        }
        if (actionButton == null || actionButtonText == null || imageView == null) {
            // Names the first missing view in card, text, image order; e.g. with both card and
            // text absent, the message reports action_button.
            val missingId = if (actionButton == null) {
                ViewIds4.action_button
            } else if (actionButtonText == null) {
                ViewIds4.action_button_text
            } else {
                ViewIds4.imageView
            }
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(missingId))
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        binding = ActionDynamicBinding(
            parent as ConstraintLayout,
            actionButton,
            actionButtonText,
            imageView
        )
        isFocusable = true
        isClickable = true

    }


    fun setText(text: String?) = with(binding) {
        // Switches the display from image to text by hiding the image and showing the text view.
        imageView.visibility = View.GONE
        actionButtonText.visibility = View.VISIBLE
        actionButtonText.text = htmlToCharSequence(context, text)
    }

    fun setImage(imageTag: String?, imageUrl: String?, width: Int, height: Int, imageStorage: ImageStorage) {
        // Only starts the load; the tag and size are passed to the callback, and no visibility is
        // changed here.
        binding.imageView.loadImage(imageUrl, imageStorage, ActionImageCallback(this, imageTag, width, height))
    }

    fun setText(@StringRes textResId: Int) {
        // Unlike setText(String), this leaves image and text visibility unchanged.
        binding.actionButtonText.setText(textResId)
    }

    fun setTextColorResId(@androidx.annotation.ColorRes colorResId: Int) {
        binding.actionButtonText.setTextColor(ColorResources.getColor(context, colorResId))
    }

    fun setTextColor(@ColorInt textColor: Int) {
        binding.actionButtonText.setTextColor(textColor)
    }

    fun setTextSizeFromRes(sizeResId: Int) {
        // getDimension returns pixels, hence COMPLEX_UNIT_PX.
        val size = resources.getDimension(sizeResId)
        binding.actionButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTextSizePx(size: Int) {
        binding.actionButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    fun setTextSizeSp(size: Int) {
        binding.actionButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setTextSizeDp(size: Int) {
        binding.actionButtonText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
    }

    fun setTextPadding(sizePx: Int) {
        // Sets the same pixel padding on the left and right; top and bottom are not passed here.
        CompatUtils2.setPaddingsDefault(binding.actionButtonText, left = sizePx, right = sizePx)
    }

    override fun isEnabled(): Boolean {
        // Enabled state lives on the card, so this reads the card and not this FrameLayout's own
        // flag.
        return binding.actionButton.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        binding.actionButton.isEnabled = enabled
    }

    fun setDrawable(drawable: Drawable?) {
        if (drawable == null) {
            binding.actionButton.setBackgroundResource(ResourceIds.button_click_effect_red_rounded)
        } else {
            binding.actionButton.background = drawable
        }
    }

    fun setSize(width: Int, height: Int) {
        // Values are layout-param units: pixels, or the MATCH_PARENT and WRAP_CONTENT constants.
        binding.actionButton.updateLayoutParams {
            this.width = width
            this.height = height
        }
    }

    fun setBorder(@ColorInt strokeColor: Int, strokeWidth: Int) {
        // strokeWidth is in pixels.
        binding.actionButton.strokeColor = strokeColor
        binding.actionButton.strokeWidth = strokeWidth
    }

    fun setButtonColor(@ColorInt color: Int){
        binding.actionButton.setCardBackgroundColor(color)
    }

    fun setRoundCorners(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        binding.actionButton.apply {
            // Starts from the current shape model, so shape settings other than the four corner
            // sizes (in pixels) are kept.
            val shapeBuilder = shapeAppearanceModel.toBuilder()
            shapeBuilder.setTopLeftCornerSize(topLeft)
            shapeBuilder.setTopRightCornerSize(topRight)
            shapeBuilder.setBottomRightCornerSize(bottomRight)
            shapeBuilder.setBottomLeftCornerSize(bottomLeft)
            shapeAppearanceModel = shapeBuilder.build()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks are handled on the inner card, not on this wrapper.
        binding.actionButton.setOnClickListener(l)
    }

    companion object {
        private val logTag = ActionDynamicView::class.simpleName
    }
}
