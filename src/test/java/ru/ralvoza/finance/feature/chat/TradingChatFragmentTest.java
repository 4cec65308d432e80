package ru.ralvoza.finance.feature.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.android.controller.ActivityController;
import ru.ralvoza.financeapp.R;
import stubs.broker.BrokerServer;
import stubs.chat.ChatServer;
import unnamed.ApiSession;
import unnamed.PsmChatSettings;
import unnamed.SettingsAppConfig;

/**
 * F1 through the trading chat screen: opened without a channel it takes the client's chat identity
 * from the broker, opens the desk's channel, a typed message sent shows in the channel with its
 * history reloaded, and the desk's reply comes in live.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingChatFragmentTest {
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
        PsmChatSettings.INSTANCE.setPsmChatHistoryPort(String.valueOf(chat.port()));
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
            TextView body = list.getChildAt(i).findViewById(R.id.text_message_body);
            if (body != null && text.contentEquals(body.getText())) return true;
        }
        return false;
    }

    @Test
    public void sentMessageShowsInTheChannelAndTheDeskReplyComesLive() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.ChatTheme);
        AppCompatActivity activity = controller.setup().get();
        TradingChatFragment fragment = TradingChatFragment.newInstance(null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        waitFor(() -> fragment.getChannelInfo() != null && fragment.getChatController() != null
                && ((EditText) fragment.getViewHolder().getMessageInput()).isEnabled());
        String channelId = fragment.getChannelInfo().getChannelId();
        RecyclerView list = (RecyclerView) fragment.getViewHolder().getMessagesRecyclerView();

        ((EditText) fragment.getViewHolder().getMessageInput()).setText("Купить 10 SBER");
        ((View) fragment.getViewHolder().getSendButton()).performClick();
        waitFor(() -> shows(list, "Купить 10 SBER"));
        waitFor(() -> fragment.getChatController().getStream().getSession().reloadHistory(channelId).blockingFirst()
                .stream().anyMatch(m -> "Купить 10 SBER".equals(m.getText())));

        chat.state().add(chat.state().channels.get(channelId), "operator-1", "Трейдер", "text", "Заявка принята", null);
        waitFor(() -> shows(list, "Заявка принята"));
        controller.pause().stop().destroy();
        assertTrue("the closed screen's chat session is closed", unnamed.ChatSessionStoreImpl.INSTANCE.getSessions().isEmpty());
    }
}
