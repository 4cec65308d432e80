/*
 * Clearable holder with two variants. Variant 0 owns x and y double lists and an index list, and
 * clear() empties them in place. Variant 1 keeps an EventBus and an Attachable2, and clear() only
 * drops _indices and resets cleanedReturn.
 */
package unnamed;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

public final class ValueBuffer implements Clearable {
    public Object _indices;
    public final Object _xValues;
    public final Object _yValues;
    public final int variant;

    public boolean cleanedReturn;

    public ValueBuffer() {
        this.variant = 0;
        this._xValues = new DoubleValues();
        this._yValues = new DoubleValues();
        this._indices = new IntegerValues();
    }

    @Override
    public void clear() {
        // Variant 1 never clears the bus or the attached object; they stay set for the holder's
        // lifetime.
        if (this.variant != 0) {
            this._indices = null;
            this.cleanedReturn = false;
        } else {
            ((DoubleValues) this._xValues).clear();
            ((DoubleValues) this._yValues).clear();
            ((IntegerValues) this._indices).clear();
        }
    }

    /**
     * Variant 1 stores the EventBus in _yValues and the Attachable2 in _xValues, leaving _indices
     * null.
     */
    public ValueBuffer(EventBus mainController, Attachable2 object) {
        this.variant = 1;
        this._yValues = mainController;
        this._xValues = object;
    }
}
