package unnamed;

public interface AnnotationRenderListener extends Attachable2, StateListener2, ChartEventListener, ResultListener3 {
    void onAnnotationsCollectionChanged(CollectionChangedEventArgs args);

    void onAnnotationsDrasticallyChanged();

    void onRenderSurfaceRendered(RenderSurface renderSurface);
}
