package unnamed;

import ru.ralvoza.finance.core.view.pin.PinIndicatorDot;

/**
 * End action of a PIN dot's shrink: shows the new drawable, then grows the dot back over the other half
 * of the swap animation (PinIndicatorDot.setImageResourceAnimated shrinks over 50 of 100 ms).
 */
public final class DotScaleEndAction implements Runnable {
    public final PinIndicatorDot dot;
    public final int resId;
    public final int kind;

    public DotScaleEndAction(PinIndicatorDot dot, int resId, int kind) {
        this.dot = dot;
        this.resId = resId;
        this.kind = kind;
    }

    @Override
    public void run() {
        dot.setImageResource(resId);
        dot.animate().scaleX(1.0f).setDuration(50L).start();
    }
}
