package ru.ralvoza.finance.feature.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.assignmentOperations.money.input.InputMoneyFragment;
import stubs.broker.BrokerServer;
import stubs.chat.ChatServer;
import unnamed.ApiSession;
import unnamed.PsmChatSettings;
import unnamed.SettingsAppConfig;
import unnamed.StreamHolder;

/**
 * B15, the Execute tab's screen for a logged-in client: it lists the desk's chat channels, and its "input money"
 * action opens the top-up screen for a top-up order.
 */
@RunWith(RobolectricTestRunner.class)
public class ExecuteTabInputMoneyTest {
    private BrokerServer broker;
    private ChatServer chat;
    private ActivityController<AppCompatActivity> controller;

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
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        chat.stop();
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void theTabListsTheDeskAndOpensTheTopUp() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        ExecuteFragment tab = new ExecuteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, tab).commitNow();

        RecyclerView channels = tab.requireView().findViewById(R.id.chatChannelsList);
        waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2);

        tab.requireView().findViewById(R.id.actionInputItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment topUp = activity.getSupportFragmentManager().findFragmentByTag(InputMoneyFragment.class.getName());
        assertTrue(topUp instanceof InputMoneyFragment);
        assertEquals("ASSIGNMENT_INPUT", topUp.requireArguments().getString("ACTION_INPUT_MONEY"));
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
