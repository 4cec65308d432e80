/*
 * Runnable that forwards to a TooltipHandler when run: mode 0 calls show(false), and any other
 * mode value calls hide().
 */
package unnamed;

public final class DeferredCallback implements Runnable {
    public final int mode;
    public final TooltipHandler target;

    public DeferredCallback(TooltipHandler handler, int mode) {
        this.mode = mode;
        this.target = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.show(false);
                return;
            default:
                target.hide();
                return;
        }
    }
}
