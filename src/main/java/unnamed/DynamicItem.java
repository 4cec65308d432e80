package unnamed;

/** The common base of an optional action item of a form. */
public abstract class DynamicItem {
}
