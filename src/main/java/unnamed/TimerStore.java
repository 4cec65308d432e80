package unnamed;

/**
 * The timer element's store (TimerElementMapper, TimerClientState): paused = the timer is running,
 * destroyed = it was cancelled or finished, observers = its TickingCountdownTimer. Its other R8-merged
 * role (an ObserverRegistry of StateListeners) moved verbatim to WeakObserverRegistry.
 */
public final class TimerStore {
    public boolean paused;
    public boolean destroyed;
    public Object observers;

    public TimerStore(int ignored) {
    }
}
