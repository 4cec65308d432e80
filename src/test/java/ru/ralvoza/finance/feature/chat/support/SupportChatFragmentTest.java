package ru.ralvoza.finance.feature.chat.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.support.SupportFragment;
import ru.ralvoza.finance.splash.SplashFragment;
import ru.ralvoza.finance.network.model.PushChatDataResponse;
import stubs.broker.BrokerServer;
import stubs.chat.ChatServer;
import unnamed.PsmChatSettings;
import unnamed.SessionManagerStorage;
import unnamed.SettingsAppConfig;

/**
 * From the app's start: a signed-in client opens the Support tab, taps the support chat's row and the support chat
 * opens; the first message typed asks which department the chat starts in, starts it there and reaches the operator
 * stand-in, the operator's reply shows, and a
 * next message goes into the started chat; a link with param=chat (MainActivity's own entry) opens the support chat
 * again with the conversation reloaded (its toolbar back leaves it), and so does a support-chat push (PUSH_CHAT_MESSAGE).
 */
@RunWith(RobolectricTestRunner.class)
public class SupportChatFragmentTest {
    private BrokerServer broker;
    private ChatServer chat;
    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Before
    public void start() throws Exception {
        MainScreenLogin.freshDevice();
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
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

    private static boolean shows(RecyclerView list, String text) {
        return row(list, text) != null;
    }

    /** The message row whose body is the text. */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView body = list.getChildAt(i).findViewById(R.id.text_message_body);
            if (body != null && text.contentEquals(body.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * The row whose body is the text as the chat shows it: the list scrolled to it in its window laid out at
     * 1080x1920, the body through the shown check.
     */
    private static View shownRow(RecyclerView list, String text) {
        int position = list.getChildAdapterPosition(row(list, text));
        list.scrollToPosition(position);
        ShownViews.shown(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        ShownViews.shown((View) row.findViewById(R.id.text_message_body));
        return row;
    }

    /** Where the view starts across its window. */
    private static int x(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    @Test
    public void fromTheSupportTabAMessageReachesTheOperatorAndTheReplyShowsAndALinkReopensTheChat() {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(broker, screens, null);
        MainActivity main = controller.get();
        // the splash goes once the portfolio tab's form has loaded (it takes the screens opened over it along)
        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment));
        MainScreenLogin.openTab(main, R.id.navbarItem3);
        SupportFragment support = MainScreenLogin.waitForScreen(main, SupportFragment.class);
        assertNotNull("the Support tab shows", support);
        RecyclerView channels = support.requireView().findViewById(R.id.chatRecycler);
        waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() > 0);
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        channels.layout(0, 0, 1080, 10_000);
        ShownViews.shown(channels.getChildAt(0)).performClick();

        SupportChatFragment fragment = MainScreenLogin.waitForScreen(main, SupportChatFragment.class);
        assertNotNull("the support chat opens from its row", fragment);
        View send = fragment.requireView().findViewById(R.id.chat_send_button);
        RecyclerView list = fragment.requireView().findViewById(R.id.chat_messages_recycler_view);
        EditText input = fragment.requireView().findViewById(R.id.chat_edit_message_view);
        waitFor(send::isEnabled);
        assertFalse(PortfolioTab.texts(fragment.requireView()), PortfolioTab.texts(fragment.requireView()).contains("Empty string"));
        // the field says what it takes, the buttons what they do
        assertEquals("Сообщение", ShownViews.shown(input).getHint().toString());
        assertEquals("Отправить", ((TextView) ShownViews.shown(send)).getText().toString());
        assertEquals("Файл", ShownViews.shown((TextView) fragment.requireView().findViewById(R.id.chat_attach_button)).getText().toString());

        ShownViews.shown(input).setText("Не приходит код");
        ShownViews.shown(send).performClick();
        // the first message asks the client which department the chat starts in
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView departments = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Поддержка", departments.getAdapter().getItem(0).toString());
        ShownViews.shown(departments).performItemClick(null, 0, 0);
        waitFor(() -> shows(list, "Не приходит код"));
        // the client's row carries the date and time the service took it
        View mine = shownRow(list, "Не приходит код");
        assertFalse(ShownViews.shown((TextView) mine.findViewById(R.id.text_message_date)).getText().toString().isEmpty());
        assertFalse(ShownViews.shown((TextView) mine.findViewById(R.id.text_message_time)).getText().toString().isEmpty());
        int sent = x(mine.findViewById(R.id.text_message_body));
        String clientId = new SessionManagerStorage(main).getChatUserId();
        assertTrue(chat.support().texts(clientId).contains("Не приходит код"));

        chat.support().operator(clientId, "Проверим, минуту", new int[] {200});
        waitFor(() -> shows(list, "Проверим, минуту"));
        View reply = shownRow(list, "Проверим, минуту");
        assertTrue("the operator's reply on the left, the client's message on the right",
                x(reply.findViewById(R.id.text_message_body)) < ShownViews.WIDTH / 4 && sent > ShownViews.WIDTH / 2);
        assertFalse(ShownViews.shown((TextView) reply.findViewById(R.id.text_message_time)).getText().toString().isEmpty());
        // the operator's reply is a received message (with its sender line), the client's a sent one
        assertNotNull(row(list, "Проверим, минуту").findViewById(R.id.sender_name));
        assertNull(row(list, "Не приходит код").findViewById(R.id.sender_name));
        // the toolbar names whom the client writes to: the support service (not the client's own name)
        TextView title = fragment.requireView().findViewById(R.id.chat_toolbar).findViewById(R.id.textViewTitle);
        assertEquals(PortfolioTab.texts(fragment.requireView()), "Поддержка", ShownViews.shown(title).getText().toString());

        // once the chat is started, a further message is sent into it (not a second start)
        ShownViews.shown(input).setText("Спасибо");
        ShownViews.shown(send).performClick();
        waitFor(() -> shows(list, "Спасибо"));
        assertTrue(chat.support().texts(clientId).contains("Спасибо"));

        // back out of the chat; a link with param=chat opens the support chat again with the conversation reloaded
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), SupportChatFragment.class) == null);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=chat")));
        SupportChatFragment again = MainScreenLogin.waitForScreen(main, SupportChatFragment.class);
        assertNotNull("param=chat opens the support chat", again);
        assertTrue("a new screen", again != fragment);
        RecyclerView reloaded = again.requireView().findViewById(R.id.chat_messages_recycler_view);
        waitFor(() -> shows(reloaded, "Проверим, минуту"));
        assertTrue("the conversation is reloaded", shows(reloaded, "Не приходит код") && shows(reloaded, "Проверим, минуту"));
        // the link-opened chat is left by its toolbar's back ("Назад")
        View back = again.requireView().findViewById(R.id.chat_toolbar).findViewById(R.id.leftIconContainer);
        assertEquals("Назад", ShownViews.shown(back).getContentDescription().toString());
        back.performClick();
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), SupportChatFragment.class) == null);
        assertFalse("back leaves the chat", again.isAdded());

        // a support-chat push (PUSH_CHAT_MESSAGE) while the app runs: the back stack is cleared, the chat opens anew
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_CHAT_MESSAGE", new PushChatDataResponse()));
        waitFor(() -> {
            SupportChatFragment shown = MainScreenLogin.find(main.getSupportFragmentManager(), SupportChatFragment.class);
            return shown != null && shown != again;
        });
        SupportChatFragment pushed = MainScreenLogin.find(main.getSupportFragmentManager(), SupportChatFragment.class);
        assertTrue("the push opens the support chat", pushed != null && pushed != again);
        RecyclerView pushedList = pushed.requireView().findViewById(R.id.chat_messages_recycler_view);
        waitFor(() -> shows(pushedList, "Проверим, минуту"));
        assertTrue("with the conversation", shows(pushedList, "Проверим, минуту"));
        controller.pause().stop().destroy();
    }

    @Test
    public void anOperatorAnswerTakenJustBeforeTheClientsNextMessageShows() {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(broker, screens, null);
        MainActivity main = controller.get();
        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=chat")));
        SupportChatFragment fragment = MainScreenLogin.waitForScreen(main, SupportChatFragment.class);
        View send = fragment.requireView().findViewById(R.id.chat_send_button);
        RecyclerView list = fragment.requireView().findViewById(R.id.chat_messages_recycler_view);
        EditText input = fragment.requireView().findViewById(R.id.chat_edit_message_view);
        waitFor(send::isEnabled);
        ShownViews.shown(input).setText("Не приходит код");
        ShownViews.shown(send).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ShownViews.shown(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(null, 0, 0);
        waitFor(() -> shows(list, "Не приходит код"));

        // the operator answers, and the client's next message goes out before the chat's next poll
        chat.support().operator(new SessionManagerStorage(main).getChatUserId(), "Проверим, минуту", new int[] {200});
        ShownViews.shown(input).setText("Код пришёл");
        ShownViews.shown(send).performClick();
        waitFor(() -> shows(list, "Код пришёл") && shows(list, "Проверим, минуту"));
        assertTrue("the answer taken before the client's message shows too", shows(list, "Проверим, минуту"));
        shownRow(list, "Проверим, минуту");
        controller.pause().stop().destroy();
    }
}
