/*
 * Clearable that exposes its renderable series and accepts a HitTestInfo listener.
 */
package unnamed;

public interface RenderableSeriesHost extends Clearable {

    ElementHost getRenderableSeries();

    void attachListener(HitTestInfo listener);
}
