/*
 * Chooses an insets implementation by API level: from 30, a controller-based WindowInsetsHelper
 * that also keeps the window; from 26 to 29, WindowLightStatusBarHelper; below 26, a
 * WindowInsetsHelper built from the window and view. The second constructor wraps a given
 * controller without a window.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper2 {
    public final ByteUtil impl;

    public WindowInsetsHelper2(Window window, View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper impl = new WindowInsetsHelper(window.getInsetsController());
            impl.window = window;
            this.impl = impl;
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new WindowLightStatusBarHelper(window, view);
        } else {
            this.impl = new WindowInsetsHelper(window, view);
        }
    }

    public WindowInsetsHelper2(WindowInsetsController insetsController) {
        this.impl = new WindowInsetsHelper(insetsController);
    }
}
