package unnamed;

/** The common base of a chart view's held settings (its orientation). */
public abstract class ViewBase {
}
