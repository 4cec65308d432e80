package unnamed

import com.bumptech.glide.request.RequestOptions

/** Glide options for a form's images. */
class ImageOptions : RequestOptions() {
    companion object {
        /** Glide's default options. */
        @JvmStatic
        fun defaults(): RequestOptions = ImageOptions()
    }
}
