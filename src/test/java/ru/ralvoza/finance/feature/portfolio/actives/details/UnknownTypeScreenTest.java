package ru.ralvoza.finance.feature.portfolio.actives.details;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * A held position of a type this app version does not know (a warrant): from the Portfolio tab the position's class page, a tap on the held position opens its screen,
 * which offers the newer app version; closing it goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class UnknownTypeScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void opensTheUpdateOffer() {
        PortfolioTab.hold(server, "a1", "{\"isin\":\"RU000WRNT001\",\"ticker\":\"WRNT\",\"name\":\"Варрант Альфа\",\"type\":\"WARRANT\",\"currency\":\"RUB\",\"price\":10,\"previousPrice\":9,\"lot\":1}", 100, 8);
        UnknownTypeFragment screen = HeldPositionScreens.open(server, screens, "Прочее", "Варрант Альфа", UnknownTypeFragment.class);
        // the screen offers the newer app version (its stub's update button)
        org.junit.Assert.assertEquals(android.view.View.VISIBLE,
                screen.requireView().findViewById(ru.ralvoza.finance.R.id.unknown_type_empty_stub).getVisibility());
        // closing it goes back to the portfolio
        PortfolioTab.press(screen.requireView().findViewById(ru.ralvoza.finance.R.id.unknown_type_close_button));
        ru.ralvoza.finance.TestWaits.waitFor(() -> !screen.isAdded());
        org.junit.Assert.assertFalse("the screen closed", screen.isAdded());
    }
}
