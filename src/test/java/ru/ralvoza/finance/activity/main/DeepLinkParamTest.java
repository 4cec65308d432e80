package ru.ralvoza.finance.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment;
import ru.ralvoza.finance.feature.login.pin.LoginPinFragment;
import ru.ralvoza.finance.feature.more.MoreDynamicContainerFragment;
import ru.ralvoza.finance.feature.more.documents.DocumentsReportsFragment;
import ru.ralvoza.finance.feature.more.services.ServicesFragment;
import ru.ralvoza.finance.WithStandInBroker;
import unnamed.FlowRestFormsTest;

/**
 * A link opened while the main screen runs (onNewIntent) with a "param" opens its target: request_documents
 * the documents and reports screen in the More tab, client_services the services screen there (with the form service
 * down too, where back on either returns to the More tab); a reports push that
 * starts the main screen opens the reports screen in the More tab over the tab's form, and back returns to that form (with
 * the form service down, to the More tab); a broker
 * https link (the manifest routes it to the main screen) asks the broker where it leads (the API address + redirect/),
 * and after the PIN that its action asks for the main screen opens that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkParamTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void requestDocumentsAndClientServicesOpenTheirScreensInMore() {
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(null);
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.mai2ActivityViewPager);
        MainScreenLogin.waitForMoreTab(main);

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=request_documents")));
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), DocumentsReportsFragment.class) != null);
        assertNotNull(MainScreenLogin.find(main.getSupportFragmentManager(), DocumentsReportsFragment.class));
        assertEquals(4, pager.getCurrentItem());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=client_services")));
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), ServicesFragment.class) != null);
        assertNotNull(MainScreenLogin.find(main.getSupportFragmentManager(), ServicesFragment.class));
        assertEquals(4, pager.getCurrentItem());
        controller.pause().stop().destroy();
    }

    @Test
    public void backOnTheLinksScreensWithTheFormServiceDownReturnsToTheMoreTab() {
        server.state().flowsDown = true;
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        MoreDynamicContainerFragment more = MainScreenLogin.find(main.getSupportFragmentManager(), MoreDynamicContainerFragment.class);
        for (String param : new String[] {"request_documents", "client_services"}) {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=" + param)));
            Class<? extends Fragment> type = param.equals("client_services") ? ServicesFragment.class : DocumentsReportsFragment.class;
            Fragment screen = MainScreenLogin.waitForScreen(main, type);
            ShownViews.shown(screen.requireView());
            main.onBackPressed();
            waitFor(() -> !screen.isAdded() || main.isFinishing());
            assertFalse(param, main.isFinishing());
            assertEquals(4, ((ViewPager) main.findViewById(R.id.mai2ActivityViewPager)).getCurrentItem());
            ShownViews.shown(more.requireView());
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void aReportsPushOnAColdStartOpensTheReportsScreen() {
        Bundle push = new Bundle();
        push.putBoolean("PUSH_SHOW_REPORTS", true);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, push);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        // the tab's own first screen loads after the start: the reports screen opens over it and is not replaced by it
        long end = System.currentTimeMillis() + 2_000;
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), DocumentsReportsFragment.class) == null
                || System.currentTimeMillis() > end);
        DocumentsReportsFragment documents = MainScreenLogin.waitForScreen(main, DocumentsReportsFragment.class);
        assertNotNull(documents);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.mai2ActivityViewPager)).getCurrentItem());
        ShownViews.shown(documents.requireView().findViewById(R.id.disclosureItem));
        // it was opened over the More form: back returns there, the app stays
        main.onBackPressed();
        waitFor(() -> !documents.isAdded());
        assertFalse(main.isFinishing());
        Fragment form = MainScreenLogin.find(main.getSupportFragmentManager(), MoreDynamicContainerFragment.class)
                .getChildFragmentManager().findFragmentById(R.id.form_container);
        assertTrue(String.valueOf(form), form instanceof FormFragment);
        ShownViews.shown(form.requireView());
        assertTrue(FlowRestFormsTest.texts(form), FlowRestFormsTest.texts(form).contains("Документы и отчёты"));
        controller.pause().stop().destroy();
    }

    @Test
    public void backAfterAColdReportsPushWithTheFormServiceDownReturnsToTheMoreTab() {
        server.state().flowsDown = true;
        Bundle push = new Bundle();
        push.putBoolean("PUSH_SHOW_REPORTS", true);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, push);
        MainActivity main = controller.get();
        DocumentsReportsFragment documents = MainScreenLogin.waitForScreen(main, DocumentsReportsFragment.class);
        ShownViews.shown(documents.requireView().findViewById(R.id.disclosureItem));
        main.onBackPressed();
        waitFor(() -> !documents.isAdded() || main.isFinishing());
        assertFalse(main.isFinishing());
        assertEquals(4, ((ViewPager) main.findViewById(R.id.mai2ActivityViewPager)).getCurrentItem());
        ShownViews.shown(MainScreenLogin.find(main.getSupportFragmentManager(), MoreDynamicContainerFragment.class).requireView());
        controller.pause().stop().destroy();
    }

    @Test
    public void anHttpsLinkLeadsThroughThePinToItsScreen() {
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        LauncherScreens.forgetStarted();

        // the link's code names the support chat at the stand-in
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink-line.example/support_chat")));
        LoginActivity launcher = LauncherScreens.launch(LauncherScreens.started(LoginActivity.class)).get();
        LoginPinFragment pin = LauncherScreens.shown(launcher, LoginPinFragment.class);
        LauncherScreens.tapPin(pin, MainScreenLogin.PIN);
        ActivityController<MainActivity> opened = LauncherScreens.main(LauncherScreens.started(MainActivity.class));
        assertNotNull(MainScreenLogin.waitForScreen(opened.get(), SupportChatFragment.class));
        opened.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    @Test
    public void aNavigateLinkWithAnEmptyActionLeavesTheMainScreenAsItIs() {
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://navigate?action=")));
        assertFalse(main.isFinishing());
        ShownViews.shown(main.findViewById(R.id.mai2ActivityViewPager));
        controller.pause().stop().destroy();
    }
}
