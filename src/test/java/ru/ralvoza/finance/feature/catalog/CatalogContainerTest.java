package ru.ralvoza.finance.feature.catalog;

import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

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
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogContainerFragment;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
import ru.ralvoza.finance.feature.execute.ExecuteContainerFragment;
import ru.ralvoza.finance.feature.execute.ExecuteFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: a tab opens its flowRest form first; when the broker's form service is down (newFlow
 * answers 503) the tab falls back to its native screen: the Catalog tab to CatalogFragment, the Execute tab to
 * ExecuteFragment. (That the forms show when the service is up: FlowRestFormsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogContainerTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void aFailingFormFallsBackToTheNativeScreen() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> c = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = c.get();

        MainScreenLogin.openTab(main, R.id.navbarItem1);
        CatalogContainerFragment catalog = MainScreenLogin.waitForScreen(main, CatalogContainerFragment.class);
        waitFor(() -> shown(catalog) instanceof CatalogFragment);
        assertTrue(String.valueOf(shown(catalog)), shown(catalog) instanceof CatalogFragment);

        MainScreenLogin.openTab(main, R.id.navbarItem2);
        ExecuteContainerFragment execute = MainScreenLogin.waitForScreen(main, ExecuteContainerFragment.class);
        waitFor(() -> shown(execute) instanceof ExecuteFragment);
        assertTrue(String.valueOf(shown(execute)), shown(execute) instanceof ExecuteFragment);
        c.pause().stop().destroy();
    }

    private static Fragment shown(Fragment tab) {
        return tab.getChildFragmentManager().findFragmentById(R.id.form_container);
    }
}
