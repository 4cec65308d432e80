package unnamed;

/** The common base of a form action event (an action with its enabled flag). */
public abstract class ActionEvent {
}
