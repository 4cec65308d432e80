package unnamed;

public final class StateDispatcher {
    public LifecycleState state;
    public LifecycleObserver observer;

    public final void dispatchEvent(LifecycleHost host, LifecycleEvent event) {
        LifecycleState targetState = event.getTargetState();
        LifecycleState currentState = this.state;
        // keep the lower of both states while the observer is notified
        this.state = targetState != null && targetState.compareTo(currentState) < 0 ? targetState : currentState;
        // State becomes the target only after the callback, so an event that raises the state is
        // observed while the old state still holds.
        observer.onStateChanged(host, event);
        this.state = targetState;
    }
}
