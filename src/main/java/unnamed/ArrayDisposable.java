/*
 * Emits the elements of a fixed array one at a time through poll, with a cursor that only moves
 * forward. Disposal is just a volatile flag.
 */
package unnamed;

public final class ArrayDisposable extends NonOfferableChannel {
	public final Observer3 source;
	public final Object[] array;
	public int index;
	/**
	 * Volatile so that a dispose on one thread is seen by isDisposed on another.
	 */
	public volatile boolean disposed;
	
    public boolean outputFused;
	public ArrayDisposable(Observer3 source, Object[] array) {
		this.source = source;
		this.array = array;
	}
	@Override
	public void dispose() {
		disposed = true;
	}
	@Override
	public boolean isDisposed() {
		return disposed;
	}
	@Override
	public void clear() {
		// Moving the cursor to the end makes isEmpty true and poll return null without touching
		// the array.
		index = array.length;
	}
	@Override
	public boolean isEmpty() {
		return index == array.length;
	}
	@Override
	public Object poll() {
		// Example for a three-element array: polls return a[0], a[1] and a[2], then null. The
		// cursor advances before the null check.
		int i = index;
		Object[] a = array;
		if (i != a.length) {
			index = i + 1;
			Object element = a[i];
            FloatUtil.requireNotNull("The array element is null", element);
            return element;
		}
		return null;
	}
	@Override
	public int requestFusion(int sync) {
        // Fusion is granted with mode 1 only when mode 1 is requested, and output is marked fused.
        if ((sync & 1) != 0) {
            outputFused = true;
            return 1;
        }
        return 0;
	}
}
