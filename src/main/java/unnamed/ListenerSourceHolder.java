/*
 * Pairs a Listener2 with a mutable closed flag that starts as false.
 */
package unnamed;

// Реализуем интерфейс SourceInterface
public final class ListenerSourceHolder implements SourceInterface {

    public final Listener2 listener;
    public boolean closed;

    public ListenerSourceHolder(Listener2 listener) {
        this.listener = listener;
    }
}
