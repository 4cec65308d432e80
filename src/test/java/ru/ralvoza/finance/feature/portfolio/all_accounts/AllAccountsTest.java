/*
 * Drives the Portfolio tab's "all accounts" screen against the test broker. It checks the toolbar
 * title and the four-row list: two accounts (100001, 200002) followed by offers, with row 2 titled
 * by the FILL_UP_IIS offer. Typing in the search field then narrows the list. "999" empties it and
 * shows the "nothing found" text, and "2000" leaves only account 200002 with that text hidden
 * again. Tapping that row opens the account's details, which must show its number.
 */
package ru.ralvoza.finance.feature.portfolio.all_accounts;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;

import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.details.AccountDetailsFragment;
import ru.ralvoza.finance.WithStandInBroker;
import unnamed.AdvertType;

/**
 * From the Portfolio tab "all accounts" opens the list of the client's accounts from the broker (the opening
 * offers after them, each under its title); typing part of an account number narrows the list; tapping the account opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class AllAccountsTest extends WithStandInBroker {
    /**
     * Handed to PortfolioTab.open; JUnit 4 gives each test method a new instance, so it starts
     * empty.
     */
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void allAccountsThenSearchByNumberThenDetails() {
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        PortfolioTab.tap(tab.requireView().findViewById(R.id.portfolio2_all_accounts_button));
        AllPortfoliosFragment all = PortfolioTab.screen(tab, AllPortfoliosFragment.class);
        ToolbarTwoIconView2 toolbar = all.requireView().findViewById(R.id.all_portfolios_toolbar);
        assertEquals(tab.getString(R.string.portfolio_filter_all), ShownViews.shown(toolbar.titleTextView).getText().toString());

        RecyclerView list = all.requireView().findViewById(R.id.all_portfolios_recycler_view);
        // The wait only needs the two accounts to load; the exact count of 4 is then asserted, the
        // two accounts plus the offer rows after them.
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(4, list.getAdapter().getItemCount());
        String first = PortfolioTab.texts(PortfolioTab.row(list, 0));
        String second = PortfolioTab.texts(PortfolioTab.row(list, 1));
        assertEquals(true, first.contains("100001"));
        assertEquals(true, second.contains("200002"));
        // the opening offers after them, each under its offer's title
        String offer = PortfolioTab.texts(PortfolioTab.row(list, 2));
        assertEquals(offer, true, offer.contains(tab.getString(AdvertType.FILL_UP_IIS.getTitleRes())));

        EditText search = all.requireView().findViewById(R.id.search_edit_text);
        // a number no account has: the list is empty and says so
        ShownViews.shown(search).setText("999");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        TextView none = all.requireView().findViewById(R.id.all_portfolios_empty);
        waitFor(none::isShown);
        assertEquals(tab.getString(R.string.search_nothing_text), ShownViews.shown(none).getText().toString());
        // "2000" is part of 200002 but not 100001, and the offer rows do not match it, so exactly
        // one row remains.
        ShownViews.shown(search).setText("2000");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(true, PortfolioTab.texts(PortfolioTab.row(list, 0)).contains("200002"));
        // Once a row matches again, the empty-state text must be hidden, not just covered.
        assertEquals(View.GONE, none.getVisibility());

        PortfolioTab.tapRow(list, 0);
        AccountDetailsFragment details = PortfolioTab.screen(tab, AccountDetailsFragment.class);
        // The details load asynchronously, so the test waits until the account number appears
        // anywhere in the screen's texts.
        waitFor(() -> PortfolioTab.texts(details.requireView()).contains("200002"));
        assertEquals(true, PortfolioTab.texts(details.requireView()).contains("200002"));
    }
}
