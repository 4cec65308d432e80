package ru.ralvoza.finance.feature.more.info;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.more.MoreDynamicContainerFragment;
import ru.ralvoza.finance.feature.more.documents.DocumentsReportsFragment;
import unnamed.FlowRestFormsTest;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Info screen, from the app's start: in the More tab's documents and reports screen (titled; the link param
 * request_documents opens it) the information disclosure row opens the info screen, which shows the broker's
 * disclaimer for the client with its escaped line breaks turned into real ones, under its title; its back leads back, and
 * back on the documents screen returns to the More tab's form it was opened over. (The notification history screen,
 * HistoryNotificationsFragment, is opened by nothing in the app.)
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreenTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void disclosureRowOpensTheInfoScreenWithTheClientsDisclaimer() {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=request_documents")));
        DocumentsReportsFragment documents = MainScreenLogin.waitForScreen(main, DocumentsReportsFragment.class);
        assertNotNull(documents);
        assertEquals(main.getString(R.string.documents_reports_title), ShownViews.shown(((ToolbarTwoIconView2) documents.requireView().findViewById(R.id.documentsToolbar)).titleTextView).getText().toString());

        ShownViews.shown(documents.requireView().findViewById(R.id.disclosureItem)).performClick();
        Info2Fragment info = MainScreenLogin.waitForScreen(main, Info2Fragment.class);
        assertNotNull(info);
        TextView disclaimer = info.requireView().findViewById(R.id.info2_DisclaimerTextView);
        waitFor(() -> disclaimer.getText().length() > 0);
        assertEquals("Информация для клиента Иван Иванов.\nИнвестиции на финансовом рынке сопряжены с риском.\n"
                + "Доходность в прошлом не гарантирует доходности в будущем.", ShownViews.shown(disclaimer).getText().toString());
        // under its title; its toolbar's back leads back to the documents screen
        View toolbar = info.requireView().findViewById(R.id.infoToolbar);
        assertEquals("Раскрытие информации", ShownViews.shown((TextView) toolbar.findViewById(R.id.textViewTitle)).getText().toString());
        ShownViews.shown(toolbar.findViewById(R.id.leftIconContainer)).performClick();
        waitFor(() -> !info.isAdded());
        assertFalse(info.isAdded());
        ShownViews.shown(documents.requireView().findViewById(R.id.disclosureItem));

        // the documents screen, which the link opened over the More tab's form, is left by back for that form; the app stays
        main.onBackPressed();
        waitFor(() -> !documents.isAdded());
        assertFalse(documents.isAdded());
        assertFalse(main.isFinishing());
        Fragment form = MainScreenLogin.waitForScreen(main, MoreDynamicContainerFragment.class).getChildFragmentManager().findFragmentById(R.id.form_container);
        assertTrue(String.valueOf(form), form instanceof FormFragment);
        ShownViews.shown(form.requireView());
        assertTrue(FlowRestFormsTest.texts(form), FlowRestFormsTest.texts(form).contains("Иван Иванов"));
        controller.pause().stop().destroy();
    }
}
