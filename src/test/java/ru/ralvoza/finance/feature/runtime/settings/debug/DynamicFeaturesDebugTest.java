package ru.ralvoza.finance.feature.runtime.settings.debug;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;

/**
 * Job D12 (dynamic-features debug screen): the screen lists the three remembered server paths and a tap on one
 * puts it into the path field; the server field starts at the stored server.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeaturesDebugTest {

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
