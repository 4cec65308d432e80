package ru.ralvoza.finance.feature.chat.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.ralvoza.finance.R;
import stubs.broker.BrokerServer;
import stubs.chat.ChatServer;
import unnamed.ApiSession;
import unnamed.PsmChatSettings;
import unnamed.SessionManagerStorage;
import unnamed.SettingsAppConfig;

/**
 * F2 through the support chat screen: it takes the client's support-chat identity from the broker, the first
 * message typed starts the chat and reaches the operator stand-in, the operator's reply shows, and a next message goes
 * into the started chat.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportChatFragmentTest {
    private BrokerServer broker;
    private ChatServer chat;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        ApiSession.setAccessToken(broker.state().issue("access", "c1", "test-device", 3600).token);
        chat = new ChatServer().startTls(0);
        System.setProperty("javax.net.ssl.trustStore", chat.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        PsmChatSettings.INSTANCE.setPsmChatAccount("127.0.0.1");
        PsmChatSettings.INSTANCE.setPsmChatActionPort(String.valueOf(chat.port()));
    }

    @After
    public void stop() {
        chat.stop();
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static boolean shows(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.contentEquals(((TextView) list.getChildAt(i)).getText())) return true;
        }
        return false;
    }

    @Test
    public void messageReachesTheOperatorAndTheReplyShows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SupportChatFragment fragment = new SupportChatFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View send = fragment.requireView().findViewById(R.id.chat_send_button);
        RecyclerView list = fragment.requireView().findViewById(R.id.chat_messages_recycler_view);
        waitFor(send::isEnabled);

        ((EditText) fragment.requireView().findViewById(R.id.chat_edit_message_view)).setText("Не приходит код");
        send.performClick();
        waitFor(() -> shows(list, "Не приходит код"));
        String clientId = new SessionManagerStorage(activity).getChatUserId();
        assertTrue(chat.support().texts(clientId).contains("Не приходит код"));

        chat.support().operator(clientId, "Проверим, минуту", new int[] {200});
        waitFor(() -> shows(list, "Проверим, минуту"));

        // once the chat is started, a further message is sent into it (not a second start)
        ((EditText) fragment.requireView().findViewById(R.id.chat_edit_message_view)).setText("Спасибо");
        send.performClick();
        waitFor(() -> shows(list, "Спасибо"));
        assertTrue(chat.support().texts(clientId).contains("Спасибо"));
    }
}
