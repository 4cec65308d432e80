/*
 * Forwards chart lifecycle, collection, annotation and render callbacks to each listener in
 * children, so a group of modifiers acts as one node. Attachment depends on the inherited
 * state.isAttached flag: attachTo attaches the children only when the base call has left this node
 * attached, and detach detaches them only if it was attached before clearing surface and the flag.
 * onAdded and onRemoved skip disabled children. setChildrenActive flips the enabled flags that
 * those two loops read.
 */
package unnamed;

import java.util.Iterator;

/** A chart surface that forwards its calls to a collection of child listeners. */
public final class CompositeNode extends ChartModifierBase {
    public ListenerCollection children;
    public String label;

    @Override
    public final void applyStyle(ChartStyle style) {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            ((AnnotationRenderListener) iterator.next()).applyStyle(style);
        }
    }

    @Override
    public final void attachTo(BehaviorHost chart) {
        super.attachTo(chart);
        // Checked after super.attachTo, so the children follow the attached state that the base
        // call produced.
        if (state.isAttached) {
            children.attachTo(chart, false);
        }
    }

    @Override
    public final void onEventReceived(CollectionChangedEventArgs effectArgs) {
        ChartCollectionEvents.dispatchEventReceived(children, effectArgs);
    }

    @Override
    public final void onStarted() {
        ChartCollectionEvents.dispatchStarted(children);
    }

    @Override
    public final void onStopped() {
        ChartCollectionEvents.dispatchStopped(children);
    }

    @Override
    public final void onItemAdded(CollectionChangedEventArgs effectArgs) {
        ChartCollectionEvents.dispatchItemAdded(children, effectArgs);
    }

    @Override
    public final void onItemRemoved(CollectionChangedEventArgs effectArgs) {
        ChartCollectionEvents.dispatchItemRemoved(children, effectArgs);
    }

    @Override
    public final void onEventProcessed(CollectionChangedEventArgs effectArgs) {
        ChartCollectionEvents.dispatchEventProcessed(children, effectArgs);
    }

    @Override
    public final void onReset() {
        ChartCollectionEvents.dispatchReset(children);
    }

    @Override
    public final void onAdded(ValueBuffer renderContext) {
        // The indexed loop uses the count read before the loop starts. Each child is cast to
        // ChartModifierBase to read its enabled flag, so every child must extend that class.
        int listCount = children.size();
        for (int i = 0; i < listCount; i++) {
            AnnotationRenderListener child = (AnnotationRenderListener) children.get(i);
            // cleanedReturn is checked before every child. Once a child sets it, the remaining
            // children in the list are skipped.
            if (((ChartModifierBase) child).getIsEnabled() && !renderContext.cleanedReturn) {
                child.onAdded(renderContext);
            }
        }
    }

    @Override
    public final void onRemoved(ValueBuffer renderContext) {
        int listCount = children.size();
        for (int i = 0; i < listCount; i++) {
            AnnotationRenderListener child = (AnnotationRenderListener) children.get(i);
            if (((ChartModifierBase) child).getIsEnabled() && !renderContext.cleanedReturn) {
                child.onRemoved(renderContext);
            }
        }
    }

    @Override
    public final void detach() {
        // The children are detached only if this node was attached. Only after that are the
        // surface and the flag cleared, so a second detach call does not reach the children.
        if (state.isAttached) {
            children.detach();
        }
        surface = null;
        state.isAttached = false;
    }

    @Override
    public final void onAnnotationsCollectionChanged(CollectionChangedEventArgs args) {
        children.onAnnotationsCollectionChanged(args);
    }

    @Override
    public final void onAnnotationsDrasticallyChanged() {
        children.onAnnotationsDrasticallyChanged();
    }

    @Override
    public final void onRenderSurfaceRendered(SurfaceRenderArgs args) {
        children.onRenderSurfaceRendered(args);
    }

    @Override
    public final void onResult(ValueHolder args) {
        // A resize result is forwarded to the children as onParentSurfaceResized.
        children.onParentSurfaceResized(args);
    }

    @Override
    public final void setChildrenActive(boolean active) {
        // Changes the enabled flag of each child, which decides whether onAdded and onRemoved
        // reach that child.
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            ((ChartModifierBase) iterator.next()).setIsEnabled(active);
        }
    }

}
