package unnamed;

import android.util.DisplayMetrics;

public final class PointSelectionController extends S5 {
    @Override
    public final S5 j() {
        return this;
    }

    public final void setRange(final double min, final double max) {
        final et doubleRange = new et(min, max);
        final X9 chartAxisBase = (X9)this.a;
        final EI currentRange = chartAxisBase.Q;
        if (currentRange != doubleRange) {
            final EI currentRange2 = (EI)JL.y(doubleRange, chartAxisBase.s(), "Expected instance of %s");
            final EI currentRange3 = chartAxisBase.Q;
            final W9 listener = chartAxisBase.b0;
            currentRange3.B(listener);
            chartAxisBase.Q = currentRange2;
            if (!currentRange2.equals(currentRange3)) {
                listener.a(currentRange3.w0(), currentRange3.M0());
            }
            currentRange2.H0(listener);
        }
    }

    public PointSelectionController(final R9 modeHolder, final DisplayMetrics displayMetrics) {
        super(modeHolder, displayMetrics);
    }
}
