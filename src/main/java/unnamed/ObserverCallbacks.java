package unnamed;

/**
 * Callbacks for {@link ObservedEvent} events.
 */
public abstract class ObserverCallbacks {

  public abstract void onEntered(ObservedEvent event);

  public abstract void onExited(ObservedEvent event);

}
