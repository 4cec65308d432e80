/*
 * Receives Firebase Cloud Messaging callbacks and hands them to a PushNotificationManager taken
 * from the app component in onCreate; the other two callbacks throw if it is still null. A new
 * token is stored and, when an authorization token is saved, sent along with the current OTP and
 * info push switches. An incoming push publishes any otp value. It then shows a chat notification
 * parsed from its message JSON, or builds a plain notification from the push's title and body, and
 * in both cases only when notification permission is granted.
 */
package ru.ralvoza.line.fcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.network.model.PushChatDataResponse;
import ru.ralvoza.finance.network.model.PushDataResponse;
import ru.ralvoza.line.App;
import ru.ralvoza.line.activity.MainActivity;

import unnamed.AppLogger;
import unnamed.AppUtils4;
import unnamed.ChatNotificationStore;
import unnamed.ContextUtils;
import unnamed.EncryptingEditor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntParser;
import unnamed.JsonUtils;
import unnamed.KeyStorePreferences;
import unnamed.NotificationBuilder;
import unnamed.NotificationIdGenerator;
import unnamed.NotificationPoster;
import unnamed.PushNotificationManager;
import unnamed.RemoteNotification;
import unnamed.SetUtils;

public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    public PushNotificationManager fcmHandler;

    @Override
    public final void onNewToken(String token) {
        PushNotificationManager fcmHandler = this.fcmHandler;
        if (fcmHandler == null) {
            throw new IllegalStateException("fcmHandler is not initialised");
        }
        fcmHandler.pushToken = token;
        String authorizationToken = fcmHandler.settingsApi.getString("authorization_token");
        // Settings go out only when a non-empty authorization token is stored; a switch that is
        // still null is sent as off.
        if (authorizationToken != null && !authorizationToken.isEmpty()) {
            Boolean bool = fcmHandler.otpPushEnabled;
            boolean otpEnabled = bool != null ? bool.booleanValue() : false;
            Boolean bool2 = fcmHandler.infoPushEnabled;
            fcmHandler.updateDeviceSettings(otpEnabled, bool2 != null ? bool2.booleanValue() : false, token);
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        PushNotificationManager fcmHandler = this.fcmHandler;
        if (fcmHandler == null) {
            throw new IllegalStateException("fcmHandler is not initialised");
        }
        String otp = message.getData().get("otp");
        if (otp != null) {
            // Published before any notification work, even when no notification can be shown.
            fcmHandler.otpSubject.onNext(otp);
        }
        Intent intent = new Intent(fcmHandler.context, MainActivity.class);
        // Taken on every push, whether or not a notification is posted later.
        int notificationId = NotificationIdGenerator.counter.incrementAndGet();
        boolean canNotify = ContextUtils.checkSelfPermission(fcmHandler.context, "android.permission.POST_NOTIFICATIONS") == 0;
        intent.putExtra("notificationId", notificationId);
        // Copies each data pair into the intent so the opened activity can read the payload; a
        // data key named notificationId would replace the id put above.
        for (String key : message.getData().keySet()) {
            intent.putExtra(key, message.getData().get(key));
        }
        // The notification id is the request code, so each push gets its own PendingIntent,
        // because extras are ignored when matching. Earlier notifications therefore keep their
        // own extras. Android 12 and later require an explicit mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(fcmHandler.context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        Map<String, String> data = message.getData();
        // Without permission, a push that has a message key falls to the else branch, which also
        // posts nothing without permission.
        if (data.containsKey("message") && canNotify) {
            try {
                Gson gson = JsonUtils.getGson();
                PushChatDataResponse response = gson.fromJson(data.get("message"), PushChatDataResponse.class);
                String text = response.getText();
                // Example: empty text, type P.OF and params ["a","b"] give the string resource
                // followed by ": b"; with fewer than two params the text stays empty.
                if ((text == null || text.length() == 0) && Intrinsics.areEqual(data.get("type"), "P.OF")) {
                    List list = gson.fromJson(data.get("params"), List.class);
                    if (list != null && list.size() > 1) {
                        response.setText(fcmHandler.context.getString(2131886207) + ": " + list.get(1));
                    }
                }
                fcmHandler.showChatNotification(response);
            } catch (Throwable e) {
                AppLogger.INSTANCE.logError(e);
            }
        } else {
            Map<String, String> remoteData = message.getData();
            PushDataResponse response = new PushDataResponse();
            response.setOperationType(remoteData.get("operationType"));
            String operationType = response.getOperationType();
            // Lowercased with Locale.ROOT, so CHAT and Chat also match whatever the device locale
            // is.
            String lowerOperationType = operationType != null ? operationType.toLowerCase(Locale.ROOT) : null;
            if (Intrinsics.areEqual(lowerOperationType, "chat")) {
                // No notification for the chat that is currently open
                if (TradingChatFragment.isOpened && Intrinsics.areEqual(remoteData.get("chatType"), TradingChatFragment.openedChatType)) {
                    return;
                }
            }
            if (canNotify) {
                String badge = message.getData().get("badge");
                Integer parsedBadge;
                int badgeCount;
                // A missing or non-numeric badge gives 0; "5" gives 5 and "abc" gives 0.
                if (badge != null && (parsedBadge = IntParser.toIntOrNull(badge)) != null) {
                    badgeCount = parsedBadge;
                } else {
                    badgeCount = 0;
                }
                String chatType = message.getData().get("chatType");
                NotificationBuilder builder = new NotificationBuilder(fcmHandler.context, "LINE_DEFAULT");
                builder.notification.icon = 2131231128;
                RemoteNotification notification = message.getNotification();
                // Title and body come from the push's notification part; without it both are
                // passed as null.
                builder.contentTitle = NotificationBuilder.limitText(notification != null ? notification.title : null);
                RemoteNotification notification1 = message.getNotification();
                builder.contentText = NotificationBuilder.limitText(notification1 != null ? notification1.body : null);
                builder.priority = 0;
                builder.number = badgeCount;
                builder.setFlag(16, true);
                builder.contentIntent = pendingIntent;
                Notification builtNotification = builder.build();
                fcmHandler.chatNotificationStore.saveNotificationId(notificationId);
                if (Intrinsics.areEqual(chatType, "support")) {
                    ChatNotificationStore store = fcmHandler.chatNotificationStore;
                    Set tradingIds = (Set) store.cache.get("TRADING_CHAT_IDS");
                    if (tradingIds != null) {
                        SetUtils.plus(tradingIds, notificationId);
                    }
                    // For support chats the id is added to the stored support list and written
                    // back as strings through the encrypting editor; with no stored set or no
                    // preferences nothing is written.
                    Set supportIds = store.getSupportChatIds();
                    if (supportIds != null) {
                        LinkedHashSet updatedIds = SetUtils.plus(supportIds, notificationId);
                        KeyStorePreferences preferences = store.preferences;
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            Set stringIds = ChatNotificationStore.toStringSet(updatedIds);
                            EncryptingEditor encryptingEditor = (EncryptingEditor) editor;
                            encryptingEditor.putStringSet("SUPPORT_CHAT_IDS", stringIds);
                            encryptingEditor.apply();
                        }
                    }
                } else if (Intrinsics.areEqual(chatType, "trader")) {
                    fcmHandler.chatNotificationStore.saveNotificationId(notificationId);
                }
                Context context = fcmHandler.context;
                // Posted last, under the same id used for the intent request code and the saved id
                // lists.
                new NotificationPoster(context).notify(notificationId, builtNotification);
            }
        }
    }

    @Override
    public final void onCreate() {
        App app = App.instance;
        // Assigned here so that onNewToken and onMessageReceived, which run after onCreate, find
        // it set.
        this.fcmHandler = (PushNotificationManager) AppUtils4.getAppInstance().getAppComponent().fcmHandlerProvider.get();
        super.onCreate();
    }
}
