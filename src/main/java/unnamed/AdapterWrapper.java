package unnamed;

import android.content.Context;

/**
 * The horizontal scroll container's haptic tick: plays its vibration on the device vibrator each
 * time the focused item changes while scrolling (the form's vibrateOnScroll).
 */
public final class AdapterWrapper {
    public final Vibration vibration;

    public AdapterWrapper(Vibration vibration) {
        this.vibration = vibration;
    }

    public final void vibrate(Context context) {
        new AppVibrator().vibrate(vibration, context);
    }
}
