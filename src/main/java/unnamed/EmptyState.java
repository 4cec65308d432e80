/*
 * Holds one flag as a ValueSource3: isReady returns it, getResult returns null, and toString
 * prints Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements ValueSource3 {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isReady() {
        return this.active;
    }

    @Override
    public final ConstantPolicy getResult() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Empty{");
        builder.append(this.active ? "Active" : "New");
        builder.append('}');
        return builder.toString();
    }
}
