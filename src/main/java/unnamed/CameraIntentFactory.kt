package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/** A camera intent that writes the photo to [uri]; null when there is no uri or no camera app. */
object CameraIntentFactory {
    @JvmStatic
    fun create(context: Context?, uri: Uri?): Intent? {
        if (context == null || uri == null) return null
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }
}
