package ru.ralvoza.finance.feature.runtime.settings.debug;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import unnamed.FlowRestFormsTest;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job D12 (dynamic-features debug screen), from the app's start: in a non-release build a long press on the tab that
 * is already shown starts the debug activity (DebugMenu, by class name), DynamicFeatureDebugActivity, which hosts
 * this debug fragment in its container: the screen lists the three remembered server paths, a tap on one puts it into
 * the path field, the server field starts at the setting dynamic.features.url, and the call button loads the form at
 * the server and path from the stand-in into the activity's container.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeaturesDebugTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Before
    public void prepare() throws Exception {
        // The screen joins server and path as they are: the server without the trailing slash, the paths start with one.
        System.setProperty("dynamic.features.url", featuresUrl());
    }

    @After
    public void cleanUp() {
        System.clearProperty("dynamic.features.url");
    }

    @Test
    public void longPressOnTheShownTabOpensTheDebugScreen() throws Exception {
        // Two paths remembered on this device by an earlier session of the debug screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("dynamic_features_debug", Context.MODE_PRIVATE)
                .edit().putString("serverPath", "/forms/main").putString("serverPath2", "/forms/otp").apply();
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.openTab(main, R.id.navbarItem4);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started before
        }
        ShownViews.shown(main.findViewById(R.id.navbarItem4)).performLongClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("ru.ralvoza.finance.feature.debug.DynamicFeatureDebugActivity", started.getComponent().getClassName());

        // The started activity, as the system builds it from the Intent (the main screen pauses first).
        controller.pause();
        Class<? extends FragmentActivity> type =
                Class.forName(started.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        ActivityController<? extends FragmentActivity> debugController = Robolectric.buildActivity(type, started).setup();
        FragmentActivity screen = debugController.get();
        shadowOf(Looper.getMainLooper()).idle();
        DynamicFeaturesDebugFragment debug = (DynamicFeaturesDebugFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer);
        assertNotNull(debug);
        assertTrue(debug.isResumed());

        assertEquals("/forms/main", text(debug, R.id.text_previous_featuresDebug));
        assertEquals("/forms/otp", text(debug, R.id.text_previous2_featuresDebug));
        assertEquals("/", text(debug, R.id.text_previous3_featuresDebug));
        EditView serverField = debug.requireView().findViewById(R.id.serverUrl);
        EditView path = debug.requireView().findViewById(R.id.pathUrl);
        assertEquals(featuresUrl(), serverField.getText());
        assertEquals("/", path.getText());

        ShownViews.shown(debug.requireView().findViewById(R.id.card_previous2_featuresDebug)).performClick();
        assertEquals("/forms/otp", path.getText());
        ShownViews.shown(debug.requireView().findViewById(R.id.card_previous_featuresDebug)).performClick();
        assertEquals("/forms/main", path.getText());

        // The call button loads the form at the server field's address plus the path (the stand-in's flow of the
        // signed-in client's portfolio) and shows it in the activity's container; the path goes first among the
        // remembered ones.
        ShownViews.shown(path).setText("/flowRest/v0/newFlow/LineMainScreen");
        // ActionButtonView takes its clicks on its inner button.
        ShownViews.shown(debug.requireView().findViewById(R.id.actionCall).findViewById(R.id.action_button)).performClick();
        assertEquals("/flowRest/v0/newFlow/LineMainScreen", text(debug, R.id.text_previous_featuresDebug));
        assertEquals("/forms/main", text(debug, R.id.text_previous2_featuresDebug));
        assertEquals("/forms/otp", text(debug, R.id.text_previous3_featuresDebug));
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer) instanceof FormFragment
                && FlowRestFormsTest.texts(screen.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer)).contains("Всего: "));
        String shown = FlowRestFormsTest.texts(screen.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer));
        assertTrue(shown, shown.contains(" RUB"));
        debugController.pause().stop().destroy();
        controller.stop().destroy();
    }

    private String featuresUrl() {
        return server.url().substring(0, server.url().length() - 1);
    }

    private static String text(DynamicFeaturesDebugFragment debug, int id) {
        return ((TextView) debug.requireView().findViewById(id)).getText().toString();
    }
}
