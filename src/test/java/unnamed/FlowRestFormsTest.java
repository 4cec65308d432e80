package unnamed;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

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
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.view.shimmer.DynamicShimmerFrameLayout;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogContainerFragment;
import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.dynamicFlow.presentation.DynamicStaticSwitchFragment;
import ru.ralvoza.finance.feature.execute.ExecuteContainerFragment;
import ru.ralvoza.finance.feature.more.MoreDynamicContainerFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioContainerFragment;
import ru.ralvoza.finance.WithStandInBroker;
import stubs.chat.ChatServer;

/**
 * From the app's start (a signed-in client's main screen, the broker stand-in): the four form tabs show
 * their flowRest forms built from the client's state (the Portfolio form's chat button, once the main screen is made
 * again, opens the desk's channel with its history, the chat stand-in); the Execute form's withdrawal flow (a FORM per step) asks for
 * the one-time code, refuses a wrong one (the broker's "Неверный код" in the error popup, the code step stays, its text
 * clear of its placeholder, the money stays) and takes the right one.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowRestFormsTest extends WithStandInBroker {
    private ChatServer chat;

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Before
    public void startChat() throws Exception {
        chat = startChatStandIn();
    }

    @After
    public void stopChat() {
        chat.stop();
    }

    @Test
    public void theTabsShowTheirServerForms() {
        ActivityController<MainActivity> c = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = c.get();
        int[] tabs = {R.id.navbarItem0, R.id.navbarItem1, R.id.navbarItem2, R.id.navbarItem4};
        Class<?>[] types = {PortfolioContainerFragment.class, CatalogContainerFragment.class,
                ExecuteContainerFragment.class, MoreDynamicContainerFragment.class};
        // each form from the client's state, its amounts as money: the accounts' value, the instruments' prices, the cash, the client's name
        String[] expected = {"Брокерский счёт BR-100001: 218 943 ₽ (результат 2 043 ₽)", "SBER Сбербанк ао: 280,5 ₽ (1,59%)",
                "BR-100001: доступно 150 000 ₽", "Иван Иванов"};
        for (int i = 0; i < tabs.length; i++) {
            MainScreenLogin.openTab(main, tabs[i]);
            @SuppressWarnings("unchecked")
            DynamicStaticSwitchFragment tab = MainScreenLogin.waitForScreen(main, (Class<DynamicStaticSwitchFragment>) types[i]);
            String want = expected[i];
            waitFor(() -> texts(shown(tab)).contains(want));
            assertTrue(i + ": " + shown(tab), shown(tab) instanceof FormFragment);
            assertTrue(i + ": " + texts(shown(tab)), texts(shown(tab)).contains(want));
        }

        // the main screen made again (as after a configuration change): the Portfolio form's chat button opens the
        // desk's channel with its history
        c.recreate();
        main = c.get();
        MainScreenLogin.openTab(main, R.id.navbarItem0);
        PortfolioContainerFragment portfolio = MainScreenLogin.waitForScreen(main, PortfolioContainerFragment.class);
        waitFor(() -> texts(shown(portfolio)).contains("Чат с трейдером"));
        click(shown(portfolio), "Чат с трейдером");
        TradingChatFragment desk = MainScreenLogin.waitForScreen(main, TradingChatFragment.class);
        waitFor(() -> desk.getChatController() != null && shows(desk, "Здравствуйте! Чем можем помочь?"));
        assertTrue("the desk's greeting shows", shows(desk, "Здравствуйте! Чем можем помочь?"));
        c.pause().stop().destroy();
    }

    @Test
    public void withdrawalAsksForTheCodeAndRefusesAWrongOne() {
        ActivityController<MainActivity> c = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = c.get();
        MainScreenLogin.openTab(main, R.id.navbarItem2);
        ExecuteContainerFragment tab = MainScreenLogin.waitForScreen(main, ExecuteContainerFragment.class);
        waitFor(() -> texts(shown(tab)).contains("Вывести деньги"));
        JsonObject account = server.state().accounts.get("a1");
        double cash = account.get("cash").getAsDouble();
        int operations = server.state().operations.size();

        // the withdrawal opens over the tab's form: back returns to it, the main screen stays
        click(shown(tab), "Вывести деньги");
        waitFor(() -> texts(shown(tab)).contains("Далее"));
        main.onBackPressed();
        waitFor(() -> texts(shown(tab)).contains("Вывести деньги"));
        assertTrue(texts(shown(tab)), texts(shown(tab)).contains("Вывести деньги") && !main.isFinishing());
        long back = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - back > 500);

        click(shown(tab), "Вывести деньги");
        waitFor(() -> texts(shown(tab)).contains("Далее"));
        type(shown(tab), 1, "1000");
        click(shown(tab), "Далее");
        waitFor(() -> texts(shown(tab)).contains("Код отправлен на +7***4567"));
        assertTrue(texts(shown(tab)), texts(shown(tab)).contains("Код отправлен на +7***4567"));
        // the code cells stand 16dp in, as the text above them
        List<EditText> cells = new ArrayList<>();
        edits(shown(tab).getView(), cells);
        int[] textAt = new int[2], codeAt = new int[2];
        ShownViews.shown(find(shown(tab).getView(), "Код отправлен на +7***4567")).getLocationOnScreen(textAt);
        ShownViews.shown(cells.get(0)).getLocationOnScreen(codeAt);
        assertEquals("the text's left edge", textAt[0], codeAt[0]);
        assertEquals(Math.round(16 * main.getResources().getDisplayMetrics().density), codeAt[0]);

        // a wrong code: refused, the code step stays, the money stays
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        type(shown(tab), 0, "000000");
        long sent = System.currentTimeMillis();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        // the broker's refusal is shown in the error popup
        android.app.Dialog error = ShadowDialog.getLatestDialog();
        StringBuilder shownError = new StringBuilder();
        if (error != null && error != before) collect(error.getWindow().getDecorView(), shownError);
        assertTrue(shownError.toString(), shownError.toString().contains("Неверный код"));
        assertTrue(texts(shown(tab)), texts(shown(tab)).contains("Код отправлен на +7***4567"));
        // the step's text as itself, not under its loading placeholder
        waitFor(() -> true);
        assertFalse("placeholder after the refusal", underShimmer(ShownViews.shown(find(shown(tab).getView(), "Код отправлен на +7***4567"))));
        assertEquals(cash, account.get("cash").getAsDouble(), 0.001);
        assertEquals(operations, server.state().operations.size());

        // the right code (typed after the router's half second in which the same request again is dropped): taken
        waitFor(() -> System.currentTimeMillis() - sent > 500);
        type(shown(tab), 0, server.state().smsOutbox.get("79991234567"));
        waitFor(() -> texts(shown(tab)).contains("принята"));
        assertTrue(texts(shown(tab)), texts(shown(tab)).contains("Заявка на вывод 1 000 ₽ принята"));
        assertEquals(cash - 1000, account.get("cash").getAsDouble(), 0.001);
        assertFalse(texts(shown(tab)).contains("Код отправлен"));
        // the flow is over: its back leaves its steps for the Execute form it was started from
        ShownViews.shown(((ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2) shown(tab).requireView().findViewById(R.id.navBar)).leftButton).performClick();
        waitFor(() -> texts(shown(tab)).contains("Вывести деньги"));
        assertTrue(texts(shown(tab)), texts(shown(tab)).contains("Вывести деньги") && !texts(shown(tab)).contains("Далее"));
        assertEquals(0, tab.getChildFragmentManager().getBackStackEntryCount());
        c.pause().stop().destroy();
    }

    /** Whether [v] is drawn inside a form element's shimmer placeholder. */
    private static boolean underShimmer(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p instanceof DynamicShimmerFrameLayout) return true;
        }
        return false;
    }

    /** Whether the trading chat's message list shows a message with [text]. */
    private static boolean shows(TradingChatFragment chat, String text) {
        RecyclerView list = (RecyclerView) chat.getViewHolder().getMessagesRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView body = list.getChildAt(i).findViewById(R.id.text_message_body);
            if (body != null && text.contentEquals(body.getText())) return true;
        }
        return false;
    }

    static Fragment shown(DynamicStaticSwitchFragment tab) {
        return tab.getChildFragmentManager().findFragmentById(R.id.form_container);
    }

    /** The texts the fragment shows, one a line. */
    public static String texts(Fragment f) {
        StringBuilder out = new StringBuilder();
        if (f != null && f.getView() != null) collect(f.getView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView && v.isShown()) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps the element that shows [caption] (the nearest view that listens for clicks). */
    public static void click(Fragment f, String caption) {
        View v = find(f.getView(), caption);
        if (v == null) throw new AssertionError("no " + caption + " in " + texts(f));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        ShownViews.shown(v).performClick();
    }

    /** Types [text] into the form's [index]-th input. */
    static void type(Fragment f, int index, String text) {
        List<EditText> inputs = new ArrayList<>();
        edits(f.getView(), inputs);
        if (inputs.size() <= index) throw new AssertionError("no input " + index + " in " + texts(f));
        ShownViews.shown(inputs.get(index)).setText(text);
        waitFor(() -> true);
    }

    private static void edits(View v, List<EditText> out) {
        if (v instanceof EditText && v.isShown()) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View find(View v, String caption) {
        if (v instanceof TextView && v.isShown() && caption.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), caption);
                if (found != null) return found;
            }
        }
        return null;
    }
}
