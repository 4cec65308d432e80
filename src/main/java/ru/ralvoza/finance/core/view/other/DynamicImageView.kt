/*
 * Loads a remote image with Glide into a padded, centre-inside image view from a bindable map.
 * bind appends the imageUrl value to baseUrl as an encoded path. When a nonzero height has been
 * set, it scales the bitmap to that height and to height times ratio. setHeight and setRatio only
 * store values, so they take effect at the next bind.
 */
package ru.ralvoza.finance.core.view.other

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.Bindable
import unnamed.BitmapPool
import unnamed.BitmapTransform
import unnamed.CacheStrategy
import com.bumptech.glide.Glide
import unnamed.ImageOptions
import unnamed.clearImage
import unnamed.toPxFloat
import unnamed.toPx

class DynamicImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), Bindable {

    /**
     * Zero means no fixed size. The stored value is converted with toPxFloat only at bind time.
     */
    private var height = 0f
    private var ratio = 1f

    init {
        val padding = 16.toPx(context)
        setPaddingRelative(padding, padding, padding, padding)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    override fun bind(baseUrl: String, map: Map<String, Any>?) {
        // A missing imageUrl returns before clearImage runs, so the previous image stays shown.
        val imageUrl = when (val url = map?.get("imageUrl")) {
            null -> null
            is String -> url
            is Date -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(url)
            else -> url.toString()
        } ?: return

        clearImage(this)

        val url = Uri.parse(baseUrl)
            .buildUpon()
            .appendEncodedPath(imageUrl)
            .toString()

        val request = Glide.with(context).load(url)
        if (height != 0f) {
            // For example, a height that converts to 200 with a ratio of 1.5 gives a 300 by 200
            // target.
            val height = height.toPxFloat(context).toInt()
            val width = (height * ratio).toInt()
            val options = ImageOptions().transform(ScaledBitmapTransform(width, height))
            request.apply(options)
        }
        request.diskCacheStrategy(CacheStrategy.defaultStrategy()).into(this)
    }

    fun setHeight(height: Float) {
        this.height = height
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
    }

    private class ScaledBitmapTransform(
        private val width: Int,
        private val height: Int
    ) : BitmapTransform() {

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {}

        /**
         * Ignores outWidth and outHeight and always scales to the fixed size, with filtering on.
         */
        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap = Bitmap.createScaledBitmap(toTransform, width, height, true)
    }
}
