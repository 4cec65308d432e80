/*
 * Shared stateless singleton implementing four unrelated callbacks: rect placement by gravity, a
 * clock factory, cursor reset and resource-identifier comparison.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

public final class RectGravityHelper implements ContextProvider, Lifecycle2, ArrayStatsSink, ResourceComparator {
    public static final RectGravityHelper REGISTRY;

    static {
        REGISTRY = new RectGravityHelper();
    }

    @Override
    public void layoutRects(int parentBodyWidth, int parentBodyHeight, int childBodyWidth, int childBodyHeight, Rect parentBody, Rect childBody, Rect container) {
        // Both rects are placed inside the same container, using gravity 55 for the parent body
        // and 87 for the child body.
        Gravity.apply(55, parentBodyWidth, parentBodyHeight, container, parentBody);
        Gravity.apply(87, childBodyWidth, childBodyHeight, container, childBody);
    }

    @Override
    public Object get() {
        // Returns a new instance on every call.
        return new ClockSource(0);
    }

    @Override
    public void fillCursor(int position, Layout2 layout, Cursor2 cursor) {
        // Only the position and the layout's mode are kept; span, size and offset restart at zero.
        cursor.position = position;
        cursor.mode = layout.mode;
        cursor.span = 0;
        cursor.size = 0;
        cursor.offset = 0;
    }

    @Override
    public ResourceMatch compare(Context context, String source, ResourceResolver resolver) {
        ResourceMatch match = new ResourceMatch();
        match.primary = resolver.findIdentifier(context, source);
        match.secondary = resolver.findIdentifierOrDefault(context, source, true);
        int sourceType = 0;
        // Selection is 0 when neither lookup finds anything. It is -1 when primary is at least
        // secondary, so primary 5 and secondary 0 gives -1, and equal non-zero values also give
        // -1. Otherwise it is 1, so primary 0 and secondary 3 gives 1.
        if (match.primary == 0 && match.secondary == 0) {
            sourceType = 0;
        } else if (match.primary >= match.secondary) {
            sourceType = -1;
        } else {
            sourceType = 1;
        }
        match.selection = sourceType;
        return match;
    }
}
