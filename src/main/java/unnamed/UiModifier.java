/*
 * Service component that creates touch, scroll and zoom helpers bound to itself, creates a
 * main-looper handler on demand, and reports that it cannot render.
 */
package unnamed;

import android.os.Looper;

public final class UiModifier extends ServiceComponent {
    public final CodedWriterAdapter touchHandler;
    public MainHandler handler;
    public final ZoomTask zoomHandler;
    public final ScrollTask scrollHandler;

    public UiModifier(MeasurementService appMeasurementSdk) {
        super(appMeasurementSdk);
        this.touchHandler = new CodedWriterAdapter(this);
        this.scrollHandler = new ScrollTask(this);
        this.zoomHandler = new ZoomTask(this);
    }

    @Override
    public final boolean canRender() {
        return false;
    }

    public final void initHandler() {
        // checkReady runs first, so the handler is created only after that check; later calls
        // reuse the same handler.
        checkReady();
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper());
        }
    }
}
