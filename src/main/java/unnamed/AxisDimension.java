/*
 * Layout node for one axis size of a widget run, typed horizontal or vertical by the run's class.
 */
package unnamed;

import java.util.ArrayList;

public class AxisDimension extends LayoutEdge {
    public int measuredSize;

    public AxisDimension(WidgetRun widgetRun) {
        super(widgetRun);
        this.type = widgetRun instanceof HorizontalRun ? NodeType.HORIZONTAL_DIMENSION : NodeType.VERTICAL_DIMENSION;
    }

    @Override
    public void setDimension(int i) {
        // Only the first call stores the value and notifies each dependent; later calls change
        // nothing.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = i;
        for (LayoutElement dependency : (ArrayList<LayoutElement>) this.dependencies) {
            dependency.update(dependency);
        }
    }
}
