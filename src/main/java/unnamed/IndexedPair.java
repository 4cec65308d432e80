/*
 * Holds two mutable indices; cancel simply delegates to the inherited dispose.
 */
package unnamed;

public abstract class IndexedPair extends DisposableBase implements EventDispatcher, Cancellable {

    public int firstIndex;
    public int secondIndex;

    @Override
    public final void cancel() {
        dispose();
    }
}
