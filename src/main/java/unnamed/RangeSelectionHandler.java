/*
 * One-argument lambda that receives a picked timestamp and builds the next CalendarState according
 * to the selection mode. It then stores that state through StateUpdater under the field's key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class RangeSelectionHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final BaseData baseData;
    final FieldParamSource state;
    final SelectionMode selectionMode;
    final StateUpdater stateUpdater;

    public RangeSelectionHandler(SelectionMode selectionMode, FieldParamSource fieldParamSource, StateUpdater typedVariableUpdater, BaseData baseData) {
        super(1);
        this.selectionMode = selectionMode;
        this.state = fieldParamSource;
        this.stateUpdater = typedVariableUpdater;
        this.baseData = baseData;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for Function1 callers: the boxed number is narrowed to long and Unit is returned.
        invoke(((Number) obj).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long j) {
        CalendarState calendarState;
        SelectionMode mode = this.selectionMode;
        switch (mode) {
            case SINGLE:
                calendarState = (CalendarState) this.state;
                calendarState.getClass();
                calendarState = CalendarState.copy$default(calendarState, null, Long.valueOf(j), 3);
                break;
            case RANGE:
                calendarState = (CalendarState) this.state;
                Long l = calendarState.currentTimestampEnd;
                Long l2 = calendarState.currentTimestampStart;
                // RANGE has three cases. First, a start exists, there is no end yet and j is not
                // before the start: copy with j. Second, there is no start, or an end is already
                // set: restart with only j. Third, a start exists without an end and j is earlier:
                // new state with j first and the old start second. For example, start 100 and j =
                // 50 give CalendarState(50, 100, null).
                if (l2 != null && l == null && j >= l2.longValue()) {
                    calendarState = CalendarState.copy$default(calendarState, Long.valueOf(j), null, 1);
                } else if (l2 == null || l != null || j >= l2.longValue()) {
                    calendarState = new CalendarState(Long.valueOf(j), null, null);
                } else {
                    calendarState = new CalendarState(Long.valueOf(j), l2, null);
                }
                break;
            default:
                // Any other selection mode throws instead of leaving the state unchanged.
                throw new NoWhenBranchMatchedException();
        }
        StateUpdater typedVariableUpdater = this.stateUpdater;
        String str = this.baseData.key;
        // A missing key is stored under the empty string, so every selection still reaches the
        // updater.
        if (str == null) {
            str = "";
        }
        typedVariableUpdater.update(str, calendarState);
    }
}
