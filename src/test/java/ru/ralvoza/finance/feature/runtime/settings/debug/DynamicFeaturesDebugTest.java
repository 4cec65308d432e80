package ru.ralvoza.finance.feature.runtime.settings.debug;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.debug.DynamicFeaturesDebugFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import unnamed.FlowRestFormsTest;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Dynamic-features debug screen, from the app's start: in a non-release build a long press on the tab that
 * is already shown starts the debug activity (DebugMenu, by class name), DynamicFeatureDebugActivity, which hosts
 * the debug fragment (feature/debug, with its presenter) in its container: "process JSON" shows the form written in
 * the JSON field in the activity's container, and on a new debug screen the call button loads the form at the server
 * and path from the stand-in there.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeaturesDebugTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    private static final String FORM_JSON = "{\"type\":\"Form\",\"id\":\"debug-form\",\"title\":\"Отладка\","
            + "\"header\":[{\"type\":\"Text\",\"id\":\"head\",\"caption\":\"Заголовок формы\"}],"
            + "\"body\":[{\"type\":\"Text\",\"id\":\"note\",\"caption\":\"Форма из JSON\"}],\"footer\":[]}";

    @Test
    public void longPressOnTheShownTabOpensTheDebugScreen() throws Exception {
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
        DynamicFeaturesDebugFragment debug = debugScreen(screen);

        // "process JSON": the form written in the JSON field shows in the activity's container
        ShownViews.shown((EditView) debug.requireView().findViewById(R.id.jsonContainer)).setText(FORM_JSON);
        // ActionButtonView takes its clicks on its inner button.
        ShownViews.shown(debug.requireView().findViewById(R.id.actionProcessJson).findViewById(R.id.action_button)).performClick();
        waitFor(() -> shownForm(screen).contains("Форма из JSON"));
        assertTrue(shownForm(screen), shownForm(screen).contains("Форма из JSON"));
        // on its own screen the form shows its title and its header, and its body under them
        View form = screen.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer).requireView();
        ToolbarTwoIconView2 bar = form.findViewById(R.id.navBar);
        assertEquals("Отладка", ShownViews.shown(bar.titleTextView).getText().toString());
        View header = form.findViewById(R.id.headerContainer);
        View body = form.findViewById(R.id.bodySwipeRefresh);
        assertTrue(ExecuteSteps.texts(ShownViews.shown(header)), ExecuteSteps.texts(header).contains("Заголовок формы"));
        ShownViews.shown(body);
        assertTrue(bar.getBottom() + " " + header.getTop() + "-" + header.getBottom() + " " + body.getTop(),
                header.getTop() >= bar.getBottom() && body.getTop() >= header.getBottom());
        debugController.pause().stop().destroy();

        // The call button loads the form at the server field's address plus the path (the stand-in's flow of the
        // signed-in client's portfolio) and shows it in the activity's container.
        debugController = Robolectric.buildActivity(type, started).setup();
        FragmentActivity second = debugController.get();
        debug = debugScreen(second);
        ShownViews.shown((EditView) debug.requireView().findViewById(R.id.serverUrl)).setText(featuresUrl());
        ShownViews.shown((EditView) debug.requireView().findViewById(R.id.pathUrl)).setText("/flowRest/v0/newFlow/LineMainScreen");
        ShownViews.shown(debug.requireView().findViewById(R.id.actionCall).findViewById(R.id.action_button)).performClick();
        waitFor(() -> shownForm(second).contains("Всего: "));
        String shown = shownForm(second);
        assertTrue(shown, shown.contains(" ₽"));
        debugController.pause().stop().destroy();
        controller.stop().destroy();
    }

    /**
     * A form's calendar on a device west of UTC (New York): "process JSON" shows a Calendar element with its bounds (a
     * quarter each side of now) and no day colors at the current month, and its today mark is on the local today's
     * day, on no other.
     */
    @Test
    public void aCalendarFormMarksTheLocalTodayWestOfUtc() throws Exception {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.openTab(main, R.id.navbarItem4);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started before
        }
        ShownViews.shown(main.findViewById(R.id.navbarItem4)).performLongClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        controller.pause();
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            ActivityController<? extends FragmentActivity> debugController = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(FragmentActivity.class), started).setup();
            FragmentActivity screen = debugController.get();
            DynamicFeaturesDebugFragment debug = debugScreen(screen);
            // the calendar's bounds, in seconds: a quarter before and after now; the framework's clock, which Robolectric
            // starts in 1970, is set to now as on a device
            long now = System.currentTimeMillis() / 1000;
            android.os.SystemClock.setCurrentTimeMillis(now * 1000);
            ShownViews.shown((EditView) debug.requireView().findViewById(R.id.jsonContainer)).setText("{\"type\":\"Form\","
                    + "\"id\":\"debug-calendar\",\"title\":\"Дата\",\"header\":[],\"body\":[{\"type\":\"Calendar\",\"id\":\"date\",\"minTimestamp\":" + (now - 90 * 86_400)
                    + ",\"maxTimestamp\":" + (now + 90 * 86_400) + "}],\"footer\":[]}");
            ShownViews.shown(debug.requireView().findViewById(R.id.actionProcessJson).findViewById(R.id.action_button)).performClick();
            waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer) instanceof FormFragment);
            View form = screen.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer).requireView();
            ShownViews.shown(form.findViewById(R.id.calendarView));
            List<String> marked = new ArrayList<>();
            List<View> icons = new ArrayList<>();
            withId(form, R.id.todayIcon, icons);
            for (View icon : icons) {
                android.widget.TextView day = ((View) icon.getParent()).findViewById(R.id.calendarDayText);
                if (icon.isShown() && icon.getWidth() > 0 && day.getText().length() > 0) {
                    marked.add(ShownViews.shown(day).getText().toString());
                    ShownViews.shown(icon);
                }
            }
            assertEquals(List.of(String.valueOf(java.time.LocalDate.now(java.time.ZoneId.of("America/New_York")).getDayOfMonth())), marked);
            debugController.pause().stop().destroy();
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
        controller.stop().destroy();
    }

    private static DynamicFeaturesDebugFragment debugScreen(FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        DynamicFeaturesDebugFragment debug = (DynamicFeaturesDebugFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer);
        assertNotNull(debug);
        assertTrue(debug.isResumed());
        return debug;
    }

    /** The texts of the form shown in the debug activity's container ("" while none is shown). */
    private static String shownForm(FragmentActivity screen) {
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer);
        return shown instanceof FormFragment ? FlowRestFormsTest.texts(shown) : "";
    }

    private static void withId(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) withId(((android.view.ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private String featuresUrl() {
        return server.url().substring(0, server.url().length() - 1);
    }
}
