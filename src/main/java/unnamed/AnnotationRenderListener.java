/*
 * Combines several listener contracts into one type and adds callbacks for annotation collection
 * changes and rendered surfaces.
 */
package unnamed;

public interface AnnotationRenderListener extends Attachable2, StateListener2, EventCallback, Stateful, ServiceCallbacks, ResultListener3 {
    void onAnnotationsCollectionChanged(CollectionChangedEventArgs args);

    void onAnnotationsDrasticallyChanged();

    void onRenderSurfaceRendered(SurfaceRenderArgs renderSurface);
}
