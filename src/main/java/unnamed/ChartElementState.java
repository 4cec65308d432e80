package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The line chart element's state (ChartElementMapper): the date of the point the user holds pressed (null while none
 * is) and the element's pressing data. Its field value is the pressed point's data, or the released data while no
 * point is pressed (null for a chart without pressing data).
 */
public final class ChartElementState implements FieldParamSource {
    public final Long pressedKey;
    public final PressingBehaviorContextViewModel pressingData;

    public ChartElementState(Long pressedKey, PressingBehaviorContextViewModel pressingData) {
        this.pressedKey = pressedKey;
        this.pressingData = pressingData;
    }

    @Override
    public Object toFieldParam() {
        if (pressingData == null) {
            return null;
        }
        if (pressedKey != null) {
            Map pressed = pressingData.pressedValueData;
            return pressed != null ? pressed.get(pressedKey) : null;
        }
        return pressingData.releasedValueData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChartElementState)) return false;
        ChartElementState that = (ChartElementState) other;
        return Objects.equals(pressedKey, that.pressedKey) && Objects.equals(pressingData, that.pressingData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pressedKey, pressingData);
    }
}
