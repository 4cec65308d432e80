package ru.ralvoza.finance.feature.assignmentOperations.money.form;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.texts;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import ru.ralvoza.finance.feature.assignmentOperations.money.state.MoneyOperationStore;
import ru.ralvoza.finance.feature.execute.ExecuteFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import stubs.broker.BrokerState;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start, withdrawal to a bank: on the Execute tab (its native screen, the withdrawal form
 * service down) "withdraw" falls back to the platform list; the client picks the broker account, the bank way out
 * and the amount; on the bank form the BIK finds the bank and the entered requisites become an unsigned withdrawal
 * order on its confirmation screen; signed with the code the broker sends, the code screen's done returns to the
 * Execute tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawToBankTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @After
    public void cleanUp() {
        MoneyOperationStore.INSTANCE.clear();
        MoneyOperationStore.INSTANCE.clearSelection();
    }

    @Test
    public void bankRequisitesFromTheExecuteTabBecomeAnUnsignedWithdrawal() {
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(server, screens);
        MainActivity main = controller.get();
        InputOutputTransferFormFragment form = ExecuteSteps.bankForm(main, "20000");
        View root = form.requireView();
        ShownViews.shown(field(root, R.id.assignment_type_recipient_bik_bank)).setText("044525225");
        waitFor(() -> "Банк 225".equals(field(root, R.id.assignment_type_recipient_name_bank).getText().toString()));
        assertEquals("Банк 225", ShownViews.shown(field(root, R.id.assignment_type_recipient_name_bank)).getText().toString());
        ShownViews.shown(field(root, R.id.assignment_type_recipient_rated_bank_account)).setText("40817810099910004312");
        ShownViews.shown(field(root, R.id.assignment_type_recipient)).setText("Иван Иванов");
        ShownViews.shown(field(root, R.id.assignment_type_payment)).setText("Перевод собственных средств");
        tap(root.findViewById(R.id.input_output_transfer_form_container_button_container));

        ConfirmMoneyDocumentFragment confirm = screen(main, ConfirmMoneyDocumentFragment.class);
        TextView document = confirm.requireView().findViewById(R.id.text);
        waitFor(() -> document.getText().toString().contains("40817810099910004312 (Иван Иванов)"));
        String shown = ShownViews.shown(document).getText().toString();
        assertTrue(shown, shown.contains("40817810099910004312 (Иван Иванов)") && shown.contains("20 000 ₽"));
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("OUTPUT".equals(BrokerState.s(o, "type"))) order = o;
        assertEquals("NEW", BrokerState.s(order, "status"));
        assertEquals("a1", BrokerState.s(order, "accountId"));
        assertEquals(20000.0, BrokerState.d(order, "amount"), 0.001);

        // signed with the sent code, the code screen's done leads back to the Execute tab the withdrawal started from
        ExecuteSteps.signMoneyOrder(main, server, confirm);
        assertEquals("EXECUTED", BrokerState.s(order, "status"));
        ExecuteSteps.executeTabShown(main);
        ShownViews.shown(screen(main, ExecuteFragment.class).requireView().findViewById(R.id.actionOutputItem));
        controller.pause().stop().destroy();
    }

    private static EditText field(View form, int id) {
        return (EditText) form.findViewById(id).findViewById(R.id.input_text_item);
    }
}
