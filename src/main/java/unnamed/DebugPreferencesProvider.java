package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Gives the dynamic-features debug screen its preferences (the server URL and the three remembered
 * paths), read on first use from the fragment's context.
 */
public final class DebugPreferencesProvider implements Function0<SharedPreferences> {
    private final Fragment fragment;

    public DebugPreferencesProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SharedPreferences invoke() {
        return fragment.requireContext().getSharedPreferences("dynamic_features_debug", Context.MODE_PRIVATE);
    }
}
