package ru.ralvoza.finance.feature.assignmentOperations.pifs.retirement;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tapRow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.activity.main.MainActivity;

import ru.ralvoza.finance.feature.assignmentOperations.pifs.action.Action2Fragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.exhange.ExchangeFragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.issue.IssuePif2Fragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.select.SelectPif2Fragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.otp.issue_pif.OtpIssuePifFragment;

import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.feature.portfolio.actives.details.fund.FundsDetailsFragment;
import stubs.broker.BrokerState;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: a link with param=assignment_actions opens the operations screen; "sell units"
 * lists the funds held, the client picks the one on the IIA and sells 1,5 units: the broker's unsigned PIF_SELL
 * application opens with its documents; "order" opens its code screen; a wrong code is refused there, and the code
 * the broker sent signs it.
 * "Exchange units" lists the same funds; the one picked opens its exchange, and a signed exchange's target fund shows
 * on its position's screen the target's price as its purchase price.
 */
@RunWith(RobolectricTestRunner.class)
public class SellPifUnitsTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void aSaleOfHeldUnitsIsAppliedForAndSignedWithTheSentCode() {
        ActivityController<MainActivity> controller = ExecuteSteps.actionsLink(server, screens);
        MainActivity main = controller.get();
        tap(screen(main, Action2Fragment.class).requireView().findViewById(R.id.actionRetirementContainer));
        SelectPif2Fragment funds = screen(main, SelectPif2Fragment.class);
        tapRow((RecyclerView) funds.requireView().findViewById(R.id.selectPifRecyclerView), 0);

        RetirementPif2Fragment sale = screen(main, RetirementPif2Fragment.class);
        // the fund's disclaimer comes first; the client reads it and taps OK
        waitFor(() -> ExecuteSteps.latestDialogText().contains("Стоимость паёв"));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        EditText units = sale.requireView().findViewById(R.id.amountInputView).findViewById(R.id.value_edittext);
        // the 30 units the IIA holds
        TextView available = sale.requireView().findViewById(R.id.availableTextView);
        assertTrue(available.getText().toString(), ShownViews.shown(available).getText().toString().contains("30"));
        // the client types «1,5» over the field's 0, a key at a time as the keyboard commits them
        android.view.inputmethod.InputConnection keyboard = ShownViews.shown(units).onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        units.selectAll();
        for (String key : new String[] {"1", ",", "5"}) keyboard.commitText(key, 1);
        tap(sale.requireView().findViewById(R.id.retirementPifButton));
        IssuePif2Fragment application = screen(main, IssuePif2Fragment.class);
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("PIF_SELL".equals(BrokerState.s(o, "type"))) order = o;
        assertEquals("NEW", BrokerState.s(order, "status"));
        assertEquals(1.5, order.get("quantity").getAsDouble(), 0);
        assertEquals("RU000A1000F9", BrokerState.s(order, "isin"));
        assertEquals("a2", BrokerState.s(order, "accountId"));
        String id = BrokerState.s(order, "id");

