/*
 * Sends a device's push preferences to the server and shows local notifications for incoming chat
 * pushes. updateDeviceSettings sends only when either flag differs from the last values sent. It
 * disposes the previous request's subscription and keeps the new one, so the next call can cancel
 * it. showChatNotification builds a notification that opens MainActivity at the support chat
 * route. It posts the notification only when NotificationSettings is enabled, the push has both
 * text and name, and POST_NOTIFICATIONS is granted.
 */
package unnamed;

import kotlin.Pair;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.RouteAction;
import ru.ralvoza.finance.network.model.PushChatDataResponse;
import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class PushNotificationManager {

    public PushNotificationManager(Context context, ClientUuidStore clientUuidStore,
                                   DataStore configStore, HeaderSource headerParameters) {
        this.context = context;
        this.settingsApi = clientUuidStore;
        this.configStore = configStore;
        this.networkClient = headerParameters;
        this.disposables = new DisposableBag();
    }

    public final Context context;
    public final ClientUuidStore settingsApi;
    public final DataStore configStore;
    public final HeaderSource networkClient;
    public final DisposableBag disposables;

    public String pushToken;

    /**
     * Both flags start null, so the first updateDeviceSettings call never matches them and always
     * sends.
     */
    public Boolean otpPushEnabled;

    public Boolean infoPushEnabled;

    public CallbackObserver pushSubscription;

    public final void updateDeviceSettings(boolean otpPushEnabled, boolean infoPushEnabled, String pushToken) {
        // A change to pushToken alone does not trigger a request. For example, a call with (true,
        // false) after (true, false) is skipped even if the token is new.
        if (!Intrinsics.areEqual(this.otpPushEnabled, otpPushEnabled) || !Intrinsics.areEqual(this.infoPushEnabled, infoPushEnabled)) {
            this.otpPushEnabled = otpPushEnabled;
            // The flags are stored before the request is made, so a repeat call with the same
            // values is skipped even if this request fails.
            this.infoPushEnabled = infoPushEnabled;

            Disposable pushSubscription = this.pushSubscription;
            if (pushSubscription != null) {
                // Disposing the previous subscription leaves only the latest request's
                // subscription held.
                pushSubscription.dispose();
            }

            Map params = ErrorPlugins.mapOf(
                    new Pair("pushToken", pushToken),
                    new Pair("otpPushEnabled", otpPushEnabled),
                    new Pair("infoPushEnabled", infoPushEnabled)
            );

            // The request is a POST to api/profile/devices/settings with the three values as
            // parameters. The response is mapped by ResponseMapper and subscribed on
            // SchedulerHolder's scheduler. Results go to the success and error handlers.
            CallbackObserver disposable = DayViewHolder.postRequest$default(networkClient, "api/profile/devices/settings", "POST", params, null, null, false, null, 112)
                    .map(ResponseMapper.INSTANCE)
                    .subscribeOn(SchedulerHolder.getScheduler())
                    .subscribe(
                            new FunctionAdapter(10, SettingsSuccessHandler.INSTANCE),
                            new FunctionAdapter(11, SettingsErrorHandler.INSTANCE),
                            ErrorFactory.NO_OP_ACTION);

            this.pushSubscription = disposable;
        }
    }

    public final void showChatNotification(PushChatDataResponse pushChatDataResponse) {
        // Each call takes a new id from the shared counter, even when no notification ends up
        // being shown.
        int nextNotificationId = NotificationIds.counter.incrementAndGet();

        Context appCtx = context;

        final int FLAGS = 603979776;

        Intent mainIntent = new Intent(appCtx, MainActivity.class);

        mainIntent.putExtra("operationType", "action");
        RouteAction routeAction = new RouteAction(NavigationAction.SUPPORT_CHAT.getParamName(), null, null, 6, null);
        // The route action is turned into JSON with Gson and passed as a string extra, next to the
        // operationType extra "action".
        mainIntent.putExtra("dynamicActionJson", AppUtils2.createGson().toJson(routeAction));

        mainIntent.addFlags(FLAGS);

        PendingIntent pendingIntent = PendingIntent.getActivity(appCtx, 0, mainIntent, 167772160);

        if (NotificationSettings.enabled) {
            String text = pushChatDataResponse.getText();
            String title = pushChatDataResponse.getName();

            // A push that is missing its text or its name is dropped without a notification.
            if (text != null && title != null){
                NotificationBuilder notificationBuilder = new NotificationBuilder(appCtx, "LINE_DEFAULT");

                notificationBuilder.notification.icon = 2131231128;
                notificationBuilder.contentText = NotificationBuilder.truncate(text);
                notificationBuilder.contentTitle = NotificationBuilder.truncate(title);
                notificationBuilder.priority = 0;

                notificationBuilder.setFlag(16, true);

                notificationBuilder.contentIntent = pendingIntent;

                Notification notification = notificationBuilder.build();

                Intrinsics.checkNotNullExpressionValue(notification, "Builder(context, CHANNEL…nt(pendingIntent).build()");

                // 0 is PackageManager.PERMISSION_GRANTED. Without the permission, the built
                // notification is discarded.
                if (ColorStateListCache.checkSelfPermission(appCtx, "android.permission.POST_NOTIFICATIONS") == 0) {
                    NotificationPoster notificationPoster = new NotificationPoster(appCtx);
                    notificationPoster.notify(nextNotificationId, notification);
                }
            }
        }
    }
}
