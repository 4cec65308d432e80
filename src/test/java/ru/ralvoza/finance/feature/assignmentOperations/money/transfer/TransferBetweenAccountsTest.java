package ru.ralvoza.finance.feature.assignmentOperations.money.transfer;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.input;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.nextScreen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tapRow;

import android.view.View;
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
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.MoneyOperationMainScreenFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.state.MoneyOperationStore;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.action.Action2Fragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import stubs.broker.BrokerState;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: a link with param=assignment_actions opens the operations screen; "transfer" lists the
 * source accounts, the broker account leads to the target list (the IIA only), the client enters 30 000 roubles:
 * the first "continue" shows the broker's IIA notice, the next one opens the unsigned transfer order a1 -> a2 on
 * its confirmation screen; signed with the code the broker sends, the code screen's done returns to the Execute tab
 * (the form service up, as the README starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class TransferBetweenAccountsTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @After
    public void cleanUp() {
        MoneyOperationStore.INSTANCE.clear();
        MoneyOperationStore.INSTANCE.clearSelection();
    }

    @Test
    public void transferToTheIiaIsOrderedAfterItsNotice() {
        ActivityController<MainActivity> controller = ExecuteSteps.actionsLink(server, screens);
        MainActivity main = controller.get();
        View actions = screen(main, Action2Fragment.class).requireView();
        // the operations screen: its title and back on top, each row with its arrow
        assertEquals("Операции", ShownViews.shown((TextView) actions.findViewById(R.id.actionToolbar).findViewById(R.id.textViewTitle)).getText().toString());
        ShownViews.shown(actions.findViewById(R.id.actionToolbar).findViewById(R.id.leftImageView));
        ShownViews.shown(actions.findViewById(R.id.actionTransferContainer).findViewById(R.id.arrowIcon));
        tap(actions.findViewById(R.id.actionTransferContainer));
        PlatformSelectionFragment from = screen(main, PlatformSelectionFragment.class);
        tapRow((RecyclerView) from.requireView().findViewById(R.id.recyclerView), "BR-100001");
        PlatformSelectionFragment to = nextScreen(main, PlatformSelectionFragment.class, from);
        RecyclerView targets = to.requireView().findViewById(R.id.recyclerView);
        ExecuteSteps.waitForRows(targets, 1);
        assertEquals(1, targets.getAdapter().getItemCount());
        tapRow(targets, "IIA-200002");

        MoneyOperationMainScreenFragment amount = screen(main, MoneyOperationMainScreenFragment.class);
        ShownViews.shown(input(amount.requireView().findViewById(R.id.moneyOutputAmountInput))).setText("30000");
        View next = amount.requireView().findViewById(R.id.buttonNext);
        waitFor(next::isEnabled);
        tap(next);
        TextView notice = amount.requireView().findViewById(R.id.commissionInfoDisclaimer);
        waitFor(() -> notice.getVisibility() == View.VISIBLE && notice.getText().length() > 0);
        assertEquals(ExecuteSteps.describe(main), "Взнос на ИИС учитывается в годовом лимите", ShownViews.shown(notice).getText().toString());
        assertNull(MainScreenLogin.find(main.getSupportFragmentManager(), ConfirmMoneyDocumentFragment.class));

        tap(next);
        screen(main, ConfirmMoneyDocumentFragment.class);
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("TRANSFER".equals(BrokerState.s(o, "type"))) order = o;
        assertEquals("NEW", BrokerState.s(order, "status"));
        assertEquals("a1", BrokerState.s(order, "accountId"));
        assertEquals("a2", BrokerState.s(order, "targetAccountId"));
        assertEquals(30000.0, BrokerState.d(order, "amount"), 0.001);
        assertTrue(MainScreenLogin.find(main.getSupportFragmentManager(), ConfirmMoneyDocumentFragment.class).isAdded());

        // signed with the sent code (the broker moves the money), done leads back to the Execute tab the link opened
        ExecuteSteps.signMoneyOrder(main, server, MainScreenLogin.find(main.getSupportFragmentManager(), ConfirmMoneyDocumentFragment.class));
        assertEquals("EXECUTED", BrokerState.s(order, "status"));
        ExecuteSteps.executeTabShown(main);
        controller.pause().stop().destroy();
    }
}
