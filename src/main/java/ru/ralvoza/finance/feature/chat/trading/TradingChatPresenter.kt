/*
 * Presents the trading chat: it loads channel info and the authorized chat user into a Moxy view
 * state, and turns user actions into clipboard, share and file-send operations. loadChatInfo and
 * subscribeChatUser handle errors the same way. AuthException goes to showAuthError, and other
 * errors go to showError, using a localized fallback when the exception has no message. The single
 * chat-user subscription is kept in disposable, replaced on each subscribeChatUser call and
 * released in onDestroy. A picked file is resolved, copied locally and sent over the SDK session
 * stream only when all of its file data is present.
 */
package ru.ralvoza.finance.feature.chat.trading

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import java.io.File
import java.io.IOException
import moxy.InjectViewState
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.ConnectionException
import ru.ralvoza.financeapp.R
import unnamed.AppGraph
import unnamed.BasePresenter
import unnamed.ChatRepository
import unnamed.ChatUserInfo
import unnamed.ErrorHandler
import unnamed.FilePickerHelper
import unnamed.PsmChatSdk
import unnamed.ShareHelper
import unnamed.TradingChatInteractor
import unnamed.TradingChatView
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@InjectViewState
class TradingChatPresenter(
    private val interactor: TradingChatInteractor,
    private val errorHandler: ErrorHandler
) : BasePresenter<TradingChatView>() {

    /**
     * Starts true and is set to false once, just before the first file message is sent.
     */
    private var initialLoad = true

    /**
     * Holds the most recent user info that passed isAuthorized; unauthorized updates leave the
     * previous value in place.
     */
    private var chatUserInfo: ChatUserInfo? = null

    /**
     * The one live chat-user subscription. subscribeChatUser disposes the old one before assigning
     * a new one, so repeated calls do not stack subscriptions.
     */
    private var disposable: Disposable? = null

    /**
     * Updates from the user stream that fail isAuthorized are dropped without notifying the view.
     */
    private fun handleChatUserInfo(chatUserInfo: ChatUserInfo) {
        if (chatUserInfo.isAuthorized()) {
            this.chatUserInfo = chatUserInfo
            viewState.showChatUser(chatUserInfo)
        }
    }

    /**
     * Does nothing when activity is null. Otherwise it puts the text on the system clipboard under
     * a localized label and confirms with a short toast.
     */
    private fun copyText(activity: Activity?, text: String) {
        activity?.let { activity ->
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText(activity.getString(R.string.chat_action_copy_label), text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, activity.getString(R.string.copied_message), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Requests chat info, passing false to getChatInfo, and shows the channel name. On error, the
     * exception's own message is preferred, then the localized string, and then an empty string if
     * there is no context.
     */
    internal fun loadChatInfo(context: Context?) {
        subscribeSafely(
            interactor.getChatInfo(false),
            errorHandler,
            onSuccess = { viewState.showChannel(it.info.name) },
            onError = { e ->
                when (e) {
                    is AuthException -> viewState.showAuthError(e.message ?: "")
                    is ConnectionException -> viewState.showError(
                        e.message ?: context?.getString(R.string.no_internet_connection) ?: ""
                    )
                    else -> viewState.showError(
                        e?.message ?: context?.getString(R.string.unexpected_error) ?: ""
                    )
                }
            }
        )
    }

    /**
     * Returns null when there is no context. Otherwise it builds a linked map, which keeps copy
     * before share in insertion order, with the localized label as key and the handler as value.
     */
    internal fun createActions(context: Context?) =
        context?.let { context ->
            linkedMapOf<String, (Activity, String) -> Unit>(
                context.getString(R.string.chat_action_copy) to (::copyText),
                context.getString(R.string.action_share) to (::sendText)
            )
        }

    /**
     * Wraps ShareHelper's text intent in a system chooser titled with the share label; a null
     * activity makes this a no-op.
     */
    private fun sendText(activity: Activity?, text: String) {
        activity?.let { activity ->
            activity.startActivity(
                Intent.createChooser(
                    ShareHelper.createTextIntent(text),
                    activity.getString(R.string.action_share)
                )
            )
        }
    }

    private fun clearInitialLoad() {
        if (initialLoad) initialLoad = false
    }

    /**
     * Skips sending without any view feedback when file is null or when PsmChatSdk has no session
     * or stream at that moment.
     */
    private fun sendFileMessage(file: File?, fileName: String?, mime: String?, sourceType: Int) {
        file?.let { file ->
            PsmChatSdk.session?.stream?.let {
                it.send(fileName, file, mime, sourceType = sourceType)
            }
        }
    }

    /**
     * @param reqCode код запроса выбора файла
     * @param data [Intent] с результатом выбора
     * @param uri [Uri] выбранного файла
     */
    fun handlePickedFile(
        reqCode: Int, data: Intent?, activity: Activity?, uri: Uri?,
        filename: String?, sourceType: Int
    ) {
        // FilePickerHelper derives the result Uri from reqCode, data and uri. A null result skips
        // all resolution, so nothing is sent.
        var fileUri: Uri? = FilePickerHelper.getResultUri(reqCode, data, uri)
        var mimeExtension: String? = null
        var name: String? = null
        var mimeType: String? = null
        var file: File? = null
        fileUri?.let { fileUri ->
            activity?.contentResolver.let { resolver ->
                mimeType = activity?.let { resolver?.getType(fileUri) }
                mimeExtension = mimeType?.let {
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
                }
                name = FilePickerHelper.getFileName(reqCode, fileUri, mimeExtension, activity)
                // reqCode 0 or 1 copies the file into cache and 2 copies it into storage. Any
                // other code shows a file error and leaves file null.
                try {
                    file = activity?.let {
                        when (reqCode) {
                            0, 1 -> FilePickerHelper.copyToCache(it, fileUri, mimeExtension)
                            2 -> FilePickerHelper.copyToStorage(it, fileUri, mimeExtension)
                            else -> {
                                viewState.showFileError()
                                null
                            }
                        }
                    }
                } catch (e: IOException) {
                    // A failed copy shows the same file error. file stays null, so the check below
                    // blocks sending.
                    e.printStackTrace()
                    viewState.showFileError()
                }
            }
        }
        // Sending requires file, the resolved name, mimeType and the caller's filename to be
        // non-null. For example, a picked file whose type cannot be resolved is dropped. The
        // message itself uses name, not filename.
        if (arrayOf(file, name, mimeType, filename)
                .none { it == null }) {
            clearInitialLoad()
            sendFileMessage(file, name, mimeType, sourceType)
        }
    }

    internal fun subscribeChatUser(context: Context?) {
        disposable?.dispose()
        // The chatComponent composer is applied before scheduling. Work runs on the io scheduler
        // and results arrive on the main thread, where handleChatUserInfo or the error branch
        // updates the view.
        disposable = ChatRepository.getChatUserInfo()
            .compose(AppGraph.appComponent.chatComponent.composer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::handleChatUserInfo,
                { e ->
                    when (e) {
                        is AuthException -> viewState.showAuthError(e.message ?: "")
                        is ConnectionException -> viewState.showError(
                            e.message ?: context?.getString(R.string.no_internet_connection) ?: ""
                        )
                        else -> viewState.showError(
                            e.message ?: context?.getString(R.string.unexpected_error) ?: ""
                        )
                    }
                }
            )
    }

    override fun onDestroy() {
        // Disposes the user subscription before the base class teardown, so its callbacks stop
        // first.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    companion object {
        private val TAG = TradingChatPresenter::class.simpleName
    }
}
