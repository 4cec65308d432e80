package ru.ralvoza.finance.feature.acceptDocument;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.latestDialogText;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.otp.confirm_document.OtpConfirmDocumentFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: the signed-in client, who has not accepted the rules of codes by push, is asked on the
 * main screen whether to turn pushes on; "yes" opens the rules document with the client's name; "sign" opens its
 * code screen and the code the broker sent accepts the rules: the broker turns pushes on for the client.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptPushRulesTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Before
    public void prepare() throws Exception {
        // a device that has not asked about pushes yet (the flag outlives an earlier test's app in this JVM)
        unnamed.FilterController.getInstance().getSecureStorage().setPushDialogShown(false);
    }

    private static boolean accepted(JsonObject client) {
        return client.has("pushOtpRulesAccepted") && client.get("pushOtpRulesAccepted").getAsBoolean();
    }

    @Test
    public void theRulesAreShownAndAcceptedWithTheSentCode() {
        JsonObject client = server.state().clients.get("c1");
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        ExecuteSteps.online(main);
        ExecuteSteps.splashGone(main);
        String ask = main.getString(R.string.ask_push_enable);
        waitFor(() -> latestDialogText().contains(ask));
        assertTrue(ExecuteSteps.describe(main), latestDialogText().contains(ask));
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));

        ConfirmDocumentFragment rules = screen(main, ConfirmDocumentFragment.class);
        TextView text = rules.requireView().findViewById(R.id.textDocContent);
        waitFor(() -> text.getText().toString().contains("Иван Иванов"));
        assertTrue(text.getText().toString(), ShownViews.shown(text).getText().toString().contains("Иван Иванов"));
        assertFalse(accepted(client));

        server.state().smsOutbox.remove("79991234567");
        tap(rules.requireView().findViewById(R.id.btn_sign_document));
        OtpConfirmDocumentFragment code = screen(main, OtpConfirmDocumentFragment.class);
        waitFor(() -> server.state().smsOutbox.containsKey("79991234567"));
        // the screen has the broker's answer (the operation the code is for) once it says where the code went
        waitFor(() -> ExecuteSteps.texts(code.requireView()).contains("45-67"));
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        tap(code.requireView().findViewById(R.id.otp_confirm));
        waitFor(() -> accepted(client));
        assertTrue(ExecuteSteps.describe(main), accepted(client));
        assertTrue(client.get("pushEnabled").getAsBoolean());
        // the code screen says so, and its done button leaves it
        assertTrue(main.getString(R.string.otp_signed).contentEquals(
                ShownViews.shown((TextView) code.requireView().findViewById(R.id.otp_status_title)).getText()));
        tap(code.requireView().findViewById(R.id.otp_status_done_btn));
        assertFalse(code.isAdded());
        controller.pause().stop().destroy();
    }
}
