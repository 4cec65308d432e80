/*
 * Tests of NotificationService.handleRemoteMessage, each feeding it a push Bundle and counting
 * what the NotificationManager shadow then holds. Each test starts its own BrokerServer and points
 * the app at it through a system property; the @After step undoes both and drops the token, so no
 * sign-in carries into the next test. signIn gets a real token and device id from that server,
 * which lets the order push's payload name this device; the other tests start from a fresh device
 * instead.
 */
package ru.ralvoza.finance.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.feature.login.start.StartFragment;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AuthApi;
import unnamed.ApiErrorHandler;
import unnamed.FilterController;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * A push about an executed order, addressed to this device, becomes a notification with the push's title that
 * opens the launcher (LoginActivity) with the order to show. A desk's trading-chat push is shown only over the main
 * screen: with the launcher in front it adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; url() then reports the address actually bound.
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared along with the token below, so a later test neither reaches a stopped server nor
        // starts signed in.
        System.clearProperty(SettingsAppConfig.PROPERTY);
        FilterController.getInstance().setToken(null);
    }

    @Test
    public void anOrderPushForThisDeviceIsShownAndOpensTheLauncher() {
        signIn();
        // Read from the session signIn set up; the payload's deviceId must equal it for the push
        // to count as addressed to this device.
        String deviceId = FilterController.getInstance().getSession().getDeviceId();
        Bundle push = new Bundle();
        // The "gcm.n." keys are how RemoteMessage carries a notification message's fields; the
        // others are plain data the service reads.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Поручение исполнено");
        push.putString("operationType", "GENERIC_ORDER");
        push.putString("operationId", "o1");
        push.putString("payloadJson", "{\"deviceId\":\"" + deviceId + "\"}");

        // Built through Robolectric so the service's create step runs before it handles a message.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.handleRemoteMessage(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Поручение исполнено", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // contentIntent is a PendingIntent; its shadow gives back the Intent it wraps, whose
        // target and extras are checked.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.hasExtra("PUSH_ASSIGNMENT_DETAIL"));

        // Puts the launcher in front, so the chat push below arrives while the main screen is not
        // shown.
        LauncherScreens.launch(null);
        Bundle chat = new Bundle();
        chat.putString("gcm.n.e", "1");
        chat.putString("gcm.n.title", "Сообщение от трейдера");
        chat.putString("operationType", "TradingChat");
        chat.putString("payloadJson", "{\"chatId\":\"ch1\",\"deviceId\":\"" + deviceId + "\"}");
        service.handleRemoteMessage(new RemoteMessage(chat));
        // Still the single order notification: the chat push added none.
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void aTradingChatPushWithAnEmptyPayloadIsSkippedAndItsTapStartsTheLauncher() {
        MainScreenLogin.freshDevice();
        Bundle chat = new Bundle();
        chat.putString("gcm.n.e", "1");
        chat.putString("gcm.n.title", "Сообщение от трейдера");
        chat.putString("operationType", "TradingChat");
        chat.putString("operationId", "c1");
        // An empty payload: the push is skipped, which the count of 0 below checks.
        chat.putString("payloadJson", "");
        Robolectric.buildService(NotificationService.class).create().get().handleRemoteMessage(new RemoteMessage(chat));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());

        // the tray's own notification of such a push starts the launcher with the push's data
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        tapped.putExtra("operationType", "TradingChat");
        tapped.putExtra("operationId", "c1");
        tapped.putExtra("payloadJson", "");
        // The launcher still reaches its start screen with these extras, an empty payload
        // included.
        LauncherScreens.shown(LauncherScreens.launch(tapped).get(), StartFragment.class);
    }

    @Test
    public void anOfferChatPushWithEmptyTextAndNoParamsIsShown() {
        MainScreenLogin.freshDevice();
        Bundle chat = new Bundle();
        // Uses the "message" and "type" keys instead of the "gcm.n." ones; the empty text still
        // yields a notification.
        chat.putString("message", "{\"name\":\"Поддержка\",\"text\":\"\"}");
        chat.putString("type", "P.OF");
        Robolectric.buildService(NotificationService.class).create().get().handleRemoteMessage(new RemoteMessage(chat));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
    }

    private void signIn() {
        RxTransformers api = RxTransformers.INSTANCE;
        // As the start screen does: the device id the broker issues is kept in the secure storage.
        FilterController.getInstance().getSecureStorage().setDeviceId(api.requestDeviceId().blockingFirst().getDeviceId());
        // The first login step returns a temporary token; its accessToken authorises the code
        // check below.
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        // Passing the validated token through the error handler makes a failed check throw here
        // instead of storing a bad token.
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ApiErrorHandler.INSTANCE.singleTransformer()).blockingGet());
        assertNotNull(FilterController.getInstance().getSession().getDeviceId());
    }
}
