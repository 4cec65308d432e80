/*
 * Float property over an Hr drawable's B field. Values are scaled by 10000 in both directions, and
 * the drawable is redrawn after each write.
 */
package unnamed;

public final class ProgressProperty extends ck {
    // The property value is the drawable's fraction scaled to 0..10000.
    @Override
    public final void C(Object _this, float value) {
        Hr progressDrawable = (Hr) _this;
        // For example, 2500 stores 0.25 and reading back gives 2500 again, apart from float
        // rounding.
        progressDrawable.B = value / 10000.0f;
        progressDrawable.invalidateSelf();
    }

    @Override
    public final float r(Object obj) {
        return ((Hr) obj).B * 10000.0f;
    }

    public ProgressProperty() {
        super(0);
    }
}
