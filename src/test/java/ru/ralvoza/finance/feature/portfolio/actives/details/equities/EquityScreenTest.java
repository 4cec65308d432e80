package ru.ralvoza.finance.feature.portfolio.actives.details.equities;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job B6 (a held equity: 100 Sberbank shares, now at 280.50): from the Portfolio tab the position's class page, a tap on the held position opens its screen,
 * which shows what the broker holds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class EquityScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheSharesPrice() {

        EquitiesDetailsFragment screen = HeldPositionScreens.open(server, screens, "Акции", "Сбербанк ао", EquitiesDetailsFragment.class);
        HeldPositionScreens.shows(screen, "280,50 RUB");
    }
}
