package ru.ralvoza.finance.feature.more.tariffs;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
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
import ru.ralvoza.finance.feature.more.tariffs.accounts.SelectAccountsFragment;
import ru.ralvoza.finance.feature.more.tariffs.currencySelection.CurrencySelectionFragment;
import ru.ralvoza.finance.feature.more.tariffs.details.TariffsDetailsFragment;
import ru.ralvoza.finance.feature.more.tariffs.tariff_list.TariffListFragment;
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment;
import ru.ralvoza.finance.feature.support.SupportFragment;
import ru.ralvoza.finance.splash.SplashFragment;

import stubs.broker.BrokerState;

import unnamed.ViewIds5;
import ru.ralvoza.finance.WithStandInBroker;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;

/**
 * From the app's start: the Support tab's tariffs row opens the tariffs screen with each of the client's
 * accounts and the tariff the broker has it on (the IIA without its own tariff is on the first, basic one); a tap on
 * the IIA opens the tariff list for it, a tap on the other tariff its page, its button the choice of the accounts (the
 * IIA comes chosen), next the application the broker generates, and its code entry signs it: the broker then keeps the
 * IIA on the new tariff; a pull down on the tariff list shows a fee the broker has changed. A tariff the broker offers
 * in several currencies asks for one first: a finger below them leaves that choice shown, a pull down on it loads them
 * again, and the tapped currency's row shows as chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffsTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void tariffsRowShowsTheAccountsTariffsAndLeadsToTheApplication() throws Exception {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        // the splash goes once the portfolio form has loaded (its pop would close a screen opened under it)
        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment));
        MainScreenLogin.openTab(main, R.id.navbarItem3);
        SupportFragment support = MainScreenLogin.waitForScreen(main, SupportFragment.class);
        assertNotNull(support);
        ShownViews.shown(support.requireView().findViewById(R.id.tariffsRow)).performClick();

        TariffsFragment tariffs = MainScreenLogin.waitForScreen(main, TariffsFragment.class);
        assertNotNull(tariffs);
        RecyclerView accounts = tariffs.requireView().findViewById(R.id.recycler_tariffs);
        waitFor(() -> accounts.getAdapter().getItemCount() == 2 && accounts.getChildCount() == 2);
        assertEquals(2, accounts.getAdapter().getItemCount());
        assertEquals(2, accounts.getChildCount());
        String first = texts(ShownViews.shown(accounts.getChildAt(0)));
        assertTrue(first, first.contains("BR-100001") && first.contains("Трейдер"));
        assertTrue(texts(accounts.getChildAt(1)), texts(ShownViews.shown(accounts.getChildAt(1))).contains("Инвестор"));

        // the IIA (on the basic tariff) -> the tariff list for it -> the other tariff's page -> its application
        ShownViews.shown(accounts.getChildAt(1)).performClick();
        TariffListFragment list = MainScreenLogin.waitForScreen(main, TariffListFragment.class);
        assertNotNull(list);
        RecyclerView all = list.requireView().findViewById(R.id.recycler_tariff_list);
        waitFor(() -> all.getAdapter().getItemCount() == 2 && all.getChildCount() == 2);
        assertEquals(2, all.getChildCount());
        // the broker raises the «Трейдер» fee; a pull down on the list shows the new one
        synchronized (server.state()) {
            server.state().seed().getAsJsonArray("tariffs").get(1).getAsJsonObject().addProperty("monthlyFee", 410);
        }
        ExecuteSteps.pullDown(main.getWindow().getDecorView(), all.getChildAt(0));
        waitFor(() -> all.getChildCount() == 2 && texts(all).contains("обслуживание 410 ₽ в месяц"));
        assertTrue(texts(all), texts(ShownViews.shown(all)).contains("обслуживание 410 ₽ в месяц"));
        View trader = null;
        for (int i = 0; i < all.getChildCount(); i++) {
            if (texts(all.getChildAt(i)).contains("Трейдер")) trader = all.getChildAt(i);
        }
        assertNotNull(texts(all), trader);
        ShownViews.shown(trader).performClick();

        TariffsDetailsFragment details = MainScreenLogin.waitForScreen(main, TariffsDetailsFragment.class);
        assertNotNull(details);
        // the page has the tariff's conditions from the broker (its button is shown before them)
        waitFor(() -> texts(details.requireView()).contains("Трейдер"));
        // the shown page is titled with its tariff
        android.view.ViewGroup pages = details.requireView().findViewById(R.id.viewPager);
        TextView title = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            TextView pageTitle = pages.getChildAt(i).findViewById(R.id.textTitle);
            if (pageTitle != null && "Трейдер".contentEquals(pageTitle.getText())) title = pageTitle;
        }
        assertNotNull(texts(details.requireView()), ShownViews.shown(title));
        View change = details.requireView().findViewById(R.id.buttonChange);
        waitFor(() -> change.getVisibility() == View.VISIBLE && change.isEnabled());
        ShownViews.shown(change.findViewById(ViewIds5.action_button)).performClick();
        SelectAccountsFragment select = MainScreenLogin.waitForScreen(main, SelectAccountsFragment.class);
        assertNotNull(select);
        View next = select.requireView().findViewById(R.id.buttonNext);
        // the IIA, the account the list was opened for, comes chosen
        waitFor(next::isEnabled);
        assertTrue(next.isEnabled());
        RecyclerView choice = select.requireView().findViewById(R.id.recycler_select_accounts);
        View preselected = null;
        for (int i = 0; i < choice.getChildCount(); i++) {
            if (texts(choice.getChildAt(i)).contains("200002")) preselected = choice.getChildAt(i);
        }
        assertNotNull(texts(choice), preselected);
        ShownViews.shown(preselected.findViewById(R.id.image_ok));
        ShownViews.shown(next.findViewById(ViewIds5.action_button)).performClick();

        SignDocumentFragment application = MainScreenLogin.waitForScreen(main, SignDocumentFragment.class);
        assertNotNull(application);
        waitFor(() -> texts(application.requireView()).contains("«Трейдер» по счетам IIA-200002"));
        assertTrue(texts(application.requireView()), ShownViews.shown((TextView) application.requireView().findViewById(R.id.docContent)).getText().toString().contains("«Трейдер» по счетам IIA-200002"));
        // the outcome screen says so, and its done button leaves it
        org.junit.Assert.assertEquals(main.getString(R.string.moreTariffsSignContract), ExecuteSteps.signWithSentCode(main, server, application));
        JsonObject iia = server.state().accountsOf("c1").get(1);
        assertEquals("IIA-200002", BrokerState.s(iia, "number"));
        assertEquals("t2", BrokerState.s(iia, "tariffId"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aTariffInCurrenciesAsksForOneAndAPullReloadsThem() throws Exception {
        JsonArray offered = new JsonArray();
        for (String code : new String[] {"RUB", "USD"}) {
            JsonObject currency = new JsonObject();
            currency.addProperty("tariffCurrency", code);
            currency.addProperty("available", true);
            offered.add(currency);
        }
        synchronized (server.state()) {
            server.state().seed().getAsJsonArray("tariffs").get(1).getAsJsonObject().add("currencies", offered);
        }
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.openTab(main, R.id.navbarItem3);
        ShownViews.shown(MainScreenLogin.waitForScreen(main, SupportFragment.class).requireView().findViewById(R.id.tariffsRow)).performClick();
        RecyclerView accounts = MainScreenLogin.waitForScreen(main, TariffsFragment.class).requireView().findViewById(R.id.recycler_tariffs);
        waitFor(() -> accounts.getChildCount() == 2);
        ShownViews.shown(accounts.getChildAt(1)).performClick();
        RecyclerView all = MainScreenLogin.waitForScreen(main, TariffListFragment.class).requireView().findViewById(R.id.recycler_tariff_list);
        waitFor(() -> all.getChildCount() == 2 && texts(all.getChildAt(1)).contains("Трейдер"));
        ShownViews.shown(all.getChildAt(1)).performClick();
        View change = MainScreenLogin.waitForScreen(main, TariffsDetailsFragment.class).requireView().findViewById(R.id.buttonChange);
        waitFor(() -> change.getVisibility() == View.VISIBLE && change.isEnabled());
        ShownViews.shown(change.findViewById(ViewIds5.action_button)).performClick();

        RecyclerView currencies = MainScreenLogin.waitForScreen(main, CurrencySelectionFragment.class).requireView().findViewById(R.id.currencies);
        waitFor(() -> currencies.getChildCount() == 2);
        String shown = texts(ShownViews.shown(currencies));
        assertTrue(shown, shown.contains("Российский рубль|") && shown.contains("|Доллар США|"));
        // a finger pressed below the currencies and moved there: the choice stays shown
        View window = main.getWindow().getDecorView(), last = currencies.getChildAt(1);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        ExecuteSteps.touch(window, MotionEvent.ACTION_DOWN, at[1] + last.getHeight() + 100);
        ExecuteSteps.touch(window, MotionEvent.ACTION_MOVE, at[1] + last.getHeight() + 160);
        ExecuteSteps.touch(window, MotionEvent.ACTION_UP, at[1] + last.getHeight() + 160);
        assertFalse(main.isFinishing());

        // the broker renames the dollar; a pull down on the currencies loads them again
        synchronized (server.state()) {
            server.state().seed().getAsJsonArray("tariffCurrencies").get(1).getAsJsonObject().addProperty("name", "Доллар");
        }
        ExecuteSteps.pullDown(window, currencies.getChildAt(0));
        waitFor(() -> texts(currencies).contains("|Доллар|"));
        assertTrue(texts(currencies), texts(ShownViews.shown(currencies)).contains("|Доллар|"));

        // a tap on the rouble chooses it: its row is drawn in the chosen colour, the dollar's is not
        ShownViews.shown(currencies.getChildAt(0)).performClick();
        waitFor(() -> currencies.findViewHolderForAdapterPosition(0).itemView.isActivated());
        View rouble = ShownViews.shown(currencies.findViewHolderForAdapterPosition(0).itemView);
        View dollar = ShownViews.shown(currencies.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(main.getColor(R.color.another_brig_blue), ((ColorDrawable) rouble.getBackground().getCurrent()).getColor());
        assertEquals(0, ((ColorDrawable) dollar.getBackground().getCurrent()).getAlpha());
        controller.pause().stop().destroy();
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
