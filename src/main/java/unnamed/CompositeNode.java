package unnamed;

import java.util.Iterator;

/** A chart surface that forwards its calls to a collection of child listeners. */
public final class CompositeNode extends ChartModifierBase {
    public ListenerCollection children;
    public String label;

    @Override
    public final void visit(ChartStyle style) {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            ((AnnotationRenderListener) iterator.next()).apply(style);
        }
    }

    @Override
    public final void attachTo(BehaviorHost chart) {
        super.attachTo(chart);
        if (state.attached) {
            children.attachTo(chart, false);
        }
    }

    @Override
    public final void refreshChildren(CollectionChangedEventArgs effectArgs) {
        CompatUtils2.refreshEach(children, effectArgs);
    }

    @Override
    public final void startChildren() {
        CompatUtils2.startEach(children);
    }

    @Override
    public final void stopChildren() {
        CompatUtils2.stopEach(children);
    }

    @Override
    public final void prepareChildren(CollectionChangedEventArgs effectArgs) {
        CompatUtils2.prepareEach(children, effectArgs);
    }

    @Override
    public final void finishChildren(CollectionChangedEventArgs effectArgs) {
        CompatUtils2.finishEach(children, effectArgs);
    }

    @Override
    public final void updateChildren(CollectionChangedEventArgs effectArgs) {
        CompatUtils2.updateEach(children, effectArgs);
    }

    @Override
    public final void releaseChildren() {
        CompatUtils2.releaseEach(children);
    }

    @Override
    public final void propagateToVisible(ValueBuffer renderContext) {
        int listCount = children.size();
        for (int i = 0; i < listCount; i++) {
            AnnotationRenderListener child = (AnnotationRenderListener) children.get(i);
            if (((ChartModifierBase) child).getIsEnabled() && !renderContext.consumed) {
                child.onAdded(renderContext);
            }
        }
    }

    @Override
    public final void propagateToEnabled(ValueBuffer renderContext) {
        int listCount = children.size();
        for (int i = 0; i < listCount; i++) {
            AnnotationRenderListener child = (AnnotationRenderListener) children.get(i);
            if (((ChartModifierBase) child).getIsEnabled() && !renderContext.consumed) {
                child.onRemoved(renderContext);
            }
        }
    }

    @Override
    public final void detach() {
        if (state.attached) {
            children.detach();
        }
        parent = null;
        state.detach();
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
    public final void resizeSurface(ValueHolder args) {
        children.onParentSurfaceResized(args);
    }

    @Override
    public final void setChildrenActive(boolean active) {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            ((ChartModifierBase) iterator.next()).setIsEnabled(active);
        }
    }

}
