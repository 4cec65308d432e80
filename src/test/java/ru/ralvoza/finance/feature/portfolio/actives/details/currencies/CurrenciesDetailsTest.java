package ru.ralvoza.finance.feature.portfolio.actives.details.currencies;

import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * A held currency (the brokerage account's 150 000 roubles): from the Portfolio tab the position's class page, a tap on the held position opens its screen,
 * which shows what the broker holds for it; so does a held foreign currency's (1 000 dollars on the rouble account).
 */
@RunWith(RobolectricTestRunner.class)
public class CurrenciesDetailsTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheRoublesHeld() {
        // the broker lists the account's roubles as a currency position (isin = the currency's code)
        PortfolioTab.hold(server, "a1", "{\"isin\":\"RUB\",\"ticker\":\"RUB\",\"name\":\"Российский рубль\",\"type\":\"CURRENCY\",\"currency\":\"RUB\",\"price\":1,\"previousPrice\":1,\"lot\":1}", 150000, 1);
        CurrenciesDetailsFragment screen = HeldPositionScreens.open(server, screens, "Валюта", "Российский рубль", CurrenciesDetailsFragment.class);
        HeldPositionScreens.shows(screen, "150 000");
    }

    @Test
    public void showsTheDollarsHeldWhateverTheBrokerSendsOfTheirMoney() {
        // dollars held on the rouble account (the broker's dollar, USD000UTSTOM): the screen shows the currency, not an
        // error of a money value missing
        PortfolioTab.hold(server, "a1", server.state().instruments.get("USD000UTSTOM").toString(), 1000, 90);
        CurrenciesDetailsFragment screen = HeldPositionScreens.open(server, screens, "Валюта", "Доллар США", CurrenciesDetailsFragment.class);
        HeldPositionScreens.shows(screen, "Доллар США", "1 000 $", "Помощь"); // the broker's money in dollars: the 1 000 held; its help
        String shown = PortfolioTab.texts(screen.requireView());
        assertFalse(shown, shown.contains("must not be null") || shown.contains("€"));
    }
}
