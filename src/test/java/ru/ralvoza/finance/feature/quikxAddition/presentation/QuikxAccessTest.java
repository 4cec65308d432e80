package ru.ralvoza.finance.feature.quikxAddition.presentation;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import ru.ralvoza.finance.feature.more.services.ServicesFragment;
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment;

import unnamed.ViewIds5;
import ru.ralvoza.finance.WithStandInBroker;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;

/**
 * QUIK access, from the app's start: the services screen (link param client_services) opens the QUIK access
 * screen for a client without a QUIK application; it lists the broker's password rules, a password breaking one is
 * refused with that rule (a message dialog), and a fitting one makes the application, whose signing screen opens with
 * its text; signed with the code the broker sent, the client has QUIK access.
 */
@RunWith(RobolectricTestRunner.class)
public class QuikxAccessTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void quikServiceAsksForAPasswordByTheRulesAndOpensTheApplication() {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=client_services")));
        ServicesFragment services = MainScreenLogin.waitForScreen(main, ServicesFragment.class);
        assertNotNull(services);
        RecyclerView list = services.requireView().findViewById(R.id.servicesRecycler);
        waitFor(() -> list.getChildCount() == 4);
        View quik = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Доступ к QUIK")) quik = list.getChildAt(i);
        }
        assertNotNull(quik);
        ShownViews.shown(quik).performClick();

        QuikxFragment access = MainScreenLogin.waitForScreen(main, QuikxFragment.class);
        assertNotNull(access);
        TextView rules = access.requireView().findViewById(R.id.requirementsText);
        waitFor(() -> rules.getText().length() > 0);
        assertTrue(rules.getText().toString(), rules.getText().toString().contains("Хотя бы одна цифра"));

        EditView password = access.requireView().findViewById(R.id.passwordField);
        View button = access.requireView().findViewById(R.id.actionButton).findViewById(ViewIds5.action_button);
        type(password, "abcdefgh");
        assertTrue("typed, the password enables the button", button.isEnabled());
        ShownViews.shown(button).performClick();
        // the broker's refusal names the rule the password breaks (shown in a message dialog; the app's push question
        // may be shown after it)
        waitFor(() -> shown("Хотя бы одна цифра") != null);
        android.app.Dialog refusal = shown("Хотя бы одна цифра");
        assertNotNull(refusal);
        refusal.dismiss();
        assertTrue(server.state().clients.get("c1").get("quikxApplicationId") == null);

        // the client changes the refused password's last letter to a digit
        ShownViews.shown(password.inputView).getText().delete(7, 8);
        type(password, "1");
        assertTrue(button.isEnabled());
        ShownViews.shown(button).performClick();
        SignDocumentFragment application = MainScreenLogin.waitForScreen(main, SignDocumentFragment.class);
        assertNotNull(application);
        assertNotNull(server.state().clients.get("c1").get("quikxApplicationId"));
        // the application's text from the broker, then signed with the code it sends
        waitFor(() -> texts(application.requireView()).contains("Прошу предоставить доступ к QUIK"));
        assertTrue(texts(application.requireView()), ShownViews.shown((TextView) application.requireView().findViewById(R.id.docContent)).getText().toString().contains("Прошу предоставить доступ к QUIK"));
        // the outcome screen says so, and its done button leaves it
        org.junit.Assert.assertEquals("Заявление на доступ к QUIK подписано", ExecuteSteps.signWithSentCode(main, server, application));
        synchronized (server.state()) {
            assertTrue(server.state().clients.get("c1").get("quikxAccess").getAsBoolean());
        }
        controller.pause().stop().destroy();
    }

    /** Types [text] into the field one character after another, as the keyboard does. */
    private static void type(EditView field, String text) {
        for (char c : text.toCharArray()) ShownViews.shown(field.inputView).append(String.valueOf(c));
    }

    /** The shown dialog whose message is [message], if any. */
    private static android.app.Dialog shown(String message) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
            if (text != null && message.contentEquals(text.getText())) return dialog;
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }
}
