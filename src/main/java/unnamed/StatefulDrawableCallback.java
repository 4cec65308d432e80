/*
 * Contract for reading a state set, reacting to a state change and invalidating state.
 */
package unnamed;

public interface StatefulDrawableCallback {
    void invalidateState();

    int[] getState();

    boolean onStateChange(int[] stateSet);
}
