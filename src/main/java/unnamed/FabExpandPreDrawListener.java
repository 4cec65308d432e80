/*
 * One-shot pre-draw listener that runs just before the anchor view next draws. It compares the
 * behavior's field a with expandedComponentId and, on a match, calls the behavior's s with the
 * component, the anchor view, a value read from the button, and false.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class FabExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final int expandedComponentId;
    public final ExpandableComponent fab;

    public FabExpandPreDrawListener(ExpandableBehavior expandableBehavior, View view, int i, ExpandableComponent expandableComponent) {
        this.behavior = expandableBehavior;
        this.anchorView = view;
        this.expandedComponentId = i;
        this.fab = expandableComponent;
    }

    public final View anchorView;

    @Override
    public final boolean onPreDraw() {
        // Removed before anything else, so it runs only once even when the check fails.
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.a == this.expandedComponentId) {
            ExpandableComponent expandableComponent = this.fab;
            expandableBehavior.s((View) expandableComponent, this.anchorView, ((FloatingActionButton) expandableComponent).B.a, false);
            // Returning false cancels this frame's draw in both branches, so the view draws on a
            // later pass.
            return false;
        }
        return false;
    }
}
