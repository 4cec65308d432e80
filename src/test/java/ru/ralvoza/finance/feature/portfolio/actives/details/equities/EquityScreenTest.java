package ru.ralvoza.finance.feature.portfolio.actives.details.equities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonElement;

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
 * Job B6 (a held equity: 101 Sberbank shares bought at 250, now at 280.50): from the Portfolio tab the position's class page, a tap on the held position opens its screen,
 * which shows what the broker holds for it, each summary value under its label, and its price chart draws the broker's quotes (their dates reach the chart in
 * the form it reads, not as "... is not a date").
 */
@RunWith(RobolectricTestRunner.class)
public class EquityScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheSharesPrice() {

        // 101 shares: their result, 3 080,50, has a thousands group
        for (JsonElement p : server.state().accounts.get("a1").getAsJsonArray("positions")) {
            if ("RU0009029540".equals(p.getAsJsonObject().get("isin").getAsString())) p.getAsJsonObject().addProperty("quantity", 101);
        }
        EquitiesDetailsFragment screen = HeldPositionScreens.open(server, screens, "Акции", "Сбербанк ао", EquitiesDetailsFragment.class);
        HeldPositionScreens.shows(screen, "280,50 RUB");
        // the summary rows say what each value is
        assertEquals("Цена покупки | 250 RUB", HeldPositionScreens.row(screen, "Цена покупки"));
        assertEquals("Стоимость | 28 330,50 ₽", HeldPositionScreens.row(screen, "Стоимость"));
        assertEquals("Количество | 101 шт.", HeldPositionScreens.row(screen, "Количество"));
        assertEquals("Доход | +3 080,50 | +12,2%", HeldPositionScreens.row(screen, "Доход"));
        // the unrealized result is one figure in one colour, not split at its thousands space
        TextView upnl = ((View) HeldPositionScreens.text(screen, "Нереализованный доход").getParent()).findViewById(R.id.asset_detail_value);
        assertEquals("+3 080,5", ShownViews.shown(upnl).getText().toString().replace('\u00a0', ' '));
        Spanned figure = (Spanned) upnl.getText();
        ForegroundColorSpan[] colours = figure.getSpans(0, figure.length(), ForegroundColorSpan.class);
        assertEquals(figure.toString(), 1, colours.length);
        assertEquals(figure.toString(), figure.length(), figure.getSpanEnd(colours[0]) - figure.getSpanStart(colours[0]));
        LineChart chart = PortfolioTab.viewOf(screen.requireView(), LineChart.class);
        String[] shown = new String[1];
        waitFor(() -> !chart.isEmpty() || (shown[0] = PortfolioTab.texts(screen.requireActivity().getWindow().getDecorView())).contains("is not a date"));
        assertFalse(String.valueOf(shown[0]), String.valueOf(shown[0]).contains("is not a date"));
        assertFalse("the chart has the quotes", chart.isEmpty());
    }
}
