/*
 * Robolectric test that enters through actionsLink and walks from the actions screen to the
 * platform list, then to the amount screen, then to the confirmation. It checks the fee and net
 * amount shown on the amount screen, then scans the broker's orders for the OUTPUT one. The
 * screens list keeps each launched screen for the whole test, and the @After step resets the
 * shared MoneyOperationStore singleton.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.form;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.input;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.row;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tapRow;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.MoneyOperationMainScreenFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.state.MoneyOperationStore;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.action.Action2Fragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import stubs.broker.BrokerState;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start, withdrawal in cash: a link with param=assignment_actions opens the operations screen;
 * "withdraw" lists the accounts, the client picks the broker account, the cash way out (the broker's second way) and
 * 5 000 roubles: the broker makes the unsigned cash order and its confirmation opens at once.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawInCashTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @After
    public void cleanUp() {
        // The store is a static singleton, so its data and selection are cleared for the next
        // test.
        MoneyOperationStore.INSTANCE.clear();
        MoneyOperationStore.INSTANCE.clearSelection();
    }

    @Test
    public void cashWithdrawalOpensTheConfirmationOfItsOrder() {
        ActivityController<MainActivity> controller = ExecuteSteps.actionsLink(server, screens);
        MainActivity main = controller.get();
        // The withdraw action on the actions screen leads to the platform list.
        tap(screen(main, Action2Fragment.class).requireView().findViewById(R.id.actionOutputContainer));
        PlatformSelectionFragment platforms = screen(main, PlatformSelectionFragment.class);
        // The row is chosen by its text, the broker account number, not by its position.
        tapRow((RecyclerView) platforms.requireView().findViewById(R.id.recyclerView), "BR-100001");

        MoneyOperationMainScreenFragment amount = screen(main, MoneyOperationMainScreenFragment.class);
        RecyclerView ways = amount.requireView().findViewById(R.id.outputTypesList);
        // Ways are indexed from zero, so index 1 is the second way the broker offers.
        tapRow(ways, 1);
        // the chosen way is the checked one
        assertTrue(((CompoundButton) row(ways, 1).itemView.findViewById(R.id.moneyOutputSelector)).isChecked());
        // Only one way may be checked at a time, so the first way must now be unchecked.
        assertFalse(((CompoundButton) row(ways, 0).itemView.findViewById(R.id.moneyOutputSelector)).isChecked());
        // input reaches the EditText inside the amount widget.
        ShownViews.shown(input(amount.requireView().findViewById(R.id.moneyOutputAmountInput))).setText("5000");
        View next = amount.requireView().findViewById(R.id.buttonNext);
        // Next is enabled only after the amount has been processed, so the test waits for it.
        waitFor(next::isEnabled);
        // the broker's fee for cash (1 %, at least 100) and what the client gets after it
        TextView fee = amount.requireView().findViewById(R.id.commissionValue);
        // The net amount is the bottom hint of the amount widget itself.
        TextView net = amount.requireView().findViewById(R.id.moneyOutputAmountInput).findViewById(R.id.inputBottomHint);
        // The hint is filled asynchronously after the fee is known.
        waitFor(() -> net.getText().length() > 0);
        // Non-digits are stripped, so a shown text such as "100 ₽" becomes "100". For 5000 the 1 %
        // fee is 50, below the minimum, so 100 applies. The raw text is the failure message.
        assertEquals(fee.getText().toString(), "100", ShownViews.shown(fee).getText().toString().replaceAll("\\D", ""));
        assertTrue(net.getText().toString(), ShownViews.shown(net).getText().toString().contains("К получению"));
        // 5000 − 100 = 4900 is what the client receives.
        assertEquals(net.getText().toString(), "4900", net.getText().toString().replaceAll("\\D", ""));
        // describe adds the screen state to the failure message.
        assertTrue("continue enabled; " + ExecuteSteps.describe(main), next.isEnabled());
        tap(next);

        screen(main, ConfirmMoneyDocumentFragment.class);
        JsonObject order = null;
        // The loop keeps the last OUTPUT order it meets, so this test relies on a single
        // withdrawal order being made.
        for (JsonObject o : server.state().orders.values()) if ("OUTPUT".equals(BrokerState.s(o, "type"))) order = o;
        // NEW marks the order as made but not yet signed.
        assertEquals("NEW", BrokerState.s(order, "status"));
        // a1 is the account the order is drawn from, the broker account picked above.
        assertEquals("a1", BrokerState.s(order, "accountId"));
        // The amount is a double, so it is compared within 0.001.
        assertEquals(5000.0, BrokerState.d(order, "amount"), 0.001);
        assertTrue(BrokerState.s(order, "title"), BrokerState.s(order, "title").startsWith("Поручение на вывод наличными"));
        controller.pause().stop().destroy();
    }
}
