/*
 * Backs the support chat screen: it loads the chat token and the chat user's info for the view,
 * copies picked attachments into cache files and sends them through the session's message stream,
 * and forwards widget updates from incoming messages. The `subscription` field holds one live
 * observer of the chat info, which is replaced on each load and disposed in onDestroy.
 * `chatStartPending` is shared state that sendMessageOrStartChat consumes on its first call.
 * handleAttachmentResult calls sendMessageOrStartChat before sendFile, so a pending chat is
 * started by department key before the file goes out. Each temporary attachment file is deleted
 * once its send succeeds, fails or throws.
 */
package ru.ralvoza.finance.feature.chat.support

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import moxy.InjectViewState
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.chat.data.ChatActionData
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.helpers.utils.AttachmentUtils
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.mellelor.android.sdk.Message
import ru.mellelor.android.sdk.MessageStream
import ru.mellelor.android.sdk.MellelorError
import unnamed.AccountAnalytics
import unnamed.AccountInfoResult
import unnamed.AccountServicesInteractor
import unnamed.ChatUpdateItem
import unnamed.ChatUserInfo
import unnamed.ApiErrorHandler
import unnamed.FilterController
import unnamed.Logger
import unnamed.MessageWrapper
import unnamed.PresenterConfig
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import unnamed.SessionManagerStorage
import unnamed.SessionStore
import unnamed.SupportChatView
import unnamed.TextIntents
import unnamed.MellelorHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class SupportChatPresenter(
    private val interactor: AccountServicesInteractor,
    private val errorHandler: ApiErrorHandler
) : BasePresenter<SupportChatView>(PresenterConfig()) {

    companion object {
        private val TAG = SupportChatPresenter::class.simpleName
    }

    private var subscription: Disposable? = null

    /**
     * Returns null when there is no context. Otherwise the map is keyed by localized labels, and
     * LinkedHashMap keeps the insertion order, so copy comes before share. Each value takes the
     * activity and the message text.
     */
    fun buildChatActions(context: Context?): LinkedHashMap<String, (Activity?, String) -> Unit>? {
        if (context == null) return null
        return LinkedHashMap<String, (Activity?, String) -> Unit>().apply {
            this[context.getString(R.string.chat_action_copy)] =
                this@SupportChatPresenter::copyText
            this[context.getString(R.string.action_share)] =
                this@SupportChatPresenter::sendText
        }
    }

    /**
     * Uses cached accounts (forceUpdate false) and passes the account token to the view. An
     * AuthException goes to showAuthError and any other error to showError, with a null message
     * turned into an empty string.
     */
    fun fetchChatToken() {
        runRequest(
            interactor.loadAccounts(forceUpdate = false),
            errorHandler,
            { result: AccountInfoResult ->
                viewState.setChatToken(result.account.token)
            },
            { error: Throwable? ->
                if (error is AuthException) {
                    viewState.showAuthError(error.message.orEmpty())
                } else {
                    viewState.showError(error?.message.orEmpty())
                }
            }
        )
    }

    /**
     * The URI is resolved, its MIME type is read from the content resolver, and the extension
     * comes from MimeTypeMap. The copy into the cache depends on requestCode. If activity is null,
     * neither mimeType nor the file is set, so nothing is sent and no error is shown.
     */
    fun handleAttachmentResult(
        requestCode: Int,
        data: Intent?,
        activity: Activity?,
        tmpUri: Uri?,
        departmentKey: String?
    ) {
        var resolvedFile: File? = null
        var fileName: String? = null
        var mimeType: String? = null
        val targetUri = AttachmentUtils.instance.resolveResultUri(requestCode, data, tmpUri)
        if (targetUri != null) {
            mimeType = activity?.contentResolver?.getType(targetUri)
            // An unknown MIME type gives a null extension, and the null mimeType also blocks
            // sending at the end.
            val fileExt = if (mimeType == null) {
                null
            } else {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            }
            fileName = AttachmentUtils.instance.resolveFileName(
                requestCode,
                targetUri,
                fileExt,
                activity
            )
            if (activity != null) {
                try {
                    // Codes 0 and 1 are copied as images and 2 as a document. Any other code shows
                    // the attachment error and yields no file.
                    resolvedFile = when (requestCode) {
                        0, 1 ->
                            AttachmentUtils.instance.copyImageToCache(activity, targetUri, fileExt)
                        2 ->
                            AttachmentUtils.instance.copyDocumentToCache(activity, targetUri, fileExt)
                        else -> {
                            viewState.showAttachmentError()
                            null
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    viewState.showAttachmentError()
                    resolvedFile = null
                }
            }
        }
        // All three values must be set. sendMessageOrStartChat gets no message here, so outside
        // department selection it sends no text.
        if (resolvedFile != null && fileName != null && mimeType != null) {
            // Start the chat if it is still pending
            sendMessageOrStartChat(departmentKey)
            // An attachment is not a notification channel, so pass an id that matches none.
            sendFile(-1, resolvedFile, fileName, mimeType, activity)
        }
    }

    /**
     * Last chat user info from the cache; its clientId is also written to secure storage.
     */
    private var userInfo: ChatUserInfo? = null

    /**
     * Disposing first keeps only one observer live. Each emission stores the info, saves its
     * clientId, then forwards it with the caller's widget flag, status and storage to
     * showChatInfo.
     */
    fun loadChatUserInfo(
        context: Context,
        updateWidgetOnFinish: Boolean = false,
        status: String? = null,
        sessionManagerStorage: SessionManagerStorage
    ) {
        subscription?.dispose()
        subscription = QuestionnaireCache.instance.observeChatInfo()
            .compose(RxTransformers.instance().schedulers().singleSchedulers())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userInfo = it

                FilterController.getInstance().secureStorage.setChatUserId(userInfo?.clientId)

                viewState.showChatInfo(
                    it,
                    updateWidgetOnFinish,
                    status,
                    sessionManagerStorage
                )
            }, {
                // A null error message falls back to the empty_string resource before being routed
                // by error type.
                val message = it.message ?: context.getString(R.string.empty_string)
                if (it is AuthException) {
                    viewState.showAuthError(message)
                } else {
                    viewState.showError(message)
                }
            })

    }

    /**
     * Persists only the instance id of the update.
     */
    fun handleChatUpdate(chatUpdateItem: ChatUpdateItem) {
        SessionStore.instance.save(chatUpdateItem.instanceId)
    }

    /**
     * Disposing before super stops further chat-info emissions from reaching the view after
     * destroy.
     */
    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
        super.onDestroy()
    }

    /**
     * Starts true and is cleared by the first sendMessageOrStartChat call; other classes can read
     * it but not set it.
     */
    var chatStartPending = true
        private set

    /**
     * Does nothing without an activity. The clip label is the app name, and a short toast confirms
     * the copy.
     */
    private fun copyText(activity: Activity?, message: String) {
        activity?.let {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(it.getString(R.string.app_name), message)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(it, it.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Does nothing without an activity; otherwise opens a chooser with a plain-text intent.
     */
    private fun sendText(activity: Activity?, message: String) {
        activity?.let {
            it.startActivity(
                Intent.createChooser(
                    TextIntents.plainText(message),
                    it.getString(R.string.action_share)
                )
            )
        }
    }

    /**
     * 0 toggles push, 1 SMS and 2 email in both analytics objects. Any other id, such as the -1
     * used for attachments, changes nothing.
     */
    private fun setNotificationEnabled(pendingId: Int, enabled: Boolean) {
        when (pendingId) {
            0 -> {
                AccountAnalytics.instance.setNotifyPush(enabled)
                ProductAnalytics.instance.setNotifyPush(enabled)
            }
            1 -> {
                AccountAnalytics.instance.setNotifySms(enabled)
                ProductAnalytics.instance.setNotifySms(enabled)
            }
            2 -> {
                AccountAnalytics.instance.setNotifyEmail(enabled)
                ProductAnalytics.instance.setNotifyEmail(enabled)
            }
        }
    }

    /**
     * A null file does nothing. The callback reports the outcome through setNotificationEnabled
     * and deletes the temporary file on both success and failure.
     */
    private fun sendFile(
        pendingId: Int,
        file: File?,
        fileName: String?,
        mimeType: String?,
        activity: Activity?
    ) {
        file?.let {
            try {
                MellelorHolder.instance.session()?.stream?.sendFile(
                    it,
                    fileName,
                    mimeType,
                    object : MessageStream.SendFileCallback {
                        override fun onSuccess(id: Message.Id) {
                            setNotificationEnabled(pendingId, true)
                            it.delete()
                        }

                        // Upload progress is ignored.
                        override fun onProgress(id: Message.Id, bytesSent: Long) = Unit

                        override fun onFailure(id: Message.Id, error: MellelorError<MessageStream.SendFileCallback.SendFileError>) {
                            setNotificationEnabled(pendingId, false)
                            it.delete()
                            // The callback's error text needs a context, so without an activity
                            // the failure is not shown.
                            activity?.let { a ->
                                val errorMessage = getSendFileErrorMessage(a, error.errorType)
                                viewState.showErrorMessage(errorMessage)
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                setNotificationEnabled(pendingId, false)
                it.delete()
                viewState.showErrorMessage("Ошибка отправки файла")
            }
        }
    }

    /**
     * Size and type errors get their own strings. UPLOADED_FILE_NOT_FOUND and every other error
     * type share the unknown-failure string.
     */
    private fun getSendFileErrorMessage(
        context: Context,
        errorType: MessageStream.SendFileCallback.SendFileError
    ): String {
        return when (errorType) {
            MessageStream.SendFileCallback.SendFileError.FILE_SIZE_EXCEEDED -> {
                context.getString(R.string.file_upload_failed_size)
            }
            MessageStream.SendFileCallback.SendFileError.FILE_TYPE_NOT_ALLOWED -> {
                context.getString(R.string.file_upload_failed_type)
            }
            MessageStream.SendFileCallback.SendFileError.UPLOADED_FILE_NOT_FOUND -> {
                context.getString(R.string.file_upload_failed_unknown)
            }
            else -> {
                context.getString(R.string.file_upload_failed_unknown)
            }
        }
    }

    /**
     * One Gson instance is reused to parse every widget message.
     */
    private var gson = Gson()

    /**
     * Acts only when there is a current update item and the message carries data. The JSON is
     * parsed into ChatActionData, and it must have subKind "widget" plus all four widget fields.
     * The view is updated only when the widget's instanceId equals the current item's. For
     * example, a current item with instance "a" ignores a message whose instance is "b". The new
     * item keeps the account and widget type but takes status, msgId and instanceId from the
     * message.
     */
    fun handleWidgetMessage(chatUpdateItem: ChatUpdateItem?, messageWrapper: MessageWrapper) {
        //Перехват
        chatUpdateItem?.let {
            // This return leaves the whole method, not only the let block.
            val data = messageWrapper.message.data ?: return
            val cad = gson.fromJson(data, ChatActionData::class.java)
            if (cad.subKind != null && cad.subKind == "widget") {
                val aInstanceId = cad.widget?.instanceId
                val aStatus = cad.widget?.status
                val aMsgId = cad.widget?.msgId
                val aId = cad.widget?.id
                if (aInstanceId != null && aStatus != null && aMsgId != null && aId != null) {
                    if (aInstanceId == it.instanceId) {
                        viewState.updateWidget(
                            ChatUpdateItem(
                                it.accountId,
                                it.widgetType,
                                aStatus,
                                aMsgId,
                                aInstanceId,
                                messageWrapper
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Acts only while chatStartPending is true. With a department key, a stream in
     * DEPARTMENT_SELECTION starts the chat using message as the first question, which may be null.
     * Any other state sends a non-empty message as plain text. With a null key the flag is just
     * cleared. Once cleared, every later call does nothing, so a second call with "hi" sends
     * nothing.
     */
    fun sendMessageOrStartChat(departmentKey: String?, message: String? = null) {
        if (chatStartPending && departmentKey != null) {
            try {
                val stream = MellelorHolder.instance.session()?.stream
                val visitSessionState = stream?.visitSessionState
                if (visitSessionState == MessageStream.VisitSessionState.DEPARTMENT_SELECTION) {
                    stream?.startChatWithDepartmentKeyFirstQuestion(departmentKey, message)
                } else if (!message.isNullOrEmpty() && stream != null) {
                    stream.sendMessage(message)
                }
            } catch (e: Exception) {
                Logger.instance.log(e)
                e.printStackTrace()
            }

            // Cleared even when the stream threw, so a failed start is not retried.
            chatStartPending = false
        } else if (chatStartPending) {
            chatStartPending = false
        }
    }
}
