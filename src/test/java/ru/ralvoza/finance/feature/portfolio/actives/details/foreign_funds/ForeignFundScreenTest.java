package ru.ralvoza.finance.feature.portfolio.actives.details.foreign_funds;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * A held foreign fund (10 FinEx USA units bought at 45, now at 50 dollars): from the Portfolio tab the position's class page, a tap on the held position opens its screen,
 * which shows what the broker holds for it: today's price under the current price and the price it was bought at under
 * the buying price.
 */
@RunWith(RobolectricTestRunner.class)
public class ForeignFundScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheFundsCost() {
        PortfolioTab.hold(server, "a1", "{\"isin\":\"IE00BD3QHZ91\",\"ticker\":\"FXUS\",\"name\":\"FinEx USA\",\"type\":\"ETF\",\"currency\":\"USD\",\"price\":50,\"previousPrice\":49,\"lot\":1}", 10, 45);
        ForeignFundsDetailsFragment screen = HeldPositionScreens.open(server, screens, "Зарубежные фонды", "FinEx USA", ForeignFundsDetailsFragment.class);
        HeldPositionScreens.shows(screen, "FXUS", "Помощь");
        TextView current = screen.requireView().findViewById(R.id.asset_details_price);
        TextView bought = screen.requireView().findViewById(R.id.asset_details_portfolio_count);
        assertEquals("50 USD / 45 USD", (ShownViews.shown(current).getText() + " / " + ShownViews.shown(bought).getText()).replace('\u00a0', ' '));
    }
}
