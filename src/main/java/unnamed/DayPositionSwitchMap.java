/*
 * Maps each DayPosition ordinal to a case number (InDate 1, MonthDate 2, OutDate 3) for switch
 * statements; a constant missing at runtime leaves its entry 0, because NoSuchFieldError is
 * swallowed.
 */
package unnamed;

public abstract class DayPositionSwitchMap {
    public static final int[] $SwitchMap$unnamed$DayPosition;

    static {
        int[] values = new int[DayPosition.values().length];
        try {
            values[DayPosition.InDate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[DayPosition.MonthDate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[DayPosition.OutDate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DayPosition = values;
    }
}
