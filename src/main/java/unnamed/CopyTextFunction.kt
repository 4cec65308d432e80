/*
 * Implements the copyText reference from SupportChatPresenter as a two-argument function object.
 * Calling it puts the text on the system clipboard as plain text, under a localized label, and
 * then shows a short confirmation toast.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatPresenter

class CopyTextFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, SupportChatPresenter::class.java, "copyText", "copyText(Landroid/app/Activity;Ljava/lang/String;)V", 0),
    Function2<Activity?, String, Unit> {

    override fun invoke(activity: Activity?, copiedText: String) {
        // With a null activity nothing is copied and no toast appears.
        if (activity != null) {
            val systemService = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            systemService.setPrimaryClip(ClipData.newPlainText(activity.getString(ChatStrings.chat_action_copy_label), copiedText))
            Toast.makeText(activity, activity.getString(ChatStrings.copied_message), Toast.LENGTH_SHORT).show()
        }
    }
}
