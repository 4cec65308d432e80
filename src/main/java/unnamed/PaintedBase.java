package unnamed;

import android.graphics.Paint;

/**
 * Abstract DisposableBase that gives each subclass instance its own Paint object.
 */
public abstract class PaintedBase extends DisposableBase {
    public final Paint paint = new Paint();
}
