/*
 * Checks the Portfolio tab's positions of one asset class, and the path to them through an
 * account's details. Three holdings of other classes are added to account a1 first. The test opens
 * the "Акции" page and reads the two shares' names and values. It then opens the first account
 * card's details and scans the asset-class breakdown for each class title. Finally it taps the
 * "Акции" row and checks that the account's positions list holds the same two shares.
 */
package ru.ralvoza.finance.feature.portfolio.actives.portfolio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.account.AccountActivesFragment;
import ru.ralvoza.finance.feature.portfolio.details.AccountDetailsActivesFragment;
import ru.ralvoza.finance.feature.portfolio.details.AccountDetailsFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * The Portfolio tab's "Акции" page lists the brokerage account's shares from the broker (100 SBER at 280.50,
 * 200 GAZP at 155.20) with their value; in the account's details the asset-class breakdown names each class the
 * account holds (with a note, a foreign fund and a future added to it), and its "Акции" row opens the account's
 * positions of that class, the same two shares.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioActivesTest extends WithStandInBroker {
    /**
     * Handed to PortfolioTab.open; each test method gets a new, empty list because JUnit 4 builds
     * a new instance per test.
     */
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void sharesPageThenTheAccountsSharesFromItsDetails() {
        // These add a note, a foreign fund and a future to a1, so the breakdown has rows for
        // "Структурные продукты", "Зарубежные фонды" and "Срочный рынок" besides the shares the
        // broker already holds.
        PortfolioTab.hold(server, "a1", "{\"isin\":\"XS2000000001\",\"ticker\":\"NOTE-SBGZ\",\"name\":\"Нота на Сбербанк и Газпром\",\"type\":\"NOTE\",\"currency\":\"RUB\",\"price\":1000,\"previousPrice\":990,\"lot\":1}", 5, 1000);
        PortfolioTab.hold(server, "a1", "{\"isin\":\"IE00BD3QHZ91\",\"ticker\":\"FXUS\",\"name\":\"FinEx USA\",\"type\":\"ETF\",\"currency\":\"USD\",\"price\":50,\"previousPrice\":49,\"lot\":1}", 10, 45);
        PortfolioTab.hold(server, "a1", "{\"isin\":\"RU000SIZ6000\",\"ticker\":\"SiZ6\",\"name\":\"Фьючерс USD/RUB 12.26\",\"type\":\"DERIVATIVE\",\"currency\":\"RUB\",\"price\":100000,\"previousPrice\":99000,\"lot\":1}", 2, 98000);
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        Fragment page = PortfolioTab.openClassPage(tab, "Акции");
        RecyclerView rows = page.requireView().findViewById(R.id.portfolio_actives_list_recycler);
        // Rows 1 and 2 are the shares read below, so at least three rows must exist; row 0 is not
        // checked.
        waitFor(() -> rows.getAdapter().getItemCount() >= 3);
        String shown = PortfolioTab.texts(PortfolioTab.row(rows, 1)) + " / " + PortfolioTab.texts(PortfolioTab.row(rows, 2));
        // Formatted amounts group their digits with non-breaking spaces, and these become plain
        // spaces so the contains checks match.
        shown = shown.replace('\u00a0', ' ');
        // The expected values are quantity times price: 100 × 280.50 = 28 050 and 200 × 155.20 =
        // 31 040.
        assertTrue(shown, shown.contains("Сбербанк ао") && shown.contains("28 050") && shown.contains("Газпром ао") && shown.contains("31 040"));

        PortfolioTab.tapRow(tab.requireView().findViewById(R.id.portfolio2_cards_recycler), 0);
        AccountDetailsFragment details = PortfolioTab.screen(tab, AccountDetailsFragment.class);
        waitFor(() -> MainScreenLogin.find(details.getChildFragmentManager(), AccountDetailsActivesFragment.class) != null);
        AccountDetailsActivesFragment breakdown = MainScreenLogin.find(details.getChildFragmentManager(), AccountDetailsActivesFragment.class);
        assertNotNull("the asset-class breakdown", breakdown);
        RecyclerView classes = breakdown.requireView().findViewById(R.id.actives_assets_list);
        waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0);
        // Stays -1 if no row names "Акции"; if several rows do, the last one wins. Every row's
        // text goes into seen for the failure messages.
        int equities = -1;
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < classes.getAdapter().getItemCount(); i++) {
            String text = PortfolioTab.texts(PortfolioTab.row(classes, i));
            seen.add(text);
            if (text.contains("Акции")) {
                equities = i;
            }
        }
        assertTrue(seen.toString(), equities >= 0);
        // each class under its own title
        for (String title : new String[]{"Облигации", "Структурные продукты", "Зарубежные фонды", "Срочный рынок"}) {
            assertTrue(title + " in " + seen, seen.toString().contains(title));
        }
        PortfolioTab.tapRow(classes, equities);
        AccountActivesFragment positions = PortfolioTab.screen(tab, AccountActivesFragment.class);
        RecyclerView list = positions.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // A third row is read only when one exists, so the check works for a list of two or more
        // rows.
        String held = PortfolioTab.texts(PortfolioTab.row(list, 0)) + " / " + PortfolioTab.texts(PortfolioTab.row(list, 1))
                + " / " + (list.getAdapter().getItemCount() > 2 ? PortfolioTab.texts(PortfolioTab.row(list, 2)) : "");
        assertTrue(held, held.contains("Сбербанк ао") && held.contains("Газпром ао"));
    }
}
