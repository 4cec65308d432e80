package ru.ralvoza.finance.feature.portfolio.actives.details.derivatives;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * A held derivative (2 USD/RUB futures bought at 98 000): from the Portfolio tab the position's class page, a tap on the held position opens its screen,
 * which shows what the broker holds for it, each row under the label of what it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class DerivativeScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheAmountHeld() {
        PortfolioTab.hold(server, "a1", "{\"isin\":\"RU000SIZ6000\",\"ticker\":\"SiZ6\",\"name\":\"Фьючерс USD/RUB 12.26\",\"type\":\"DERIVATIVE\",\"currency\":\"RUB\",\"price\":100000,\"previousPrice\":99000,\"lot\":1}", 2, 98000);
        DerivativesDetailsFragment screen = HeldPositionScreens.open(server, screens, "Срочный рынок", "SiZ6", DerivativesDetailsFragment.class);
        HeldPositionScreens.shows(screen, "SiZ6", "2 шт");
        // the rows name what the screen fills them with: the quantity, the purchase price and the current price
        assertEquals("Количество | 2 шт", HeldPositionScreens.row(screen, "Количество"));
        assertEquals("Цена покупки | 98 000", HeldPositionScreens.row(screen, "Цена покупки"));
        assertEquals("Текущая цена | 100 000", HeldPositionScreens.row(screen, "Текущая цена"));
    }
}
