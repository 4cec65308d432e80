package ru.ralvoza.finance.feature.portfolio.actives.details.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

import java.util.ArrayList;
import java.util.List;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.PurchasePif2Fragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job B6 (a held mutual fund: 12 units of the broker's house fund bought at 1 400, now at 1 520): from the Portfolio tab the position's class page ("Фонды"), a tap on the held position opens its screen,
 * which shows what the broker holds for it, with its buy, sell and exchange buttons; buy opens the purchase of that fund.
 */
@RunWith(RobolectricTestRunner.class)
public class FundScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheUnitsHeld() {
        PortfolioTab.hold(server, "a1", "{\"isin\":\"RU000A0JP773\",\"ticker\":\"ATON-BAL\",\"name\":\"ПИФ Атон Баланс\",\"type\":\"FUND\",\"currency\":\"RUB\",\"price\":1520,\"previousPrice\":1500,\"lot\":1}", 12, 1400);
        FundsDetailsFragment screen = HeldPositionScreens.open(server, screens, "Фонды", "ПИФ Атон Баланс", FundsDetailsFragment.class);
        HeldPositionScreens.shows(screen, "ПИФ Атон Баланс");
        View buy = screen.requireView().findViewById(R.id.chat_widget_options_icon);
        View sell = screen.requireView().findViewById(R.id.chat_widget_options_subtitle);
        View exchange = screen.requireView().findViewById(R.id.chat_warning_message_icon);
        waitFor(() -> buy.getVisibility() == View.VISIBLE);
        assertEquals("buy, sell, exchange", "0 0 0", buy.getVisibility() + " " + sell.getVisibility() + " " + exchange.getVisibility());
        ExecuteSteps.online((MainActivity) screen.requireActivity()); // the fund's actions check the network first
        PortfolioTab.press(buy);
        PurchasePif2Fragment purchase = MainScreenLogin.waitForScreen((MainActivity) screen.requireActivity(), PurchasePif2Fragment.class);
        assertNotNull("the fund's purchase", purchase);
        HeldPositionScreens.shows(purchase, "ПИФ Атон Баланс");
    }
}
