package ru.ralvoza.finance.feature.assignmentOperations.money.transfer;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tapRow;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.texts;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.places.PlacesTypesBottomSheetFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.details.AccountDetailsFragment;
import ru.ralvoza.finance.feature.portfolio.limits.IIALimitsBottomSheetDialog;

import stubs.broker.BrokerState;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * The older transfer form from the app's start: the IIA's limits sheet (Portfolio tab, the IIA's card, its
 * limits) tops the IIA up from the brokerage account: the form takes the only source account, currency and target (the
 * IIA), the user picks the places; after the broker's notice is confirmed, an amount above the free cash is refused with the broker's
 * message, and 30 000 becomes an unsigned transfer order whose confirmation opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferMoneyFormTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void theIiaLimitsTopUpIsOrderedAndTooMuchIsRefused() {
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        MainActivity main = (MainActivity) tab.requireActivity();
        ExecuteSteps.online(main);
        PortfolioTab.tapRow(tab.requireView().findViewById(R.id.portfolio2_cards_recycler), 1);
        View limits = PortfolioTab.screen(tab, AccountDetailsFragment.class).requireView().findViewById(R.id.button_limits);
        waitFor(() -> limits.getVisibility() == View.VISIBLE);
        PortfolioTab.press(limits);
        IIALimitsBottomSheetDialog sheet = ExecuteSteps.screen(main, IIALimitsBottomSheetDialog.class);
        tap(sheet.requireDialog().findViewById(R.id.button_fill_iia));

        View form = ExecuteSteps.screen(main, TransferMoneyFragment.class).requireView();
        waitFor(() -> value(form, R.id.selectAccountOutputContainer).contains("100001"));
        assertTrue(ExecuteSteps.describe(main), value(form, R.id.selectAccountOutputContainer).contains("100001"));
        tapRow(ExecuteSteps.openSheet(main, form.findViewById(R.id.selectPlatformOutputContainer), PlacesTypesBottomSheetFragment.class),
                "Фондовый рынок");
        assertTrue(value(form, R.id.selectAccountInputContainer), value(form, R.id.selectAccountInputContainer).contains("200002"));
        // the IIA takes the money on either place: the user picks one
        tapRow(ExecuteSteps.openSheet(main, form.findViewById(R.id.selectPlatformInputContainer), PlacesTypesBottomSheetFragment.class),
                "Фондовый рынок");
        EditText amount = form.findViewById(R.id.countEditText);

        ShownViews.shown(amount).setText("10000000");
        transfer(form);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("Недостаточно средств на счёте"));
        assertTrue(ExecuteSteps.describe(main), texts(main.getWindow().getDecorView()).contains("Недостаточно средств на счёте"));

        ShownViews.shown(amount).setText("30000");
        transfer(form);
        ConfirmMoneyDocumentFragment confirm = ExecuteSteps.screen(main, ConfirmMoneyDocumentFragment.class);
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("TRANSFER".equals(BrokerState.s(o, "type"))) order = o;
        assertNotNull(order);
        assertEquals("NEW", BrokerState.s(order, "status"));
        assertEquals("a1", BrokerState.s(order, "accountId"));
        assertEquals("a2", BrokerState.s(order, "targetAccountId"));
        assertEquals(30000.0, BrokerState.d(order, "amount"), 0.001);
        assertNotNull(confirm.requireView());
    }

    /** The transfer button, then OK on the broker's notice about transfers to an IIA. */
    private static void transfer(View form) {
        tap(form.findViewById(R.id.transferButtonContainer));
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        // the broker's notice names the client's own yearly IIA limit
        String text = ShownViews.shown((TextView) notice.findViewById(android.R.id.message)).getText().toString();
        assertTrue("the notice: " + text, text.contains("Перевод на ИИС") && text.contains("400 000 ₽"));
        tap(notice.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The chosen value of a selector of the form. */
    private static String value(View form, int selector) {
        return ShownViews.shown((TextView) form.findViewById(selector).findViewById(R.id.itemValue)).getText().toString();
    }
}