        // the client reads the application's documents before ordering it (the code signs the first one's text)
        RecyclerView documents = application.requireView().findViewById(R.id.issueContentRecycler);
        waitFor(() -> documents.getAdapter() != null && documents.getAdapter().getItemCount() > 0);
        // the code screen has the broker's answer (the operation the code is for) once its progress is gone
        OtpIssuePifFragment code = ExecuteSteps.orderFundApplication(main, server, application);
        // the code screen's toolbar names the signing; the screen says the code was sent, and where
        assertEquals(main.getString(R.string.otp_title),
                ShownViews.shown(((ToolbarTwoIconView2) code.requireView().findViewById(R.id.otp_toolbar)).titleTextView).getText().toString());
        assertEquals(main.getString(R.string.otpDialogTitleSent), ShownViews.shown((TextView) code.requireView().findViewById(R.id.otp_title)).getText().toString());
        String where = ShownViews.shown((TextView) code.requireView().findViewById(R.id.otp_subtitle)).getText().toString();
        assertTrue(where, where.contains("45-67"));
        String sent = server.state().smsOutbox.get("79991234567");
        EditText pin = code.requireView().findViewById(R.id.otp_pin_text);
        // a wrong code is refused with the broker's message, whose OK leaves the code screen for the sent code
        ShownViews.shown(pin).setText("0000".equals(sent) ? "1111" : "0000");
        tap(code.requireView().findViewById(R.id.otp_confirm));
        waitFor(() -> ExecuteSteps.latestDialogText().contains("Неверный код"));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertTrue(code.isAdded());
        assertEquals(View.VISIBLE, code.requireView().findViewById(R.id.otp_container_main).getVisibility());
        ShownViews.shown(pin).setText(sent);
        tap(code.requireView().findViewById(R.id.otp_confirm));
        waitFor(() -> "SIGNED".equals(BrokerState.s(server.state().orders.get(id), "status")));
        assertEquals("SIGNED", BrokerState.s(server.state().orders.get(id), "status"));
        // a rouble fund's application is signed by the operation's code, and the screen shows the broker's acceptance
        TextView accepted = ShownViews.shown((TextView) code.requireView().findViewById(R.id.otp_status_comment));
        assertEquals("Заявка № " + BrokerState.digits(id) + " принята", accepted.getText().toString());
        // done leaves the fund operation's screens: the main screen shows its tabs again
        tap(code.requireView().findViewById(R.id.otp_status_done_btn));
        waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertFalse(main.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void anExchangeOpensForTheChosenHeldFund() {
        ActivityController<MainActivity> controller = ExecuteSteps.actionsLink(server, screens);
        MainActivity main = controller.get();
        tap(screen(main, Action2Fragment.class).requireView().findViewById(R.id.actionExchangeContainer));
        tapRow((RecyclerView) screen(main, SelectPif2Fragment.class).requireView().findViewById(R.id.selectPifRecyclerView), 0);
        // the exchange screen's presenter asks the broker for the exchange's disclaimer and the funds to exchange for
        ExchangeFragment exchange = screen(main, ExchangeFragment.class);
        waitFor(() -> ExecuteSteps.latestDialogText().contains("Стоимость паёв"));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // the units the IIA holds, which can be exchanged
        TextView held = exchange.requireView().findViewById(R.id.exchangePifCount);
        assertTrue(held.getText().toString(), ShownViews.shown(held).getText().toString().contains("30"));
        // its toolbar's back shows the back arrow and leaves the exchange for the funds list
        ru.ralvoza.finance.widgets.ToolbarTwoLine toolbar = exchange.requireView().findViewById(R.id.exchangePifToolbar);
        assertTrue(String.valueOf(toolbar.iconBack.getDrawable()), toolbar.iconBack.getDrawable() instanceof android.graphics.drawable.VectorDrawable);
        assertEquals(main.getString(R.string.back_button), ShownViews.shown(toolbar.iconBackContainer).getContentDescription().toString());
        tap(toolbar.iconBackContainer);
        waitFor(() -> !exchange.isAdded());
        assertFalse(exchange.isAdded());
        screen(main, SelectPif2Fragment.class);
        controller.pause().stop().destroy();
    }

    @Test
    public void anExchangesTargetFundShowsTheTargetsPriceAsItsPurchasePrice() {
        // 10 units of the balanced fund (1 620) on the brokerage account, and a bond fund at 1 350 that it does not hold
        server.state().accounts.get("a1").getAsJsonArray("positions").add(
                com.google.gson.JsonParser.parseString("{\"isin\":\"RU000A1000F9\",\"quantity\":10,\"averagePrice\":1500}"));
        server.state().instruments.put("RU000A0ZZ2B7", com.google.gson.JsonParser.parseString(
                "{\"isin\":\"RU000A0ZZ2B7\",\"ticker\":\"PIFBOND\",\"name\":\"ПИФ Облигационный\",\"type\":\"FUND\",\"currency\":\"RUB\",\"price\":1350,\"previousPrice\":1348,\"lot\":1}").getAsJsonObject());
        ActivityController<MainActivity> controller = ExecuteSteps.actionsLink(server, screens);
        MainActivity main = controller.get();
        tap(screen(main, Action2Fragment.class).requireView().findViewById(R.id.actionExchangeContainer));
        ExecuteSteps.tapRow((RecyclerView) screen(main, SelectPif2Fragment.class).requireView().findViewById(R.id.selectPifRecyclerView), "10");
        ExchangeFragment exchange = screen(main, ExchangeFragment.class);
        waitFor(() -> ExecuteSteps.latestDialogText().contains("Стоимость паёв"));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // the only other fund is the target; 2,5 units (typed with a decimal comma: 4 050 roubles) become 3 units of the bond fund
        TextView target = exchange.requireView().findViewById(R.id.targetPifSelectorContainer).findViewById(R.id.itemValue);
        waitFor(() -> "ПИФ Облигационный".contentEquals(target.getText()));
        ShownViews.shown((EditText) exchange.requireView().findViewById(R.id.countEditText)).setText("2,5");
        tap(exchange.requireView().findViewById(R.id.exchangePifContainer));
        IssuePif2Fragment application = screen(main, IssuePif2Fragment.class);
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("PIF_EXCHANGE".equals(BrokerState.s(o, "type"))) order = o;
        assertEquals(2.5, order.get("quantity").getAsDouble(), 0);
        RecyclerView documents = application.requireView().findViewById(R.id.issueContentRecycler);
        waitFor(() -> documents.getAdapter() != null && documents.getAdapter().getItemCount() > 0);
        OtpIssuePifFragment code = ExecuteSteps.orderFundApplication(main, server, application);
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        tap(code.requireView().findViewById(R.id.otp_confirm));
        waitFor(() -> ShownViews.shown((TextView) code.requireView().findViewById(R.id.otp_status_comment)).getText().toString().contains("принята"));
        controller.pause().stop().destroy();
        // the bond fund's position (the Portfolio tab, signed in anew): its units bought at its price
        ru.ralvoza.finance.activity.main.MainScreenLogin.freshDevice();
        FundsDetailsFragment fund = HeldPositionScreens.open(server, screens, "Фонды", "ПИФ Облигационный", FundsDetailsFragment.class);
        assertEquals("Количество | 3 шт.", HeldPositionScreens.row(fund, "Количество"));
        assertEquals("Цена покупки | 1 350 RUB", HeldPositionScreens.row(fund, "Цена покупки"));
    }
}
