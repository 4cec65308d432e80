/*
 * Holds a WrappedValue and prints as that value's own string form.
 */
package unnamed;

public final class StateWrapper {
    public final WrappedValue state;

    public StateWrapper(WrappedValue state) {
        this.state = state;
    }

    @Override
    public final String toString() {
        return state.toString();
    }
}
