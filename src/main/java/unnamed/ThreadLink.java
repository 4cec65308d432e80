package unnamed;

public final class ThreadLink {
    /**
     * A shared marker built without registering any thread.
     */
    public static final ThreadLink SENTINEL = new ThreadLink(0);
    public volatile Thread thread;
    public volatile ThreadLink next;

    /**
     * Registers the creating thread through Body.instance.
     */
    public ThreadLink() {
        Body.instance.onThreadChanged(this, Thread.currentThread());
    }

    // Creates a link without registering the current thread.
    public ThreadLink(int marker) {}
}
