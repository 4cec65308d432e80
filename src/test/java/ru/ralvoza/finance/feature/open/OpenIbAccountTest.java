package ru.ralvoza.finance.feature.open;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment;
import ru.ralvoza.finance.splash.SplashFragment;
import ru.ralvoza.finance.widgets.select.SelectBottomSheetDialog;

import stubs.broker.BrokerState;

import unnamed.ViewIds5;
import ru.ralvoza.finance.WithStandInBroker;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;

/**
 * From the app's start (the Portfolio tab's native screen, flowsDown): the foreign broker's card among the
 * account cards asks the broker for a session on the partner's site; a client without an IB application has none, so
 * the account opening screen opens, offering (in its select sheet, titled above its choices) the client's brokerage account only, not the IIA; the broker makes the
 * application from it, the signing screen shows it; left unsigned (back) it is withdrawn, and the next one the code
 * entry signs: the application is then on review.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenIbAccountTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void ibCardOpensTheAccountOpeningWhoseSignedApplicationIsOnReview() {
        server.state().flowsDown = true;
        // the client has no application with the foreign broker yet (the seed's is approved)
        server.state().clients.get("c1").remove("ibApplicationStatus");
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        PortfolioFragment portfolio = MainScreenLogin.waitForScreen(main, PortfolioFragment.class);
        // the splash goes first (its pop would close a screen opened under it)
        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment));
        assertNotNull(portfolio);
        RecyclerView cards = portfolio.requireView().findViewById(R.id.portfolio2_cards_recycler);
        waitFor(() -> ibCard(cards) != null);
        View ib = ibCard(cards);
        assertNotNull(ib);
        ShownViews.shown(ib).performClick();

        OpenAccountFragment open = MainScreenLogin.waitForScreen(main, OpenAccountFragment.class);
        android.content.Intent started = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(String.valueOf(started) + " " + main.getSupportFragmentManager().getFragments(), open);
        View next = open.requireView().findViewById(R.id.buttonNext);
        // the account is picked in the select sheet: the brokerage account is the only one offered
        View select = open.requireView().findViewById(R.id.selectAccount);
        waitFor(() -> {
            // tapped once the screen's content is shown (its progress hides it until the broker answers)
            if (sheet(main) == null && select.isShown()) ShownViews.shown(select).performClick();
            return sheet(main) != null;
        });
        SelectBottomSheetDialog sheet = sheet(main);
        assertNotNull(sheet);
        RecyclerView offered = sheet.getDialog().findViewById(R.id.recyclerViewItem);
        waitFor(() -> offered.getChildCount() == 1);
        // the sheet's title above its choices, beside its close
        TextView sheetTitle = sheet.getDialog().findViewById(R.id.sheetTitle);
        assertEquals(main.getString(R.string.text_select_account), ShownViews.shown(sheetTitle).getText().toString());
        assertTrue(above(sheetTitle, offered));
        assertEquals(main.getString(R.string.button_close), ShownViews.shown(sheet.getDialog().findViewById(R.id.closeSheetContainer)).getContentDescription().toString());
        assertEquals(1, offered.getChildCount());
        assertTrue(texts(offered), texts(offered).contains("100001"));
        ShownViews.shown(offered.getChildAt(0)).performClick();
        waitFor(next::isEnabled);
        assertTrue(next.isEnabled());
        // the selector shows its title and the chosen account
        String chosen = texts(ShownViews.shown(select));
        assertTrue(chosen, chosen.contains(main.getString(R.string.text_select_account)) && chosen.contains("100001"));
        clickButton(next);

        SignDocumentFragment application = MainScreenLogin.waitForScreen(main, SignDocumentFragment.class);
        assertNotNull(application);
        waitFor(() -> texts(application.requireView()).contains("со счёта BR-100001"));
        assertTrue(texts(application.requireView()), ShownViews.shown((TextView) application.requireView().findViewById(R.id.docContent)).getText().toString().contains("со счёта BR-100001"));
        // left unsigned (back), the application is withdrawn at the broker; the opening screen then makes a new one
        main.onBackPressed();
        waitFor(() -> "REJECTED".equals(status(openIbOrder(0))));
        assertEquals("REJECTED", status(openIbOrder(0)));
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), SignDocumentFragment.class) == null && next.isEnabled());
        clickButton(next);
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), SignDocumentFragment.class) != null);
        SignDocumentFragment second = MainScreenLogin.find(main.getSupportFragmentManager(), SignDocumentFragment.class);
        waitFor(() -> texts(second.requireView()).contains("со счёта BR-100001"));
        // the outcome screen says so, and its done button leaves it
        org.junit.Assert.assertEquals(main.getString(R.string.iba_open_base), ExecuteSteps.signWithSentCode(main, server, second));
        assertEquals("SIGNED", status(openIbOrder(1)));
        assertEquals("REVIEW", BrokerState.s(server.state().clients.get("c1"), "ibApplicationStatus"));
        controller.pause().stop().destroy();
    }

    /** The client's [index]-th IB account opening assignment at the broker, if it exists. */
    private JsonObject openIbOrder(int index) {
        synchronized (server.state()) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : server.state().orders.values()) if ("OPEN_IB".equals(BrokerState.s(o, "type"))) found.add(o);
            return index < found.size() ? found.get(index) : null;
        }
    }

    private String status(JsonObject order) {
        synchronized (server.state()) {
            return order == null ? null : BrokerState.s(order, "status");
        }
    }

    /** Whether [top] ends on the screen where [below] starts, or above. */
    private static boolean above(View top, View below) {
        int[] a = new int[2];
        int[] b = new int[2];
        top.getLocationOnScreen(a);
        below.getLocationOnScreen(b);
        return a[1] + top.getHeight() <= b[1];
    }

    private static SelectBottomSheetDialog sheet(MainActivity main) {
        return MainScreenLogin.find(main.getSupportFragmentManager(), SelectBottomSheetDialog.class);
    }

    /** The account card of the foreign broker's offer (the cards are as wide as the screen: they are swiped through). */
    private static View ibCard(RecyclerView cards) {
        for (int p = 0; cards.getAdapter() != null && p < cards.getAdapter().getItemCount(); p++) {
            cards.scrollToPosition(p);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            View card = shownIbCard(cards);
            if (card != null) return card;
        }
        return null;
    }

    private static View shownIbCard(RecyclerView cards) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            View sipc = cards.getChildAt(i).findViewById(R.id.account_advertisement_sipc);
            if (sipc != null && sipc.getVisibility() == View.VISIBLE) return cards.getChildAt(i);
        }
        return null;
    }

    /** An ActionButtonView takes its clicks on its inner button; a plain view on itself. */
    private static void clickButton(View button) {
        View inner = button.findViewById(ViewIds5.action_button);
        ShownViews.shown(inner != null ? inner : button).performClick();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }
}
