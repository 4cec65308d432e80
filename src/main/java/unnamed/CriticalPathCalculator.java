/*
 * Walks a graph of LayoutEdge nodes to find the extreme values a chain of dependencies can force.
 * computeEarliestTime pushes a start value forward, adding margins along dependent edges and
 * run.j() when crossing from a run's h edge to its i edge, and keeps the maximum;
 * computeLatestTime mirrors it backwards from i to h with subtraction and the minimum. Both stop
 * at BarrierRunHelper runs and return the input there.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public gE0 root;
    public ArrayList nodes;

    public static long computeEarliestTime(LayoutEdge layoutEdge, long j) {
        gE0 widgetRun = layoutEdge.run;
        if (widgetRun instanceof BarrierRunHelper) {
            return j;
        }
        ArrayList arrayList = layoutEdge.elements;
        int size = arrayList.size();
        long result = j;
        for (int i = 0; i < size; i++) {
            LayoutElement layoutElement = (LayoutElement) arrayList.get(i);
            if (layoutElement instanceof LayoutEdge) {
                LayoutEdge layoutEdge2 = (LayoutEdge) layoutElement;
                // Edges of the same run are skipped here; that run is crossed only through the
                // h-to-i step below.
                if (layoutEdge2.run != widgetRun) {
                    result = Math.max(result, computeEarliestTime(layoutEdge2, layoutEdge2.margin + j));
                }
            }
        }
        if (layoutEdge == widgetRun.h) {
            long resolvedDimension = widgetRun.j();
            LayoutEdge layoutEdge3 = widgetRun.i;
            long j2 = j + resolvedDimension;
            // Example: j 10, a j() of 50 and an i margin of 5 give j2 60 and a floor of 55 besides
            // the recursive result.
            result = Math.max(Math.max(result, computeEarliestTime(layoutEdge3, j2)), j2 - layoutEdge3.margin);
        }
        return result;
    }

    public static long computeLatestTime(LayoutEdge layoutEdge, long j) {
        gE0 widgetRun = layoutEdge.run;
        if (widgetRun instanceof BarrierRunHelper) {
            return j;
        }
        ArrayList arrayList = layoutEdge.elements;
        int size = arrayList.size();
        long result = j;
        for (int i = 0; i < size; i++) {
            LayoutElement layoutElement = (LayoutElement) arrayList.get(i);
            if (layoutElement instanceof LayoutEdge) {
                LayoutEdge layoutEdge2 = (LayoutEdge) layoutElement;
                if (layoutEdge2.run != widgetRun) {
                    result = Math.min(result, computeLatestTime(layoutEdge2, layoutEdge2.margin + j));
                }
            }
        }
        if (layoutEdge == widgetRun.i) {
            long resolvedDimension = widgetRun.j();
            LayoutEdge layoutEdge3 = widgetRun.h;
            long j2 = j - resolvedDimension;
            result = Math.min(Math.min(result, computeLatestTime(layoutEdge3, j2)), j2 - layoutEdge3.margin);
        }
        return result;
    }
}
