/*
 * Time-cycle handler whose setProperty ignores its arguments and returns the inherited
 * keepAnimating flag.
 */
package unnamed;

import android.view.View;

public final class DefaultFlagHandler extends ViewTimeCycleBase {
    @Override
    public final boolean setProperty(float height, long x, CycleKeyCache align, View primary) {
        return this.keepAnimating;
    }
}
