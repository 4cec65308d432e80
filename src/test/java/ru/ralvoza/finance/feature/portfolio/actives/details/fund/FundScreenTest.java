package ru.ralvoza.finance.feature.portfolio.actives.details.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.assetDetails.PifDetailsTest;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.issue.IssuePif2Fragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.PurchasePif2Fragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.view.popup.BottomPopupFragment;
import ru.ralvoza.finance.WithStandInBroker;
import stubs.broker.BrokerState;

/**
 * A held mutual fund (12 units of the broker's house fund bought at 1 400, now at 1 520): from the Portfolio tab the position's class page ("Фонды"), a tap on the held position opens its screen,
 * which shows what the broker holds for it, each summary value under its label, with its buy, sell and exchange buttons; buy (a rouble fund's: after the
 * fund's disclaimer) opens the purchase of that fund, whose order the broker makes for that fund.
 */
@RunWith(RobolectricTestRunner.class)
public class FundScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheUnitsHeld() {
        PortfolioTab.hold(server, "a1", "{\"isin\":\"RU000A0JP773\",\"ticker\":\"ATON-BAL\",\"name\":\"ПИФ Атон Баланс\",\"type\":\"FUND\",\"currency\":\"RUB\",\"price\":1520,\"previousPrice\":1500,\"lot\":1}", 12, 1400);
        FundsDetailsFragment screen = HeldPositionScreens.open(server, screens, "Фонды", "ПИФ Атон Баланс", FundsDetailsFragment.class);
        HeldPositionScreens.shows(screen, "ПИФ Атон Баланс", "Помощь"); // its name and its help
        // the summary rows say what each value is: 12 units bought at 1 400, now at 1 520
        assertEquals("Цена покупки | 1 400 RUB", HeldPositionScreens.row(screen, "Цена покупки"));
        assertEquals("Стоимость | 18 240 ₽", HeldPositionScreens.row(screen, "Стоимость"));
        assertEquals("Количество | 12 шт.", HeldPositionScreens.row(screen, "Количество"));
        assertEquals("Доход | +1 440 | +8,57%", HeldPositionScreens.row(screen, "Доход"));
        // the year's change of its price ("За год", the screen's first period): from a year ago's to 1 520, in money and in percent
        double start = server.state().priceAt("RU000A0JP773", 365);
        TextView change = screen.requireView().findViewById(R.id.chat_widget_options_title);
        waitFor(() -> change.getText().toString().contains("%"));
        String[] shown = ShownViews.shown(change).getText().toString().split("  ");
        assertEquals(change.getText().toString(), 1520 - start, number(shown[0]), 0.005);
        assertEquals(change.getText().toString(), Math.round((1520 - start) / start * 10_000) / 100.0, number(shown[1]), 0.005);
        View buy = screen.requireView().findViewById(R.id.chat_widget_options_icon);
        View sell = screen.requireView().findViewById(R.id.chat_widget_options_subtitle);
        View exchange = screen.requireView().findViewById(R.id.chat_warning_message_icon);
        waitFor(() -> buy.getVisibility() == View.VISIBLE);
        assertEquals("buy, sell, exchange", "0 0 0", buy.getVisibility() + " " + sell.getVisibility() + " " + exchange.getVisibility());
        ExecuteSteps.online((MainActivity) screen.requireActivity()); // the fund's actions check the network first
        PortfolioTab.press(buy);
        // a rouble fund's purchase shows the fund's disclaimer first; the client reads it and taps OK
        MainActivity main = (MainActivity) screen.requireActivity();
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), BottomPopupFragment.class) != null);
        BottomPopupFragment disclaimer = MainScreenLogin.find(main.getSupportFragmentManager(), BottomPopupFragment.class);
        assertNotNull("the rouble fund's disclaimer", disclaimer);
        View popup = disclaimer.requireDialog().getWindow().getDecorView();
        assertTrue(PortfolioTab.texts(popup), PortfolioTab.texts(popup).contains("Стоимость паёв"));
        PortfolioTab.tap(withText(popup, main.getString(R.string.ok)));
        PurchasePif2Fragment purchase = MainScreenLogin.waitForScreen((MainActivity) screen.requireActivity(), PurchasePif2Fragment.class);
        assertNotNull("the fund's purchase", purchase);
        HeldPositionScreens.shows(purchase, "ПИФ Атон Баланс");
        // 10 more units for 15 200 roubles from the brokerage account: the broker's order is for the fund held
        PifDetailsTest.buy(main, purchase, "100001", "150000", "15200");
        ExecuteSteps.screen(main, IssuePif2Fragment.class);
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("PIF_BUY".equals(BrokerState.s(o, "type"))) order = o;
        assertNotNull("the broker's purchase order", order);
        assertEquals("the fund held", "RU000A0JP773", BrokerState.s(order, "isin"));
        assertEquals("a1", BrokerState.s(order, "accountId"));
        assertEquals(15200.0, BrokerState.d(order, "amount"), 0.001);
        assertEquals(10.0, BrokerState.d(order, "quantity"), 0.00001);
    }

    /** The signed number a text shows ("+2 381,34 RUB" -> 2381.34). */
    private static double number(String text) {
        return Double.parseDouble(text.replaceAll("[^0-9,+-]", "").replace(',', '.'));
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
