/*
 * Receives Firebase Cloud Messaging pushes, turns them into system notifications and stores
 * refreshed FCM tokens. handleRemoteMessage sorts each data payload. A "message" key means a chat
 * push. Otherwise operationType picks one of four paths: a generic notification gated on the
 * session deviceId, a trading chat notification, a dynamic-form action notification, or a plain
 * fallback. Each show method builds an Intent to MainActivity if it is resumed, or else to
 * LoginActivity, wraps it in a PendingIntent with a request code and passes it to PushNotifier.
 * Apart from the notification path, operation types in a second list are also posted to the main
 * thread and handed to the shared PushDispatcher.
 */
package ru.ralvoza.finance.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.activity.login.LoginActivity
import ru.ralvoza.finance.activity.main.MainActivity
import ru.ralvoza.finance.feature.chat.TradingChatFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.network.model.PayloadJson
import ru.ralvoza.finance.network.model.PushChatDataResponse
import ru.ralvoza.finance.network.model.PushDataResponse
import ru.ralvoza.finance.network.model.PushDynFormDataResponse
import ru.ralvoza.finance.network.model.PushTradingChatDataResponse
import unnamed.ActivityUtils
import unnamed.CrashLogger
import unnamed.DisposableUtils
import unnamed.FilterController
import unnamed.GsonProvider
import unnamed.PushDispatcher
import unnamed.PushNotifier
import unnamed.RequestCodes
import unnamed.TokenSync

/**
 * The Firebase messaging framework calls onMessageReceived and onNewToken. Within this class, the
 * show methods are reached only through handleRemoteMessage.
 */
class NotificationService : FirebaseMessagingService() {

    val logTag = NotificationService::class.java.simpleName

    /**
     * FLAG_IMMUTABLE exists only from API 23 (M), so older devices get FLAG_UPDATE_CURRENT alone.
     * With FLAG_UPDATE_CURRENT, a PendingIntent that reuses a request code and an equal Intent
     * gets its extras replaced by the newer ones.
     */
    val pendingIntentFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else PendingIntent.FLAG_UPDATE_CURRENT


