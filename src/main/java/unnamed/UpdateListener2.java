package unnamed;

/**
 * Gets either an update carrying a value or a clear with none.
 */
public abstract class UpdateListener2 {
    public abstract void onClear();

    public abstract void onUpdate(Object obj);
}
