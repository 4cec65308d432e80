package unnamed;

/** The common base of a form action wrapped with its source. */
public abstract class ActionWrapperBase {
}