    /**
     * Firebase calls this off the main thread, so every UI-side dispatch below is posted through a
     * main-looper Handler.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        handleRemoteMessage(message)
    }

    /**
     * The token is saved in the session before TokenSync.update is called, so the stored value is
     * already current when the sync runs.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        val app = FilterController.getInstance()
        app.session.saveFcmToken(token)
        TokenSync.update(token)
    }

    fun handleRemoteMessage(message: RemoteMessage?) {
        val data = message?.data
        // The "message" key takes priority. A payload that has both "message" and "operationType"
        // is handled only as chat and is never dispatched.
        if (data != null && data.containsKey("message")) {
            try {
                // chat message handling
                val gson = Gson()
                // If "message" holds JSON null, Gson returns null and the next line throws. The
                // catch below logs it, and no notification is shown.
                val pushChat = gson.fromJson(data["message"], PushChatDataResponse::class.java)
                // For "P.OF" pushes with empty text, the text is built from the second element of
                // "params". With no "params" or fewer than two elements the text stays empty.
                if (pushChat.text.isNullOrEmpty()) {
                    if (data["type"] == "P.OF") {
                        // The raw List type makes Gson turn numbers into Double. For example,
                        // params ["x", 42] gives the text "<security template>: 42.0".
                        val params = gson.fromJson(data["params"], List::class.java)
                        if (params != null && params.size > 1) {
                            pushChat.text = "${getString(R.string.push_template_security)}: ${params[1]}"
                        }
                    }
                }
                showChatNotification(pushChat)
            } catch (t: Throwable) {
                CrashLogger.log(t)
            }
        } else if (data != null) {
            // Keys missing from the map leave the matching fields null, and a null operationType
            // ends in the final else branch.
            val pushData = PushDataResponse()
            pushData.operationId = data["operationId"]
            pushData.operationType = data["operationType"]
            pushData.otp = data["otp"]
            pushData.payloadJson = data["payloadJson"]

            // This list decides only which notification path runs. Whether the push is dispatched
            // is decided separately by the list further down.
            if (pushData.operationType != null &&
                            pushData.payloadJson != null &&
                            (pushData.operationType == "GENERIC_ORDER" || pushData.operationType == "GENERIC_ORDER_CANCELLATION" ||
                            pushData.operationType == "ASSIGNMENT_TRADE_NOTIFICATION" || pushData.operationType == "ASSIGNMENT_REPO_NOTIFICATION" ||
                            pushData.operationType == "ASSIGNMENT_SPECIAL_TRADE" || pushData.operationType == "ASSIGNMENT_TRADE_CANCELLATION" || pushData.operationType == "ASSIGNMENT_FX" ||
                            pushData.operationType == "COMMON_DOCUMENT" || pushData.operationType == "CHAT_TRADING" ||
                            pushData.operationType == "ApplicationFL" || pushData.operationType == "Reestr" ||
                            pushData.operationType == FilterController.OperationTypes.DEFAULT)) {
                val gson = Gson()
                try {
                    // A payload whose deviceId differs from the session's shows nothing. Dispatch
                    // below can still happen for the same push.
                    val payloadJson = gson.fromJson(pushData.payloadJson, PayloadJson::class.java)

                    val app = FilterController.getInstance()
                    val sessionManager = app.session
                    // only notify when the payload targets this device
                    if (payloadJson.deviceId == sessionManager.deviceId) showPushNotification(pushData, message?.notification?.title, payloadJson)
                } catch (ex: Exception) {
                    // If payloadJson fails to parse, the notification is still shown but without a
                    // payload. The ApplicationFL and Reestr extras then cannot be added, because
                    // their document checks fail on null.
                    showPushNotification(pushData, message?.notification?.title, null)
                }
            } else if (pushData.operationType == "TradingChat") {
                val gson = Gson()
                // A parse failure gives null here, and the null check below then skips the
                // notification.
                val pushTradingChatData = try {
                    gson.fromJson(pushData.payloadJson, PushTradingChatDataResponse::class.java)
                } catch (t: Throwable) {
                    CrashLogger.log(t)
                    null
                }

                val app = FilterController.getInstance()
                val sessionManager = app.session
                // A trading chat notification needs a matching deviceId and a current MainActivity
                // whose trading chat fragment is not running. With no MainActivity in front (none, or the
                // launcher), nothing is shown.
                if (pushTradingChatData != null && pushTradingChatData.deviceId == sessionManager.deviceId) {
                    // The safe cast gives null when the current activity is any class other than
                    // MainActivity.
                    val activity = App.currentActivity?.get() as? MainActivity
                    val activityRunning = activity != null && ActivityUtils.isActivityRunning(activity, TradingChatFragment::class.java.name)
                    if (activity != null && !activityRunning) {
                        showTradingChatNotification(message?.notification?.title, pushTradingChatData)
                    }
                }
            } else if (pushData.operationType == "DynForm") {
                // Parsing happens in two stages. First the payload gives
                // PushDynFormDataResponse.action as a string, then that string is parsed again as
                // a DynamicAction. If the first stage fails, operation stays null and Gson returns
                // null for a null string, so action ends up null.
                var action: DynamicAction? = null
                val gson = GsonProvider.create()
                var operation: String? = null
                try {
                    operation = gson.fromJson(pushData.payloadJson, PushDynFormDataResponse::class.java).action
                } catch (t: Throwable) {
                    CrashLogger.log(t)
                }
                try {
                    action = gson.fromJson(operation, DynamicAction::class.java)
                } catch (t: Throwable) {
                    CrashLogger.log(t)
                }
                // The notification is posted even when action is null. No title, session or
                // deviceId check is made on this path.
                showDynamicActionNotification(message?.notification?.title, action)
            } else {
                // Any other type comes here, including ones only in the dispatch list, such as
                // "ASSIGNMENT_TRADE". These are shown with no payload, request code 101 and no
                // detail extras.
                showPushNotification(pushData, message?.notification?.title, payloadJson = null)
            }

            // Dispatch runs after whichever notification branch ran and does not depend on its
            // result. For example, "COMMON_DOCUMENT" for another deviceId shows nothing but is
            // still dispatched.
            if (pushData.operationType == "GENERIC_ORDER" || pushData.operationType == "GENERIC_ORDER_CANCELLATION" ||
                    pushData.operationType == "ASSIGNMENT_TRADE" || pushData.operationType == "ASSIGNMENT_REPO" ||
                    pushData.operationType == "ASSIGNMENT_INPUT" || pushData.operationType == "ASSIGNMENT_OUTPUT" || pushData.operationType == "ASSIGNMENT_TRANSFER" ||
                    pushData.operationType == "ASSIGNMENT_TRADE_CANCELLATION" || pushData.operationType == "ASSIGNMENT_SPECIAL_TRADE" || pushData.operationType == "ASSIGNMENT_IBA" ||
                    pushData.operationType == "QUESTIONNAIRE" || pushData.operationType == "CLIENT_SERVICE" ||
                    pushData.operationType == "PIF_BUY_IIA_CUR" || pushData.operationType == "PIF_BUY_IIA_RUR" ||
                    pushData.operationType == "PIF_BUY_BIS_RUR" || pushData.operationType == "PIF_BUY_BIS_CUR" ||
                    pushData.operationType == "PIF_SELL_IIA_CUR" || pushData.operationType == "PIF_SELL_IIA_RUR" ||
                    pushData.operationType == "PIF_SELL_BIS_CUR" || pushData.operationType == "PIF_SELL_BIS_RUR" ||
                    pushData.operationType == "PIF_EXCHANGE_IIA" || pushData.operationType == "PIF_EXCHANGE_BIS" ||
                    pushData.operationType == "ASSIGNMENT_FX" || pushData.operationType == "CHAT_TRADING" ||
                    pushData.operationType == "COMMON_DOCUMENT" || pushData.operationType == "IPIF_BUY_CUR" ||
                    pushData.operationType == "IPIF_SELL_CUR" || pushData.operationType == "ASSIGNMENT_REGISTRY" ||
                    pushData.operationType == "TARIFF" || pushData.operationType == "IQUIKX" ||
                    pushData.operationType == FilterController.OperationTypes.DEFAULT) {
                // The posted lambda runs later on the main thread. By then handleRemoteMessage has
                // already returned.
                val mainThreadHandler = Handler(Looper.getMainLooper())
                mainThreadHandler.post { dispatchPushData(pushData) }
            }
        }
    }

    /**
     * The notification needs a non-empty title and at least one non-empty token. For example, an
     * empty accessToken with refreshToken "abc" still counts as a session.
     */
    fun showPushNotification(pushData: PushDataResponse, title: String?, payloadJson: PayloadJson?) {
        val app = App.getComponent(this)
        val sessionManager = app.session


        val hasSession = !(DisposableUtils.isNullOrEmpty(sessionManager.accessToken) && DisposableUtils.isNullOrEmpty(sessionManager.refreshToken))
        if (!DisposableUtils.isNullOrEmpty(title) && hasSession) {

            // The target activity is fixed when the intent is built, not when the user taps it.
            val activityClass = if (MainActivity.isActivityResumed) MainActivity::class.java
                            else LoginActivity::class.java

            // Types outside the branches below keep 101. Their PendingIntents share that code, so
            // the latest extras replace earlier ones (see pendingIntentFlags).
            var intentRequestCode = 101
            val notificationIntent = Intent(this, activityClass)

            if (pushData.operationType == "ASSIGNMENT_TRADE_NOTIFICATION" ||
                    pushData.operationType == "GENERIC_ORDER" ||
                    pushData.operationType == "GENERIC_ORDER_CANCELLATION" ||
                    pushData.operationType == "ASSIGNMENT_SPECIAL_TRADE" || pushData.operationType == "ASSIGNMENT_REPO_NOTIFICATION" ||
                    pushData.operationType == "ASSIGNMENT_TRADE_CANCELLATION" || pushData.operationType == "CHAT_TRADING" ||
                    pushData.operationType == "COMMON_DOCUMENT" || pushData.operationType == "ASSIGNMENT_FX" ||
                    pushData.operationType == FilterController.OperationTypes.DEFAULT) {
                intentRequestCode = RequestCodes.next()
                // Matching types take a new code from RequestCodes.next() and carry the whole
                // PushDataResponse, so several such notifications keep separate intents.
                notificationIntent.putExtra("PUSH_ASSIGNMENT_DETAIL", pushData)
            } else if (pushData.operationType == "ApplicationFL") {
                intentRequestCode = RequestCodes.next()
                // Kotlin's nullable equals returns false for a null payload or document, so the
                // flag is added only when the document name matches the type.
                if (payloadJson?.document.equals("ApplicationFL")) {
                    notificationIntent.putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true)
                }
            } else if (pushData.operationType == "Reestr") {
                intentRequestCode = RequestCodes.next()
                if (payloadJson?.document.equals("Reestr")) {
                    notificationIntent.putExtra("PUSH_SHOW_REPORTS", true)
                }
            }
            // If the target activity is already on top, SINGLE_TOP delivers the intent to
            // onNewIntent. If it is lower in the task, CLEAR_TOP removes the activities above it.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val intent = PendingIntent.getActivity(this, intentRequestCode, notificationIntent, pendingIntentFlags)

            val notifier = PushNotifier(this)
            notifier.notify(title, intent, intentRequestCode)
        }
    }

    fun showTradingChatNotification(title: String?, pushTradingChatData: PushTradingChatDataResponse) {
        val app = App.getComponent(this)
        val sessionManager = app.session

        val hasSession = !(DisposableUtils.isNullOrEmpty(sessionManager.accessToken) && DisposableUtils.isNullOrEmpty(sessionManager.refreshToken))
        if (!DisposableUtils.isNullOrEmpty(title) && hasSession) {
            // Cancel is called with the code just taken, before a notification is posted under
            // that same code.
            var intentRequestCode = RequestCodes.next()

            val filterController = FilterController.getInstance()
            val notificationManager = filterController.notificationManager
            notificationManager.cancel(intentRequestCode)

            val activityClass = if (MainActivity.isActivityResumed) MainActivity::class.java
                            else LoginActivity::class.java
            val notificationIntent = Intent(this, activityClass)
            // The whole trading chat payload goes both into the intent extra and to
            // notifyTradingChat.
            notificationIntent.putExtra("PUSH_TRADING_CHAT_MESSAGE", pushTradingChatData)
            notificationIntent.addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val intent = PendingIntent.getActivity(this, intentRequestCode,
                            notificationIntent, pendingIntentFlags)

            val notifier = PushNotifier(this)
            notifier.notifyTradingChat(title, intent, intentRequestCode, pushTradingChatData)
        }
    }

    /**
     * Unlike showPushNotification, this checks neither a title nor session tokens. Each call takes
     * a new request code, so chat notifications do not share PendingIntent extras.
     */
    fun showChatNotification(pushChat: PushChatDataResponse) {
        val intentRequestCode = RequestCodes.next()
        val activityClass = if (MainActivity.isActivityResumed) MainActivity::class.java
                        else LoginActivity::class.java
        val notificationIntent = Intent(this, activityClass)
        notificationIntent.putExtra("PUSH_CHAT_MESSAGE", pushChat)
        notificationIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        val intent = PendingIntent.getActivity(this, intentRequestCode, notificationIntent, pendingIntentFlags)
        val notifier = PushNotifier(this)
        notifier.notifyChat(pushChat, intent, intentRequestCode)
    }

    /**
     * action may be null when either parse stage in handleRemoteMessage failed. It is still put in
     * the extra.
     */
    fun showDynamicActionNotification(title: String?, action: DynamicAction?) {
        val intentRequestCode = RequestCodes.next()
        val activityClass = if (MainActivity.isActivityResumed) MainActivity::class.java
                        else LoginActivity::class.java
        val notificationIntent = Intent(this, activityClass)
        notificationIntent.putExtra("PUSH_DYNAMIC_ACTION", action)
        notificationIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        val intent = PendingIntent.getActivity(this, intentRequestCode, notificationIntent, pendingIntentFlags)
        val notifier = PushNotifier(this)
        notifier.notify(title, intent, intentRequestCode)
    }

    companion object {

        /**
         * Private to the companion and reached only from the lambda posted to the main looper in
         * handleRemoteMessage, so it runs on the main thread.
         */
        private fun dispatchPushData(pushDataResponse: PushDataResponse) {
            val dispatcher = PushDispatcher.shared
            dispatcher.dispatch(pushDataResponse)
        }
    }
}
