/*
 * Keeps an ordered, growable list of child widgets and handles them as a group. It adds children,
 * registers them with a solver state, and rebuilds them when copying from another container
 * through an old-to-new widget map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetContainer extends LayoutWidget {
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount = 0;

    public final void addChild(LayoutWidget layoutWidget) {
        // Self and null are skipped, so a container never lists itself directly.
        if (layoutWidget == this) {
            return;
        }
        if (layoutWidget == null) {
            return;
        }
        LayoutWidget[] layoutWidget2 = this.children;
        int n = this.childCount;
        // Doubles capacity when full: adding a fifth child grows the array from 4 to 8 slots.
        if (n + 1 > layoutWidget2.length) {
            this.children = Arrays.copyOf(layoutWidget2, layoutWidget2.length * 2);
        }
        LayoutWidget[] layoutWidget3 = this.children;
        n = this.childCount;
        layoutWidget3[n] = layoutWidget;
        this.childCount = n + 1;
    }

    public final void addToSolver(int n, SolverState solverState, ArrayList arrayList) {
        int n2;
        // The first pass registers each child in solverState.widgets once, skipping those already
        // present. The second pass then calls findDependents for every child.
        for (n2 = 0; n2 < this.childCount; ++n2) {
            LayoutWidget layoutWidget = this.children[n2];
            ArrayList arrayList2 = solverState.widgets;
            if (arrayList2.contains(layoutWidget)) continue;
            arrayList2.add(layoutWidget);
        }
        n2 = 0;
        while (n2 < this.childCount) {
            ColorStateListCache.findDependents(this.children[n2], n, arrayList, solverState);
            ++n2;
        }
        return;
    }

    public void update() {
    }

    @Override
    public void copy(LayoutWidget layoutWidget, HashMap map) {
        super.copy(layoutWidget, map);
        WidgetContainer source = (WidgetContainer) layoutWidget;
        this.childCount = 0;
        int n = source.childCount;
        int n2 = 0;
        while (n2 < n) {
            Object object = source.children[n2];
            // Each source child is replaced by its mapped counterpart; a child absent from the map
            // yields null, which addChild drops.
            LayoutWidget layoutWidget2 = (LayoutWidget) map.get(object);
            this.addChild(layoutWidget2);
            ++n2;
        }
    }
}
