package unnamed;

/** The common base of an action item of a form (an action with its enabled flag). */
public abstract class Dynamic {
}
