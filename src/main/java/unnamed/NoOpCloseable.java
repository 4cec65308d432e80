package unnamed;

import java.io.Closeable;

/**
 * Закрываемый Closeable, который ничего не делает при закрытии
 */
public final class NoOpCloseable implements Closeable {

    /**
     * Shared instance; the class has no state, so one instance serves every caller.
     */
    public static final NoOpCloseable NO_OP = new NoOpCloseable();

    @Override
    public void close() {
        // intentional no op
    }
}
