package ru.ralvoza.finance.feature.runtime.settings.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import stubs.broker.BrokerServer;
import unnamed.SettingsAppConfig;

/**
 * Job D12 (dynamic-features debug screen). From the app's start: in a non-release build a long press on the tab that
 * is already shown opens the debug activity (DebugMenu). Its activity, DynamicFeatureDebugActivity, stays on the
 * left-out list (a form host written against another build's popup and form APIs), so the screen's content is checked
 * on its own: the screen lists the three remembered server paths and a tap on one
 * puts it into the path field; the server field starts at the stored server.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeaturesDebugTest {

    private BrokerServer server;
    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        MainScreenLogin.freshDevice();
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    @Test
    public void longPressOnTheShownTabOpensTheDebugScreen() {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.openTab(main, R.id.navbarItem4);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started before
        }
        main.findViewById(R.id.navbarItem4).performLongClick();
        Intent debug = shadowOf(main).getNextStartedActivity();
        assertNotNull(debug);
        assertEquals("ru.ralvoza.finance.feature.debug.DynamicFeatureDebugActivity", debug.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void rememberedPathsAreListedAndATapPutsOneIntoThePathField() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSharedPreferences("dynamic_features_debug", Context.MODE_PRIVATE).edit()
                .putString("serverUrl", "http://localhost:8080").putString("serverPath", "/forms/main")
                .putString("serverPath2", "/forms/otp").apply();
        DynamicFeaturesDebugFragment debug = new DynamicFeaturesDebugFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, debug).commitNow();

        assertEquals("/forms/main", text(debug, R.id.text_previous_featuresDebug));
        assertEquals("/forms/otp", text(debug, R.id.text_previous2_featuresDebug));
        assertEquals("/", text(debug, R.id.text_previous3_featuresDebug));
        EditView server = debug.requireView().findViewById(R.id.serverUrl);
        EditView path = debug.requireView().findViewById(R.id.pathUrl);
        assertEquals("http://localhost:8080", server.getText());
        assertEquals("/", path.getText());

        debug.requireView().findViewById(R.id.card_previous2_featuresDebug).performClick();
        assertEquals("/forms/otp", path.getText());
        debug.requireView().findViewById(R.id.card_previous_featuresDebug).performClick();
        assertEquals("/forms/main", path.getText());
    }

    private static String text(DynamicFeaturesDebugFragment debug, int id) {
        return ((TextView) debug.requireView().findViewById(id)).getText().toString();
    }
}
