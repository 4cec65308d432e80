package ru.ralvoza.finance.feature.portfolio.actives.details.bonds;

import static org.junit.Assert.assertEquals;
import static ru.ralvoza.finance.TestWaits.waitFor;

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
 * A held bond (10 OFZ 26218 at 985.30): from the Portfolio tab the position's class page, a tap on the held position opens its screen,
 * which shows what the broker holds for it, each summary value under its label, and the day's change in money a bond as its price reads.
 */
@RunWith(RobolectricTestRunner.class)
public class BondsDetailsTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheBondsPriceAndCount() {

        BondsDetailsFragment screen = HeldPositionScreens.open(server, screens, "Облигации", "ОФЗ 26218", BondsDetailsFragment.class);
        HeldPositionScreens.shows(screen, "ОФЗ 26218", "985", "Помощь"); // its name, price and help
        // the summary rows say what each value is: 10 bonds bought at 990, now at 985.30
        assertEquals("Цена покупки | 990 RUB", HeldPositionScreens.row(screen, "Цена покупки"));
        assertEquals("Стоимость | 9 853 ₽", HeldPositionScreens.row(screen, "Стоимость"));
        assertEquals("Количество | 10", HeldPositionScreens.row(screen, "Количество"));
        assertEquals("Доход | -47 | -0,47%", HeldPositionScreens.row(screen, "Доход"));
        // the day's change in money a bond, as its price reads (from 984.10), not in points of its face value
        TextView change = screen.requireView().findViewById(R.id.asset_price_dynamic_money);
        waitFor(() -> change.getText().length() > 0);
        assertEquals("+1,20 RUB  +0,12%", ShownViews.shown(change).getText().toString().replace('\u00a0', ' '));
    }
}
