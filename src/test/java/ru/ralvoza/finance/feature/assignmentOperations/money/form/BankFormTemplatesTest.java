/*
 * Robolectric tests that seed the broker state with client c1's saved templates, open the Execute
 * tab's bank form for 20 000 and drive the templates sheet through the ExecuteSteps helpers. They
 * then check both the broker's state and the form's fields. template builds each template as the
 * broker keeps it, and field reaches the EditText inside one form row. The screens list goes into
 * every screen launch, and the @After step resets the MoneyOperationStore singleton so one test's
 * selection cannot reach the next. Each test destroys its controller at its end.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.form;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.row;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;

import android.view.View;
import android.widget.EditText;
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
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.templates.TemplateItemsBottomSheetFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.state.MoneyOperationStore;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import stubs.broker.BrokerState;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * The bank form's saved templates, from the app's start (the way of WithdrawToBankTest): the client's two
 * templates kept by the broker are offered on the form; in their sheet one is renamed and the other deleted at the
 * broker, and choosing the renamed one fills the form with its requisites.
 */
@RunWith(RobolectricTestRunner.class)
public class BankFormTemplatesTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @After
    public void cleanUp() {
        // MoneyOperationStore is a static INSTANCE shared by every test run in the same JVM, so
        // both its data and its selection are cleared after each test.
        MoneyOperationStore.INSTANCE.clear();
        MoneyOperationStore.INSTANCE.clearSelection();
    }

    @Test
    public void aTemplateIsRenamedAnotherDeletedAndTheChosenOneFillsTheForm() {
        // The rename is later read back from this very object, so the test keeps a reference to
        // it.
        JsonObject salary = template("tpl-1", "Зарплатный", "40817810099910004312");
        // The list is wrapped in an ArrayList because List.of is immutable, and the deletion below
        // must shrink it from two entries to one.
        server.state().templates.put("c1", new ArrayList<>(List.of(salary, template("tpl-2", "Старый", "40817810000000000001"))));
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(server, screens);
        MainActivity main = controller.get();
        // The form fragment's view is kept as root, and each field is looked up from it.
        View root = ExecuteSteps.bankForm(main, "20000").requireView();
        View offered = root.findViewById(R.id.selectTemplatesContainer);
        // The templates entry on the form only becomes visible once the broker's templates have
        // loaded, so the sheet is opened after the wait.
        waitFor(() -> offered.getVisibility() == View.VISIBLE);
        RecyclerView sheet = ExecuteSteps.openSheet(main, offered, TemplateItemsBottomSheetFragment.class);
        // Both seeded templates must be in the sheet before any row index is used.
        ExecuteSteps.waitForRows(sheet, 2);

        View first = row(sheet, 0).itemView;
        // The first tap on the edit button puts the row's name into an editable field; the second
        // tap after the new text sends the rename.
        tap(first.findViewById(R.id.itemEditImageContainer));
        ShownViews.shown((EditText) first.findViewById(R.id.itemName)).setText("Мой банк");
        tap(first.findViewById(R.id.itemEditImageContainer));
        // The rename reaches the broker asynchronously, so the test waits for the name on the
        // seeded object to change before asserting.
        waitFor(() -> "Мой банк".equals(BrokerState.s(salary, "name")));
        assertEquals("renamed at the broker", "Мой банк", BrokerState.s(salary, "name"));
        // Row 1 is still tpl-2, because the rename leaves the order unchanged, so this deletes the
        // second template and keeps the first.
        tap(row(sheet, 1).itemView.findViewById(R.id.itemDeleteImageContainer));
        // The deletion is asynchronous too; the wait ends when c1's list holds a single template.
        waitFor(() -> server.state().templates.get("c1").size() == 1);
        assertEquals("deleted at the broker", List.of(salary), server.state().templates.get("c1"));

        // Row 0 is now the renamed salary template, the only one left.
        tap(row(sheet, 0).itemView);
        EditText account = field(root, R.id.assignment_type_recipient_rated_bank_account);
        // The form is filled asynchronously after the choice, so the account field is polled
        // before the other fields are read.
        waitFor(() -> "40817810099910004312".equals(account.getText().toString()));
        assertEquals("40817810099910004312", ShownViews.shown(account).getText().toString());
        // The BIK and the name come from the template's data object, the same for every template
        // that template builds.
        assertEquals("044525225", ShownViews.shown(field(root, R.id.assignment_type_recipient_bik_bank)).getText().toString());
        assertEquals("Иван Иванов", ShownViews.shown(field(root, R.id.assignment_type_recipient)).getText().toString());
        // The selected-template label holds more than the name, so only containment of the new
        // name is checked.
        assertTrue(ShownViews.shown((TextView) root.findViewById(R.id.tvSelectedTemplate)).getText().toString().contains("Мой банк"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aTemplatesSheetMadeAgainByARotationStillFillsTheForm() {
        // A single template is enough here, because only the handover after recreation is tested.
        server.state().templates.put("c1", new ArrayList<>(List.of(template("tpl-1", "Зарплатный", "40817810099910004312"))));
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(server, screens);
        MainActivity first = controller.get();
        View offered = ExecuteSteps.bankForm(first, "20000").requireView().findViewById(R.id.selectTemplatesContainer);
        waitFor(() -> offered.getVisibility() == View.VISIBLE);
        // The sheet is opened before the recreate so that it is restored together with the
        // activity.
        ExecuteSteps.openSheet(first, offered, TemplateItemsBottomSheetFragment.class);
        // the templates sheet, made again as after a rotation, fills the bank form made again with it
        controller.recreate();
        // After recreate, controller.get() returns the new activity; first and its views belong to
        // the destroyed one.
        MainActivity main = controller.get();
        // A bottom sheet's list lives in its dialog, so it is found through requireDialog rather
        // than requireView.
        ExecuteSteps.tapRow((RecyclerView) ExecuteSteps.screen(main, TemplateItemsBottomSheetFragment.class).requireDialog()
                .findViewById(R.id.recyclerViewItem), 0);
        // The form is looked up again from the new activity, because the form seen before the
        // recreate is gone.
        EditText account = field(ExecuteSteps.screen(main, InputOutputTransferFormFragment.class).requireView(),
                R.id.assignment_type_recipient_rated_bank_account);
        waitFor(() -> "40817810099910004312".equals(account.getText().toString()));
        assertEquals("40817810099910004312", ShownViews.shown(account).getText().toString());
        controller.pause().stop().destroy();
    }

    /** A rouble template of an individual as the broker keeps it. */
    private static JsonObject template(String id, String name, String account) {
        // The data object holds the requisites that a chosen template puts into the form's fields.
        JsonObject data = new JsonObject();
        data.addProperty("bankIdentifier", "044525225");
        data.addProperty("userSettlementAccount", account);
        data.addProperty("userName", "Иван Иванов");
        data.addProperty("purposeOfPayment", "Перевод собственных средств");
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("name", name);
        // The type tells the broker that this is a rouble withdrawal template for an individual.
        t.addProperty("type", "ASSIGNMENT_OUTPUT_RUB_INDIVIDUAL");
        t.add("data", data);
        return t;
    }

    private static EditText field(View form, int id) {
        // Each form row wraps its EditText, so the row is found by id first and its
        // input_text_item inside it.
        return (EditText) form.findViewById(id).findViewById(R.id.input_text_item);
    }
}
