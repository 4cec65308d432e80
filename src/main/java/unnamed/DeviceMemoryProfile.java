/*
 * Holds per-device memory settings built from a Context: its ActivityManager, a DynamicHolder
 * built from 28 and the display metrics, and a scale factor.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class DeviceMemoryProfile {

    /**
     * Scale starts at 4 below API 26 and at 1 from API 26 up.
     */
    public static final int DEFAULT_SCALE = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final ActivityManager activityManager;
    public final Context context;
    public final DynamicHolder memorySizer;
    public float scale = DEFAULT_SCALE;


    public DeviceMemoryProfile(Context context) {
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService("activity");
        memorySizer = new DynamicHolder(28, context.getResources().getDisplayMetrics());

        // From API 26, a device reporting low RAM gets scale 0.
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            scale = 0.0f;
        }
    }
}
