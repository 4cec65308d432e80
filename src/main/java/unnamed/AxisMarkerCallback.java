/*
 * Adapts one axis marker annotation to two callback interfaces. run() posts the marker's G to the
 * main thread, and onBiResult branches on the kind fixed at construction. Kind 0 passes d0's label
 * to a0.c. Kind 1 reposts the value to the main thread inside a DispatchRunnable. Any other kind
 * applies a FontStyle2 taken from the value to f0.
 */
package unnamed;

import com.ixvevio.charting.visuals.annotations.AxisMarkerAnnotation;

public final class AxisMarkerCallback implements BiResultListener, ChangeListener {
    public final int kind;
    public final AxisMarkerAnnotation marker;

    public AxisMarkerCallback(AxisMarkerAnnotation axisMarkerAnnotation, int kind) {
        this.kind = kind;
        this.marker = axisMarkerAnnotation;
    }

    @Override
    public void run() {
        MainThreadRunner.runOnMainThread(this.marker.G);
    }

    @Override
    public void onBiResult(Object source, Object value) {
        AxisMarkerAnnotation axisMarkerAnnotation = this.marker;
        switch (this.kind) {
            case 0:
                // Only a non-null value triggers the update, and it must be a BlankContract or the
                // cast throws; the label itself comes from d0, not from the value.
                if (value != null) {
                    BlankContract blankContract = (BlankContract) value;
                    int markerDefault = AxisMarkerAnnotation.h0;
                    axisMarkerAnnotation.getClass();
                    AxisLabelProvider labelProvider = axisMarkerAnnotation.d0;
                    // When d0 is null, a0.c receives null rather than being skipped.
                    CharSequence formattedLabel = labelProvider != null ? labelProvider.label : null;
                    axisMarkerAnnotation.a0.c(formattedLabel);
                }
                break;
            case 1:
                MainThreadRunner.runOnMainThread(new DispatchRunnable(8, this, value));
                break;
            default:
                FontStyle2 fontStyle = (FontStyle2) Intrinsics.i(FontStyle2.class, value);
                // A null result from Intrinsics.i leaves f0 untouched.
                if (fontStyle != null) {
                    fontStyle.applyTo(axisMarkerAnnotation.f0);
                }
                break;
        }
    }
}
