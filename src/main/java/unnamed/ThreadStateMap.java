/*
 * Lookup table from WorkerState ordinals to case numbers 1 to 5 for switch statements; any state
 * not listed maps to 0.
 */
package unnamed;

public abstract class ThreadStateMap {
    public static final int[] $SwitchMap$unnamed$WorkerState;

    static {
        int[] is = new int[WorkerState.values().length];
        is[WorkerState.PARKING.ordinal()] = 1;
        is[WorkerState.BLOCKING.ordinal()] = 2;
        is[WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        is[WorkerState.DORMANT.ordinal()] = 4;
        is[WorkerState.TERMINATED.ordinal()] = 5;
        $SwitchMap$unnamed$WorkerState = is;
    }
}
