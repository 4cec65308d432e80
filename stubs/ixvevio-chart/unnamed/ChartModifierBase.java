/*
 * Stand-in for the chart library's chart modifier base (the com.ixvevio chart library is not served here).
 * Written from its callers (IxveVioView's modifiers: a name, the services of the surface it is on, its attached state, whether it
 * is enabled and whether it still receives touches another modifier handled; CompositeNode, the modifier group, which
 * overrides the hooks below to pass each on to its children, AnnotationRenderListener being the modifier's contract;
 * TouchDispatcher/StateApplier, which hand a modifier its touches as a ServiceCallbacks). The hooks do nothing here:
 * a plain modifier ignores them.
 */
package unnamed;

public abstract class ChartModifierBase implements Attachable, AnnotationRenderListener {
    /** Whether the modifier is on a surface. */
    public static final class State {
        public boolean isAttached;
    }

    public final State state = new State();
    public String modifierName;
    public BehaviorHost surface;
    public boolean receiveHandledEvents;
    private boolean isEnabled = true;

    public final boolean getIsEnabled() {
        return isEnabled;
    }

    public final void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
        setChildrenActive(isEnabled);
    }

    /** A group passes its enabled state on to its children. */
    public void setChildrenActive(boolean active) {
    }

    @Override
    public void attachTo(BehaviorHost host) {
        this.surface = host;
        this.state.isAttached = true;
    }

    @Override
    public void detach() {
        this.surface = null;
        this.state.isAttached = false;
    }

    @Override
    public final boolean isAttached() {
        return this.state.isAttached;
    }

    /** The chart's theme. */
    @Override
    public void applyStyle(ChartStyle style) {
    }

    /** A touch on the surface. */
    @Override
    public void onAdded(ValueBuffer args) {
    }

    /** A generic motion event on the surface. */
    @Override
    public void onRemoved(ValueBuffer args) {
    }

    /** The surface's layout changed. */
    @Override
    public void onResult(ValueHolder value) {
    }

    /** The surface's series collections: items added, removed, the whole collection replaced. */
    @Override
    public void onItemAdded(CollectionChangedEventArgs args) {
    }

    @Override
    public void onItemRemoved(CollectionChangedEventArgs args) {
    }

    @Override
    public void onReset() {
    }

    /** The surface's axis collections (EventCallback's members): changed, or replaced as a whole. */
    @Override
    public void onEventReceived(CollectionChangedEventArgs args) {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onEventProcessed(CollectionChangedEventArgs args) {
    }

    @Override
    public void onAnnotationsCollectionChanged(CollectionChangedEventArgs args) {
    }

    @Override
    public void onAnnotationsDrasticallyChanged() {
    }

    /** The surface has been rendered. */
    @Override
    public void onRenderSurfaceRendered(SurfaceRenderArgs args) {
    }
}
