package ru.ralvoza.finance.feature.portfolio.actives.details.equities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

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
 * A held equity (300 Apple shares bought at 180 dollars, now at 190.10): from the Portfolio tab the position's class page, a tap on the held position opens its screen,
 * which shows what the broker holds for it, each summary value under its label: its price and the day's change (from 188.40) in dollars, no realized income
 * for a share never sold; and its price chart draws the broker's quotes (their dates reach the chart in
 * the form it reads, not as "... is not a date").
 */
@RunWith(RobolectricTestRunner.class)
public class EquityScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheSharesPrice() {
        // 300 shares: their result, 3 030 dollars (276 487,50 ₽), has thousands groups
        server.state().accounts.get("a1").getAsJsonArray("positions").add(
                com.google.gson.JsonParser.parseString("{\"isin\":\"US0378331005\",\"quantity\":300,\"averagePrice\":180}"));
        EquitiesDetailsFragment screen = HeldPositionScreens.open(server, screens, "Акции", "Apple Inc.", EquitiesDetailsFragment.class);
        HeldPositionScreens.shows(screen, "190,10 USD", "+1,70 USD", "Помощь"); // its price, the day's change and its help
        // the summary rows say what each value is
        assertEquals("Цена покупки | 180 USD", HeldPositionScreens.row(screen, "Цена покупки"));
        assertEquals("Стоимость | 5 203 987,50 ₽", HeldPositionScreens.row(screen, "Стоимость"));
        assertEquals("Количество | 300 шт.", HeldPositionScreens.row(screen, "Количество"));
        assertEquals("Доход | +276 487,50 | +5,61%", HeldPositionScreens.row(screen, "Доход"));
        String realized = HeldPositionScreens.row(screen, "Реализованный доход");
        assertTrue(realized, realized.matches("Реализованный доход \\| 0( .*)?"));
        // the unrealized result is one figure in one colour, not split at its thousands space
        TextView upnl = ((View) HeldPositionScreens.text(screen, "Нереализованный доход").getParent()).findViewById(R.id.asset_detail_value);
        assertEquals("+276 487,5", ShownViews.shown(upnl).getText().toString().replace('\u00a0', ' '));
        Spanned figure = (Spanned) upnl.getText();
        ForegroundColorSpan[] colours = figure.getSpans(0, figure.length(), ForegroundColorSpan.class);
        assertEquals(figure.toString(), 1, colours.length);
        assertEquals(figure.toString(), figure.length(), figure.getSpanEnd(colours[0]) - figure.getSpanStart(colours[0]));
        LineChart chart = PortfolioTab.viewOf(screen.requireView(), LineChart.class);
        String[] shown = new String[1];
        waitFor(() -> !chart.isEmpty() || (shown[0] = PortfolioTab.texts(screen.requireActivity().getWindow().getDecorView())).contains("is not a date"));
        assertFalse(String.valueOf(shown[0]), String.valueOf(shown[0]).contains("is not a date"));
        assertFalse("the chart has the quotes", chart.isEmpty());
        // its help opens the broker's note on how the values are counted; closed by its word, the position is back
        ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2 toolbar = screen.requireView().findViewById(R.id.toolbar);
        PortfolioTab.tap(toolbar.getRightIcon());
        ru.ralvoza.finance.view.dialogs.help.HelpFragment help = ru.ralvoza.finance.activity.main.MainScreenLogin.waitForScreen(
                (ru.ralvoza.finance.activity.main.MainActivity) screen.requireActivity(), ru.ralvoza.finance.view.dialogs.help.HelpFragment.class);
        TextView note = help.requireView().findViewById(R.id.sheet_dialog_message);
        waitFor(() -> note.getText().toString().contains("последней цене торгов"));
        assertTrue(note.getText().toString(), ShownViews.shown(note).getText().toString().contains("последней цене торгов"));
        TextView close = help.requireView().findViewById(R.id.sheet_dialog_close_button);
        assertEquals("Закрыть", ShownViews.shown(close).getText().toString());
        PortfolioTab.tap(close);
        waitFor(() -> !help.isAdded());
        assertFalse("the help closed", help.isAdded());
        ShownViews.shown(toolbar.rightButtonWord);
    }

}
