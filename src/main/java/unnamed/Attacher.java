/*
 * Attaches to a BehaviorHost by looking up one component type, chosen by variant, and keeping it
 * in target; detach clears target and isAttached tests it for null. Variant 0 takes the
 * ChartHolder component and any other variant takes the AttachedView component.
 */
package unnamed;

public final class Attacher implements Attachable {
    public final int variant;
    public Object target;

    public Attacher(int i) {
        this.variant = i;
    }

    @Override
    public final void attachTo(BehaviorHost behaviorHost) {
        switch (this.variant) {
            case 0:
                // Variant 0 accepts only a ChartSurface or no component at all. Any other
                // ChartHolder implementation throws UnsupportedOperationException, so target ends
                // up either null or a ChartSurface.
                ChartHolder chartHolder = (ChartHolder) behaviorHost.getComponent(ChartHolder.class);
                ChartHolder chartSurface = null;
                if (chartHolder instanceof ChartSurface) {
                    chartSurface = chartHolder;
                } else if (chartHolder != null) {
                    throw new UnsupportedOperationException(chartHolder.getClass().getSimpleName()
                            + " is not supported by " + Attacher.class.getSimpleName() + " type");
                }
                this.target = chartSurface;
                break;
            default:
                this.target = (AttachedView) behaviorHost.getComponent(AttachedView.class);
                break;
        }
    }

    @Override
    public final void detach() {
        switch (this.variant) {
            case 0:
                this.target = null;
                break;
            default:
                this.target = null;
                break;
        }
    }

    @Override
    public final boolean isAttached() {
        switch (this.variant) {
            case 0:
                return ((ChartHolder) this.target) != null;
            default:
                return ((AttachedView) this.target) != null;
        }
    }
}
