package ru.ralvoza.finance.feature.portfolio.actives.details.equities;

import static org.junit.Assert.assertFalse;
import static ru.ralvoza.finance.TestWaits.waitFor;

import com.github.mikephil.charting.charts.LineChart;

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
 * which shows what the broker holds for it, and its price chart draws the broker's quotes (their dates reach the chart in
 * the form it reads, not as "... is not a date").
 */
@RunWith(RobolectricTestRunner.class)
public class EquityScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheSharesPrice() {

        EquitiesDetailsFragment screen = HeldPositionScreens.open(server, screens, "Акции", "Сбербанк ао", EquitiesDetailsFragment.class);
        HeldPositionScreens.shows(screen, "280,50 RUB");
        LineChart chart = PortfolioTab.viewOf(screen.requireView(), LineChart.class);
        String[] shown = new String[1];
        waitFor(() -> !chart.isEmpty() || (shown[0] = PortfolioTab.texts(screen.requireActivity().getWindow().getDecorView())).contains("is not a date"));
        assertFalse(String.valueOf(shown[0]), String.valueOf(shown[0]).contains("is not a date"));
        assertFalse("the chart has the quotes", chart.isEmpty());
    }
}
