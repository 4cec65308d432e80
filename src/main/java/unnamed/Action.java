package unnamed;

/**
 * A navigation command: RouterDispatcher turns a server action into one or more of these and the
 * navigator attached to the activity applies them in order (commands issued while no navigator is
 * attached wait in MainThreadDispatcher.pendingCommands).
 */
public interface Action {
}
