package ru.ralvoza.finance.feature.chat;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import ru.ralvoza.finance.WithStandInBroker;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.chat.view.dialog.ChooseAttachmentBottomSheetFragment;
import ru.ralvoza.finance.feature.chatwebim.view.selectportfolio.SelectPortfolioBottomSheetFragment;
import ru.ralvoza.finance.feature.execute.ExecuteFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.network.model.PushTradingChatDataResponse;
import ru.ralvoza.financeapp.R;
import stubs.broker.BrokerServer;
import stubs.chat.ChatServer;
import unnamed.SettingsAppConfig;
import unnamed.StreamHolder;

/**
 * From the app's start: a signed-in client opens the desk's trading-chat push (PUSH_TRADING_CHAT_MESSAGE) and the
 * main screen opens that channel; a typed message sent shows in the channel and is in its reloaded history, a
 * document picked through the attach sheet is uploaded and shows as the channel's file message, the desk's widget
 * button opens its option sheet whose choice reaches the desk (which answers, the widget turns answered), the desk's
 * reply comes in live, and the chat warns while the device has no network (the system's connectivity broadcast);
 * opened without a title, the chat is titled with its channel's name (the desk's). A chat the broker has not enabled for
 * the client is not connected. From the Execute tab's desk row (the main screen made again) the desk chat opens under its
 * channel's name, and one back, the toolbar's or the device's, leaves it for the tab, whose channels stay listed; an
 * account picked in the chat's account sheet is sent into the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingChatFragmentTest {
    private BrokerServer broker;
    private ChatServer chat;
    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Before
    public void start() throws Exception {
        MainScreenLogin.freshDevice();
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        chat = WithStandInBroker.startChatStandIn();
    }

    @After
    public void stop() {
        chat.stop();
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    private static boolean shows(RecyclerView list, String text) {
        return shows(list, text::contentEquals);
    }

    private static boolean shows(RecyclerView list, java.util.function.Predicate<String> text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView body = list.getChildAt(i).findViewById(R.id.text_message_body);
            if (body != null && text.test(body.getText().toString())) return true;
        }
        return false;
    }

    /**
     * The row whose body is [text] as the chat shows it: the list scrolled to it in its window laid out at 1080x1920,
     * the body through the shown check.
     */
    private static View shownRow(RecyclerView list, String text) {
        shows(list, text);
        int position = RecyclerView.NO_POSITION;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView body = list.getChildAt(i).findViewById(R.id.text_message_body);
            if (body != null && text.contentEquals(body.getText())) position = list.getChildAdapterPosition(list.getChildAt(i));
        }
        assertTrue("a row reads " + text, position != RecyclerView.NO_POSITION);
        list.scrollToPosition(position);
        ShownViews.shown(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        ShownViews.shown((View) row.findViewById(R.id.text_message_body));
        return row;
    }

    /** Where [view] starts across its window. */
    private static int x(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** The widget row's button (the row's button layout) with [name]. */
    private static View widgetButton(RecyclerView list, String name) {
        shows(list, name);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup buttons = list.getChildAt(i).findViewById(R.id.message_buttons_group);
            for (int j = 0; buttons != null && j < buttons.getChildCount(); j++) {
                TextView text = buttons.getChildAt(j).findViewById(R.id.chat_widget_sign_button_text);
                if (text != null && name.contentEquals(text.getText())) return buttons.getChildAt(j);
            }
        }
        return null;
    }

    /** Picks [name] with [bytes] through the attach sheet's document row (each of its rows has a title) and the picker. */
    private static void sendDocument(MainActivity main, TradingChatFragment fragment, String name, byte[] bytes) throws Exception {
        File document = new File(main.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(document)) {
            out.write(bytes);
        }
        Uri uri = FileProvider.getUriForFile(main, "ru.ralvoza.financeapp.feature.chat.provider", document);
        Object before = main.getSupportFragmentManager().findFragmentByTag("attach_file_dialog");
        ShownViews.shown((View) fragment.getViewHolder().getAttachButton()).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("attach_file_dialog") != before);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("attach_file_dialog");
        assertNotNull("the attach sheet shows", sheet);
        for (int title : new int[] {R.id.account_button_title, R.id.camera_button_title, R.id.document_button_title, R.id.gallery_button_title}) {
            assertFalse(((TextView) sheet.getDialog().findViewById(title)).getText().toString().isEmpty());
        }
        ShownViews.shown(sheet.getDialog().findViewById(R.id.document_button)).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the document picker starts", picker);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void aPushOpensTheDeskChannelWhereAMessageAndADocumentAreSentAndAWidgetButtonActs() throws Exception {
        // the client's chat id is its number (c1 -> 1): the desk channel the push names
        String desk = chat.state().channelsOf("1").get(0).id;
        Bundle extras = new Bundle();
        extras.putParcelable("PUSH_TRADING_CHAT_MESSAGE", new PushTradingChatDataResponse(desk, null));
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(broker, screens, extras);
        MainActivity main = controller.get();
        TradingChatFragment fragment = MainScreenLogin.waitForScreen(main, TradingChatFragment.class);
        assertNotNull("the push opens the trading chat", fragment);
        // over the desk's own tab, Execute, which the bottom bar marks
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mai2ActivityViewPager)).getCurrentItem());
        waitFor(() -> fragment.getChatController() != null
                && ((EditText) fragment.getViewHolder().getMessageInput()).isEnabled());
        assertTrue("the channel loads", fragment.getChatController() != null);
        // opened without a title (the push names only the channel), the chat is titled with its channel's name, the desk's,
        // as the chat service lists it (not the client's own name)
        TextView title = fragment.requireView().findViewById(R.id.chat_toolbar).findViewById(R.id.textViewTitle);
        waitFor(() -> chat.state().channels.get(desk).name.contentEquals(title.getText()));
        assertEquals("Торговый деск", ShownViews.shown(title).getText().toString());
        // the field says what it takes, the buttons what they do
        assertEquals("Сообщение", ShownViews.shown((EditText) fragment.getViewHolder().getMessageInput()).getHint().toString());
        assertEquals("Файл", ((TextView) ShownViews.shown((View) fragment.getViewHolder().getAttachButton())).getText().toString());
        assertEquals("Отправить", ((TextView) ShownViews.shown((View) fragment.getViewHolder().getSendButton())).getText().toString());
        RecyclerView list = (RecyclerView) fragment.getViewHolder().getMessagesRecyclerView();
        waitFor(() -> shows(list, "Здравствуйте! Чем можем помочь?"));
        // the desk's row: on the left, under the desk's name, with its date and time
        View greeting = shownRow(list, "Здравствуйте! Чем можем помочь?");
        assertEquals("Трейдер", ShownViews.shown((TextView) greeting.findViewById(R.id.sender_name)).getText().toString());
        assertFalse(ShownViews.shown((TextView) greeting.findViewById(R.id.text_message_time)).getText().toString().isEmpty());
        int received = x(greeting.findViewById(R.id.text_message_body));
        assertTrue("the desk's row starts on the left: " + received, received < ShownViews.WIDTH / 4);
        // the widget: its text above its button
        View widget = shownRow(list, "Выберите счёт для заявки");
        assertTrue("the widget's text above its button", widget.findViewById(R.id.text_message_body).getBottom()
                <= ShownViews.shown((View) widget.findViewById(R.id.message_buttons_group)).getTop());

        ShownViews.shown((EditText) fragment.getViewHolder().getMessageInput()).setText("Купить 10 SBER");
        ShownViews.shown((View) fragment.getViewHolder().getSendButton()).performClick();
        waitFor(() -> shows(list, "Купить 10 SBER"));
        // the client's row: on the right, no sender line, no spinner once sent, its date and time
        View mine = shownRow(list, "Купить 10 SBER");
        View sentBody = mine.findViewById(R.id.text_message_body);
        assertTrue("the sent row ends on the right", x(sentBody) > received && x(sentBody) + sentBody.getWidth() > ShownViews.WIDTH * 3 / 4);
        assertNull(mine.findViewById(R.id.sender_name));
        assertEquals(View.GONE, mine.findViewById(R.id.sending_msg).getVisibility());
        assertFalse(ShownViews.shown((TextView) mine.findViewById(R.id.text_message_date)).getText().toString().isEmpty());
        assertTrue("the reloaded history holds it", fragment.getChatController().getStream().getSession()
                .reloadHistory(desk).blockingFirst().stream().anyMatch(m -> "Купить 10 SBER".equals(m.getText())));

        // a document: the attach button's sheet, its document row, the picker's answer
        byte[] bytes = "%PDF-1.4 report".getBytes(StandardCharsets.ISO_8859_1);
        sendDocument(main, fragment, "report.pdf", bytes);
        waitFor(() -> shows(list, "report.pdf"));
        assertNotNull("the file message shows", shownRow(list, "report.pdf"));
        assertArrayEquals("the chat service stores the file", bytes, chat.state().files.values().iterator().next());
        // a name with other than ASCII letters is sent under a generated one that keeps the extension
        sendDocument(main, fragment, "отчёт.pdf", bytes);
        waitFor(() -> shows(list, name -> name.matches("\\w+\\d{13}\\.pdf")));
        assertTrue("the generated file name keeps .pdf", shows(list, name -> name.matches("\\w+\\d{13}\\.pdf")));

        // the desk's widget: its button opens the option sheet, the chosen account goes to the widget's action
        View button = widgetButton(list, "Выбрать счёт");
        assertNotNull("the widget's button shows", button);
        ShownViews.shown(button).performClick();
        waitFor(() -> fragment.getParentFragmentManager().findFragmentByTag("TradingSheetItemsOptionGroupFragment") != null);
        DialogFragment options = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("TradingSheetItemsOptionGroupFragment");
        assertNotNull("the widget's option sheet shows", options);
        RecyclerView rows = options.getDialog().findViewById(R.id.bottom_recycler);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 10_000);
        ShownViews.shown(rows.getChildAt(0)).performClick();
        View submit = options.getDialog().findViewById(R.id.widget_submit);
        waitFor(submit::isEnabled);
        // ActionButtonView takes its clicks on its inner button.
        ShownViews.shown(submit.findViewById(R.id.action_button)).performClick();
        waitFor(() -> shows(list, "Принято: Счёт 1001"));
        assertNotNull("the desk answers the chosen account", shownRow(list, "Принято: Счёт 1001"));
        assertEquals("true", chat.state().widgetAnswers.values().iterator().next().get("opt1").getAsString());
        waitFor(() -> widgetButton(list, "Выбрать счёт") != null && !widgetButton(list, "Выбрать счёт").isEnabled());
        View answered = ((ViewGroup) shownRow(list, "Выберите счёт для заявки").findViewById(R.id.message_buttons_group)).getChildAt(0);
        assertFalse("the answered widget's button is off", ShownViews.shown(answered).isEnabled());
        assertFalse("and looks it", answered.findViewById(R.id.chat_widget_sign_button).isEnabled());

        chat.state().add(chat.state().channels.get(desk), "operator-1", "Трейдер", "text", "Заявка принята", null);
        waitFor(() -> shows(list, "Заявка принята"));
        assertNotNull("the desk's reply comes in live", shownRow(list, "Заявка принята"));

        // the network goes: the system's broadcast reaches the chat, which warns and sends nothing; back, the warning goes
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        View warning = (View) fragment.getViewHolder().getWarningView();
        assertEquals(View.GONE, warning.getVisibility());
        network.setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> warning.getVisibility() == View.VISIBLE);
        assertEquals("no network: the chat warns", View.VISIBLE, warning.getVisibility());
        assertEquals(main.getString(R.string.chat_network_waiting),
                ((TextView) warning.findViewById(R.id.chat_warning_message_text)).getText().toString());
        network.setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> warning.getVisibility() == View.GONE);
        assertEquals("the network back: no warning", View.GONE, warning.getVisibility());

        // the toolbar's back leaves the chat for the Execute tab it opened over
        ShownViews.shown(fragment.requireView().findViewById(R.id.chat_toolbar).findViewById(R.id.leftIconContainer)).performClick();
        waitFor(() -> !fragment.isAdded());
        assertFalse(fragment.isAdded());
        ExecuteSteps.executeTabShown(main);
        controller.pause().stop().destroy();
    }

    @Test
    public void theExecuteTabsDeskRowOpensTheDeskChatWhichBackLeaves() {
        StreamHolder.INSTANCE.reset(); // a stream another test's screen left running
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(broker, screens);
        // the main screen made again (as after a configuration change): back still reaches the tab's own screens
        controller.recreate();
        MainActivity main = controller.get();
        for (int press = 0; press < 2; press++) {
            RecyclerView channels = ExecuteSteps.screen(main, ExecuteFragment.class).requireView().findViewById(R.id.chatChannelsList);
            ExecuteSteps.waitForRows(channels, 2);
            ExecuteSteps.tapRow(channels, "Торговый деск");
            TradingChatFragment fragment = ExecuteSteps.screen(main, TradingChatFragment.class);
            View toolbar = fragment.requireView().findViewById(R.id.chat_toolbar);
            assertEquals("Торговый деск", ShownViews.shown((TextView) toolbar.findViewById(R.id.textViewTitle)).getText().toString());
            waitFor(() -> fragment.getChatController() != null);
            if (press == 0) {
                // the toolbar's back ("Назад")
                View back = toolbar.findViewById(R.id.leftIconContainer);
                assertEquals("Назад", ShownViews.shown(back).getContentDescription().toString());
                back.performClick();
            } else {
                // the device's back
                main.onBackPressed();
            }
            waitFor(() -> !fragment.isAdded());
            assertFalse("one back leaves the chat; " + ExecuteSteps.describe(main), fragment.isAdded());
            assertFalse("and not the app", main.isFinishing());
            // the tab again, its channels still listed
            RecyclerView again = ExecuteSteps.screen(main, ExecuteFragment.class).requireView().findViewById(R.id.chatChannelsList);
            ExecuteSteps.waitForRows(again, 2);
            ShownViews.shown(ExecuteSteps.row(again, 0).itemView);
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void theAttachSheetMadeAgainWithTheScreenStillStartsTheDocumentPicker() {
        StreamHolder.INSTANCE.reset(); // a stream another test's screen left running
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(broker, screens);
        RecyclerView channels = ExecuteSteps.screen(controller.get(), ExecuteFragment.class).requireView().findViewById(R.id.chatChannelsList);
        ExecuteSteps.waitForRows(channels, 2);
        ExecuteSteps.tapRow(channels, "Торговый деск");
        TradingChatFragment fragment = ExecuteSteps.screen(controller.get(), TradingChatFragment.class);
        waitFor(() -> fragment.getChatController() != null && ((EditText) fragment.getViewHolder().getMessageInput()).isEnabled());
        ShownViews.shown((View) fragment.getViewHolder().getAttachButton()).performClick();
        waitFor(() -> ExecuteSteps.newest(controller.get(), ChooseAttachmentBottomSheetFragment.class) != null);
        // the main screen made again (as after a rotation) with the sheet open: the sheet comes back, and its document row
        // still reaches the chat's document picker
        controller.recreate();
        MainActivity main = controller.get();
        waitFor(() -> ExecuteSteps.newest(main, ChooseAttachmentBottomSheetFragment.class) != null);
        DialogFragment sheet = ExecuteSteps.newest(main, ChooseAttachmentBottomSheetFragment.class);
        assertNotNull("the attach sheet shows again", sheet);
        ShownViews.shown(sheet.getDialog().findViewById(R.id.document_button)).performClick();
        assertNotNull("the document picker starts", shadowOf(main).getNextStartedActivityForResult());
        controller.pause().stop().destroy();
    }

    @Test
    public void anAccountPickedInTheChatsAccountSheetIsSentIntoTheChat() {
        StreamHolder.INSTANCE.reset(); // a stream another test's screen left running
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(broker, screens);
        MainActivity main = controller.get();
        RecyclerView channels = ExecuteSteps.screen(main, ExecuteFragment.class).requireView().findViewById(R.id.chatChannelsList);
        ExecuteSteps.waitForRows(channels, 2);
        ExecuteSteps.tapRow(channels, "Торговый деск");
        TradingChatFragment fragment = ExecuteSteps.screen(main, TradingChatFragment.class);
        waitFor(() -> fragment.getChatController() != null && ((EditText) fragment.getViewHolder().getMessageInput()).isEnabled());
        // the chats the app opens hide the attach sheet's account row: the account sheet from the chat's own entry
        fragment.openPortfolioSelection();
        waitFor(() -> ExecuteSteps.newest(main, SelectPortfolioBottomSheetFragment.class) != null);
        RecyclerView accounts = ExecuteSteps.newest(main, SelectPortfolioBottomSheetFragment.class).getDialog().findViewById(R.id.recyclerViewItem);
        // it lists the client's accounts; the one picked goes into the channel as its line
        ExecuteSteps.waitForRows(accounts, 1);
        String line = ShownViews.shown((TextView) ExecuteSteps.row(accounts, 0).itemView.findViewById(R.id.itemName)).getText().toString();
        assertFalse(line.isEmpty());
        ExecuteSteps.tapRow(accounts, 0);
        RecyclerView list = (RecyclerView) fragment.getViewHolder().getMessagesRecyclerView();
        waitFor(() -> shows(list, line));
        assertNotNull("the picked account is sent", shownRow(list, line));
        controller.pause().stop().destroy();
    }

    @Test
    public void openingTheDeskChatKeepsTheSupportChatsNotificationIds() {
        StreamHolder.INSTANCE.reset(); // a stream another test's screen left running
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(broker, screens);
        MainActivity main = controller.get();
        // the ids of the chat notifications shown: one of the desk's, one of support's
        SharedPreferences ids = main.getSharedPreferences("chat", Context.MODE_PRIVATE);
        ids.edit().putStringSet("TRADING_CHAT_IDS", Collections.singleton("5")).putStringSet("SUPPORT_CHAT_IDS", Collections.singleton("7")).commit();
        RecyclerView channels = ExecuteSteps.screen(main, ExecuteFragment.class).requireView().findViewById(R.id.chatChannelsList);
        ExecuteSteps.waitForRows(channels, 2);
        ExecuteSteps.tapRow(channels, "Торговый деск");
        TradingChatFragment fragment = ExecuteSteps.screen(main, TradingChatFragment.class);
        ShownViews.shown((TextView) fragment.requireView().findViewById(R.id.chat_toolbar).findViewById(R.id.textViewTitle));
        // the desk's notification is cleared; support's stays to be cleared by its own chat
        assertEquals(Collections.emptySet(), ids.getStringSet("TRADING_CHAT_IDS", null));
        assertEquals(Collections.singleton("7"), ids.getStringSet("SUPPORT_CHAT_IDS", null));
        controller.pause().stop().destroy();
    }

    @Test
    public void aChatTheBrokerHasNotEnabledIsNotOpened() {
        broker.state().clients.get("c1").addProperty("chatDisabled", true);
        Bundle extras = new Bundle();
        extras.putParcelable("PUSH_TRADING_CHAT_MESSAGE", new PushTradingChatDataResponse(chat.state().channelsOf("1").get(0).id, null));
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(broker, screens, extras);
        TradingChatFragment fragment = MainScreenLogin.waitForScreen(controller.get(), TradingChatFragment.class);
        // the broker's answer has come (its subscription is over): no channel is connected
        waitFor(() -> fragment.getPresenter().subscription != null && fragment.getPresenter().subscription.isDisposed());
        assertNull(fragment.getChatController());
        controller.pause().stop().destroy();
    }
}
