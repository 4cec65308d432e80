package ru.ralvoza.finance.feature.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.broker.BrokerServer;
import stubs.chat.ChatServer;
import unnamed.AccountInfoResult;
import unnamed.AccountServicesInteractor;
import unnamed.ApiSession;
import unnamed.ChannelItem;
import unnamed.ChatRepository;
import unnamed.ChatStorage;
import unnamed.ErrorHandler2;
import unnamed.ExecuteView;
import unnamed.PsmChatSettings;
import unnamed.SettingsAppConfig;
import unnamed.StreamHolder;
import unnamed.UnreadBadge;

/**
 * B15, the Execute tab's presenter for a logged-in client: the desk's phone and the desk's chat channels, live
 * (a desk message shows as unread), also after the screen was in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class ExecuteTabTest {
    private BrokerServer broker;
    private ChatServer chat;
    private ExecutePresenter presenter;
    private final Screen screen = new Screen();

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
        StreamHolder.INSTANCE.reset(); // a stream another test's screen left running
        presenter = new ExecutePresenter(new AccountServicesInteractor(), ErrorHandler2.INSTANCE, new ChatStorage(), new ChatRepository());
        presenter.attachView(screen);
        presenter.attachContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        presenter.onDestroy();
        chat.stop();
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    @Test
    public void showsTheDeskPhoneAndItsChannelsLive() {
        waitFor(() -> screen.phone != null && !screen.channels.isEmpty() && screen.progressHidden);
        assertEquals("+7 495 000-00-00", screen.phone);
        assertEquals("Торговый деск", screen.channels.get(0).getTitle());

        int unread = screen.channels.get(0).getUnreadCount();
        deskWrites(screen.channels.get(0));
        waitFor(() -> screen.channels.get(0).getUnreadCount() == unread + 1 && UnreadBadge.INSTANCE.getCount() == unread + 1);
        assertEquals("[]", screen.errors.toString());
    }

    @Test
    public void theChannelListIsLiveAgainAfterTheScreenWasInTheBackground() {
        waitFor(() -> !screen.channels.isEmpty());
        ChannelItem desk = screen.channels.get(0);
        int unread = desk.getUnreadCount();
        presenter.pauseStream();
        shadowOf(Looper.getMainLooper()).idle();
        presenter.resumeStream();
        // Back in front the stream reconnects, and a reconnect reloads the client's chat user and makes a new stream.
        waitFor(() -> screen.reloads == 1 && StreamHolder.INSTANCE.isRunning() && !screen.channels.isEmpty() && screen.progressHidden);

        deskWrites(desk);
        waitFor(() -> screen.channels.get(0).getUnreadCount() == unread + 1);
    }

    private void deskWrites(ChannelItem channel) {
        chat.state().add(chat.state().channels.get(channel.getInfo().getChannelId()), "operator-1", "Трейдер", "text", "Заявка принята", null);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static final class Screen implements ExecuteView {
        String phone;
        List<ChannelItem> channels = new ArrayList<>();
        boolean progressHidden;
        int reloads;
        final List<String> errors = new ArrayList<>();

        @Override public void showError(String message, int errorCode) { errors.add(message); }
        @Override public void showMessage(String message) { errors.add(message); }
        @Override public void showErrorDialog(String message) { errors.add(message); }
        @Override public void hideDialog() {}
        @Override public void bindUserData(AccountInfoResult userData) { phone = userData.getAccount().getCompanyPhone(); }
        @Override public void setDocumentsBadgeCount(int count) {}
        @Override public void setChatBadgeCount(int count) {}
        @Override public void showChannels(ArrayList<ChannelItem> channelData) { channels = channelData; }
        @Override public void showProgress() { progressHidden = false; reloads++; }
        @Override public void hideProgress() { progressHidden = true; }
    }
}
