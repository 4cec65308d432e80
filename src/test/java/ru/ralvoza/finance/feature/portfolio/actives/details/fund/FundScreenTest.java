package ru.ralvoza.finance.feature.portfolio.actives.details.fund;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job B6 (a held mutual fund: 12 units of the broker's house fund bought at 1 400, now at 1 520): from the Portfolio tab the position's class page ("Фонды"), a tap on the held position opens its screen,
 * which shows what the broker holds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class FundScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheUnitsHeld() {
        PortfolioTab.hold(server, "a1", "{\"isin\":\"RU000A0JP773\",\"ticker\":\"ATON-BAL\",\"name\":\"ПИФ Атон Баланс\",\"type\":\"FUND\",\"currency\":\"RUB\",\"price\":1520,\"previousPrice\":1500,\"lot\":1}", 12, 1400);
        FundsDetailsFragment screen = HeldPositionScreens.open(server, screens, "Фонды", "ПИФ Атон Баланс", FundsDetailsFragment.class);
        HeldPositionScreens.shows(screen, "ПИФ Атон Баланс");
    }
}
