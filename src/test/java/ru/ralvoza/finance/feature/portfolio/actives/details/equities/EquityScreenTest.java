package ru.ralvoza.finance.feature.portfolio.actives.details.equities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job B6 (a held equity: one Apple share bought at 180 dollars, now at 190.10): from the Portfolio tab the position's class page, a tap on the held position opens its screen,
 * which shows what the broker holds for it: its price and the day's change (from 188.40) in dollars, no realized income
 * for a share never sold; and its price chart draws the broker's quotes (their dates reach the chart in
 * the form it reads, not as "... is not a date").
 */
@RunWith(RobolectricTestRunner.class)
public class EquityScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheSharesPrice() {
        server.state().accounts.get("a1").getAsJsonArray("positions").add(
                com.google.gson.JsonParser.parseString("{\"isin\":\"US0378331005\",\"quantity\":1,\"averagePrice\":180}"));
        EquitiesDetailsFragment screen = HeldPositionScreens.open(server, screens, "Акции", "Apple Inc.", EquitiesDetailsFragment.class);
        HeldPositionScreens.shows(screen, "190,10 USD", "+1,70 USD");
        waitFor(() -> withText(screen.requireView(), "Реализованный доход") != null);
        String realized = PortfolioTab.texts(ShownViews.shown((View) withText(screen.requireView(), "Реализованный доход").getParent()));
        assertTrue(realized, realized.replace('\u00a0', ' ').matches("Реализованный доход \\| 0( .*)?"));
        LineChart chart = PortfolioTab.viewOf(screen.requireView(), LineChart.class);
        String[] shown = new String[1];
        waitFor(() -> !chart.isEmpty() || (shown[0] = PortfolioTab.texts(screen.requireActivity().getWindow().getDecorView())).contains("is not a date"));
        assertFalse(String.valueOf(shown[0]), String.valueOf(shown[0]).contains("is not a date"));
        assertFalse("the chart has the quotes", chart.isEmpty());
    }

    /** The visible text under [v] that reads [text] and nothing else. */
    private static TextView withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
