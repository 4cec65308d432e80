/*
 * Writes the display's real size, in pixels, into the caller's Point.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;

public abstract class DisplayUtil {

    public static void fillRealSize(Display display, Point realSize) {
        display.getRealSize(realSize);
    }
}
