package ru.ralvoza.finance.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment;
import ru.ralvoza.finance.feature.execute.ExecuteContainerFragment;
import ru.ralvoza.finance.feature.more.MoreDynamicContainerFragment;
import ru.ralvoza.finance.feature.more.documents.DocumentsReportsFragment;
import ru.ralvoza.finance.feature.more.services.ServicesFragment;

import unnamed.FlowRestFormsTest;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: a form's actions run through the router and FormNavigation. A REQUEST (the Execute
 * form's "Обновить") sends its call and shows the form the broker answers (the cash as it is now); a ROUTE opens the
 * screen its target names (the More form's support chat, the notification settings). A TRANSIT to one of the app's links
 * opens its screen as the link does (the More form's documents and services, over the form, whose back returns to it;
 * also after the main screen is made again); to any other address, a browser tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FormNavigationTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void requestAndRouteActionsRun() {
        ActivityController<MainActivity> c = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = c.get();

        // REQUEST: money lands on the account meanwhile; "Обновить" shows the cash the broker has now
        MainScreenLogin.openTab(main, R.id.navbarItem2);
        ExecuteContainerFragment execute = MainScreenLogin.waitForScreen(main, ExecuteContainerFragment.class);
        waitFor(() -> FlowRestFormsTest.texts(shown(execute)).contains("BR-100001: доступно 150 000 ₽"));
        JsonObject account = server.state().accounts.get("a1");
        account.addProperty("cash", 175000.0);
        FlowRestFormsTest.click(shown(execute), "Обновить");
        waitFor(() -> FlowRestFormsTest.texts(shown(execute)).contains("BR-100001: доступно 175 000 ₽"));
        assertTrue(FlowRestFormsTest.texts(shown(execute)), FlowRestFormsTest.texts(shown(execute)).contains("BR-100001: доступно 175 000 ₽"));

        // ROUTE push_settings: the system's notification settings of this app
        MainScreenLogin.openTab(main, R.id.navbarItem4);
        MoreDynamicContainerFragment more = MainScreenLogin.waitForScreen(main, MoreDynamicContainerFragment.class);
        waitFor(() -> FlowRestFormsTest.texts(shown(more)).contains("Уведомления"));
        FlowRestFormsTest.click(shown(more), "Уведомления");
        waitFor(() -> true);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        // ROUTE support_chat: the support chat opens over the tabs
        FlowRestFormsTest.click(shown(more), "Чат с поддержкой");
        assertNotNull(MainScreenLogin.waitForScreen(main, SupportChatFragment.class));
        c.pause().stop().destroy();
    }

    @Test
    public void transitOpensTheAppsLinkInTheAppAndOtherAddressesInABrowserTab() {
        ActivityController<MainActivity> c = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = c.get();
        MainScreenLogin.openTab(main, R.id.navbarItem4);
        MoreDynamicContainerFragment more = MainScreenLogin.waitForScreen(main, MoreDynamicContainerFragment.class);
        waitFor(() -> FlowRestFormsTest.texts(shown(more)).contains("Документы и отчёты"));
        FlowRestFormsTest.click(shown(more), "Документы и отчёты");
        DocumentsReportsFragment documents = MainScreenLogin.waitForScreen(main, DocumentsReportsFragment.class);
        assertEquals(main.getString(R.string.documents_reports_title), title(documents, R.id.documentsToolbar));
        main.onBackPressed();
        waitFor(() -> !documents.isAdded() && FlowRestFormsTest.texts(shown(more)).contains("Услуги"));
        FlowRestFormsTest.click(shown(more), "Услуги");
        ServicesFragment services = MainScreenLogin.waitForScreen(main, ServicesFragment.class);
        assertEquals(main.getString(R.string.services_title), title(services, R.id.servicesToolbar));

        // the main screen made again (as after a rotation): the More form's row opens its screen in the tab shown
        main.onBackPressed();
        waitFor(() -> !services.isAdded());
        c.recreate();
        MainActivity remade = c.get();
        MoreDynamicContainerFragment shownMore = MainScreenLogin.waitForScreen(remade, MoreDynamicContainerFragment.class);
        waitFor(() -> FlowRestFormsTest.texts(shown(shownMore)).contains("Документы и отчёты"));
        FlowRestFormsTest.click(shown(shownMore), "Документы и отчёты");
        DocumentsReportsFragment remadeDocuments = MainScreenLogin.waitForScreen(remade, DocumentsReportsFragment.class);
        assertNotNull(remadeDocuments);
        assertEquals(main.getString(R.string.documents_reports_title), title(remadeDocuments, R.id.documentsToolbar));

        // a TRANSIT to another address (here from a link that carries the action): the page in a browser tab
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://navigate?action={\"kind\":\"TRANSIT\",\"url\":\"https://example.ru/tariffs\"}")));
        waitFor(() -> true);
        Intent page = shadowOf(remade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://example.ru/tariffs", page.getDataString());
        c.pause().stop().destroy();
    }

    private static String title(Fragment screen, int toolbar) {
        return ShownViews.shown(((ToolbarTwoIconView2) screen.requireView().findViewById(toolbar)).titleTextView).getText().toString();
    }

    private static Fragment shown(Fragment tab) {
        return tab.getChildFragmentManager().findFragmentById(R.id.form_container);
    }
}
