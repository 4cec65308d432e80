package unnamed;

/** The common base of a form's held values (an action with its triggering events, an error state). */
public abstract class BaseDelegate {
}
