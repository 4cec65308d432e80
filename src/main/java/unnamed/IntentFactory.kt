package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Intents that open one of the app's own screens by its navigation target ("tariffs"...): an appline://navigate
 * link with that target, which the main screen opens through its router (DeepLinkHandler.openTarget).
 */
object IntentFactory {
    @JvmStatic
    fun create(target: String, context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("appline://navigate?target=" + Uri.encode(target))).setPackage(context.packageName)
}
