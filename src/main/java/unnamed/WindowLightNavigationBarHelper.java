package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowLightNavigationBarHelper extends LE0 {
    @Override
    public final void B(boolean light) {
        if (light) {
            // Drop translucent navigation and let the window draw the system bar backgrounds.
            Window window = this.i;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            M(16);
        } else {
            // The dark path only calls N(16); window flags changed by the light path stay as they
            // are.
            N(16);
        }
    }

    public WindowLightNavigationBarHelper(Window window, View view) {
        super(window, view);
    }
}
