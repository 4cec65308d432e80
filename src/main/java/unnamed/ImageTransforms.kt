package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** Glide transformations of the app's pictures. */
object ImageTransforms {

    /** A picture fills its view, cropped at the centre. */
    @JvmStatic
    fun defaultTransform(): Transformation<Bitmap> = CenterCrop()
}
