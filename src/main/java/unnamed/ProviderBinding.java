/*
 * Base for parts that bind to the ChartAxisHost service of a component registry. attachTo fetches
 * the service, checks it against expectedType, stores it and sets the attached flag; detach clears
 * both. Subclasses implement update.
 */
package unnamed;

public abstract class ProviderBinding implements Attachable {
    public final Class expectedType;
    public ChartAxisHost instance;
    public boolean attached;

    public ProviderBinding(Class expectedType) {
        this.expectedType = expectedType;
    }

    @Override
    public final void attachTo(BehaviorHost componentRegistry) {
        ChartAxisHost provided = componentRegistry.getService(ChartAxisHost.class);
        // Re-attaching to the same instance returns early; if both are null, attached stays false.
        if (this.instance == provided) {
            return;
        }

        this.instance = (ChartAxisHost) TypeChecks.requireInstance(provided, this.expectedType,
                "Expected instance of %s");
        // Set only after the fetched instance has passed the type check.
        this.attached = true;
    }

    /** Recomputes what the part provides from the attached axis. */
    public abstract void update();

    @Override
    public final void detach() {
        this.instance = null;
        this.attached = false;
    }

    @Override
    public final boolean isAttached() {
        return this.attached;
    }
}
