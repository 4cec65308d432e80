package ru.ralvoza.finance.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment;
import ru.ralvoza.finance.feature.execute.ExecuteContainerFragment;
import ru.ralvoza.finance.feature.more.MoreDynamicContainerFragment;

import unnamed.FlowRestFormsTest;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job E1 from the app's start: a form's actions run through the router and FormNavigation. A REQUEST (the Execute
 * form's "Обновить") sends its call and shows the form the broker answers (the cash as it is now); a ROUTE opens the
 * screen its target names (the More form's support chat, the notification settings).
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

    private static Fragment shown(Fragment tab) {
        return tab.getChildFragmentManager().findFragmentById(R.id.form_container);
    }
}
