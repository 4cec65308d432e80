/*
 * Supplies a fixed rectangle as a transition's epicenter, with mode choosing how an empty
 * rectangle is handled.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterCallbackImpl extends Transition.EpicenterCallback {

    public final int mode;
    public final Rect epicenterRect;

    public EpicenterCallbackImpl(int mode, Rect epicenterRect) {
        super();

        this.mode = mode;
        this.epicenterRect = epicenterRect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        // Mode 0 returns the rectangle as it is, even when it is null or empty. Any other mode
        // turns a null or empty rectangle into null.
        switch (mode) {
            case 0:
                return this.epicenterRect;

            default:
                if (this.epicenterRect == null || this.epicenterRect.isEmpty()) {
                    return null;
                }

                return this.epicenterRect;
        }
    }
}
