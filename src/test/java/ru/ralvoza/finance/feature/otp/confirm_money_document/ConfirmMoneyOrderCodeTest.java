package ru.ralvoza.finance.feature.otp.confirm_money_document;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.latestDialogText;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.openSheet;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tapRow;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;

import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.accounts.AccountsTypesBottomSheetFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.places.PlacesTypesBottomSheetFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.input.InputMoneyFragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.action.Action2Fragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;

import stubs.broker.BrokerState;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: a link with param=assignment_actions opens the operations screen; the client tops up
 * the IIA by 10 000 roubles, taps "sign" on the order's confirmation and gets a code by SMS. A wrong code is refused
 * with the broker's message and the order stays unsigned; the code screen stays, and the sent code signs that order:
 * the broker credits the account.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmMoneyOrderCodeTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    /** The id of the client's newest top-up order at the broker. */
    private String newestTopUp() {
        String newest = null;
        for (JsonObject o : server.state().orders.values()) {
            String id = BrokerState.s(o, "id");
            if ("INPUT".equals(BrokerState.s(o, "type"))
                    && (newest == null || Long.parseLong(id.replaceAll("\\D", "")) > Long.parseLong(newest.replaceAll("\\D", "")))) {
                newest = id;
            }
        }
        return newest;
    }

    @Test
    public void wrongCodeIsRefusedThenTheSentCodeSignsTheTopUp() {
        ActivityController<MainActivity> controller = ExecuteSteps.actionsLink(server, screens);
        MainActivity main = controller.get();
        tap(screen(main, Action2Fragment.class).requireView().findViewById(R.id.actionInputContainer));
        InputMoneyFragment topUp = screen(main, InputMoneyFragment.class);
        tapRow(openSheet(main, topUp.requireView().findViewById(R.id.selectAccountInputContainer),
                AccountsTypesBottomSheetFragment.class), "200002");
        tapRow(openSheet(main, topUp.requireView().findViewById(R.id.selectPlatformInputContainer),
                PlacesTypesBottomSheetFragment.class), "Валютный рынок");
        ShownViews.shown((EditText) topUp.requireView().findViewById(R.id.countEditText)).setText("10000");
        tap(topUp.requireView().findViewById(R.id.inputButtonContainer));
        ConfirmMoneyDocumentFragment confirm = screen(main, ConfirmMoneyDocumentFragment.class);
        String orderKey = newestTopUp();
        android.widget.TextView document = confirm.requireView().findViewById(R.id.text);
        waitFor(() -> document.getText().length() > 0);
        String order = ShownViews.shown(document).getText().toString();
        assertTrue(order, order.contains("IIA-200002") && order.contains("10 000 ₽"));

        server.state().smsOutbox.remove("79991234567");
        tap(confirm.requireView().findViewById(R.id.signDocumentButton));
        OtpConfirmMoneyFragment code = screen(main, OtpConfirmMoneyFragment.class);
        waitFor(() -> server.state().smsOutbox.containsKey("79991234567"));
        // the screen has the broker's answer (the operation the code is for) once it says where the code went
        waitFor(() -> ExecuteSteps.texts(code.requireView()).contains("45-67"));
        assertTrue(ShownViews.shown((android.widget.TextView) code.requireView().findViewById(R.id.otp_subtitle)).getText().toString().contains("45-67"));
        // under its title: the code was sent
        assertEquals(main.getString(R.string.otpDialogTitleSent),
                ShownViews.shown((android.widget.TextView) code.requireView().findViewById(R.id.otp_title)).getText().toString());
        String sent = server.state().smsOutbox.get("79991234567");
        EditText pin = code.requireView().findViewById(R.id.otp_pin_text);
        View confirmButton = code.requireView().findViewById(R.id.otp_confirm);

        ShownViews.shown(pin).setText("0000".equals(sent) ? "1111" : "0000");
        assertTrue("a full code enables confirm", confirmButton.isEnabled());
        tap(confirmButton);
        waitFor(() -> latestDialogText().contains("Неверный код"));
        assertTrue("sent " + sent + ", operation " + unnamed.FilterController.getInstance().getOperationId() + "; "
                + ExecuteSteps.describe(main), latestDialogText().contains("Неверный код"));
        assertEquals("", pin.getText().toString());
        assertNotEquals("EXECUTED", BrokerState.s(server.state().orders.get(orderKey), "status"));

        // the error's OK leaves the code screen with its input: the sent code signs the same order, and no other is made
        Dialog error = ShadowDialog.getLatestDialog();
        tap(error.findViewById(android.R.id.button1));
        assertTrue(code.isAdded());
        assertEquals(View.VISIBLE, code.requireView().findViewById(R.id.otp_container_main).getVisibility());
        ShownViews.shown(pin).setText(sent);
        tap(confirmButton);
        String key = orderKey;
        waitFor(() -> "EXECUTED".equals(BrokerState.s(server.state().orders.get(key), "status")));
        assertEquals("EXECUTED", BrokerState.s(server.state().orders.get(orderKey), "status"));
        assertEquals(orderKey, newestTopUp());
        // the code screen says so, and its done button leaves it
        assertEquals(main.getString(R.string.registration_succeed),
                ShownViews.shown((android.widget.TextView) code.requireView().findViewById(R.id.otp_status_title)).getText().toString());
        tap(code.requireView().findViewById(R.id.otp_status_done_btn));
        org.junit.Assert.assertFalse(code.isAdded());
        assertEquals(50000.0, BrokerState.d(server.state().accounts.get("a2"), "cash"), 0.001);
        controller.pause().stop().destroy();
    }
}
