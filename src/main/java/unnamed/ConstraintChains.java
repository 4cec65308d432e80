package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import java.util.List;

/**
 * Per-element constraints of the form container views; views and their view models pair by index.
 */
public final class ConstraintChains {
    private ConstraintChains() {
    }

    /**
     * The elements' margins (dp; a null side keeps the current margin) on the views' constraints. The
     * horizontal and vertical containers call it after building their chain, before applying the set.
     */
    public static void applyChains(List<View> views, List<? extends ComponentProvider> viewModels, ConstraintSet constraints) {
        int count = Math.min(views.size(), viewModels.size());
        for (int i = 0; i < count; i++) {
            View view = views.get(i);
            Padding margins = viewModels.get(i).getSecondary().margins;
            if (margins == null) {
                continue;
            }
            setMargin(view, constraints, ConstraintSet.START, margins.left);
            setMargin(view, constraints, ConstraintSet.TOP, margins.top);
            setMargin(view, constraints, ConstraintSet.END, margins.right);
            setMargin(view, constraints, ConstraintSet.BOTTOM, margins.bottom);
        }
    }

    /**
     * Lays the views over one another as a frame does: each view is tied to all four sides of the
     * parent and placed by its element's gravity (horizontal LEFT/CENTER/RIGHT, vertical
     * TOP/CENTER/BOTTOM), with the element's margins.
     */
    public static void applyChain(List<View> views, List<? extends ComponentProvider> viewModels, ConstraintSet constraints) {
        int count = Math.min(views.size(), viewModels.size());
        for (int i = 0; i < count; i++) {
            int id = views.get(i).getId();
            ComponentProvider model = viewModels.get(i);
            constraints.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraints.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraints.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraints.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            HorizontalGravity h = model.getTertiary();
            constraints.setHorizontalBias(id, h == HorizontalGravity.LEFT ? 0f : h == HorizontalGravity.RIGHT ? 1f : 0.5f);
            VerticalGravity v = model.getPrimary();
            constraints.setVerticalBias(id, v == VerticalGravity.TOP ? 0f : v == VerticalGravity.BOTTOM ? 1f : 0.5f);
        }
        applyChains(views, viewModels, constraints);
    }

    private static void setMargin(View view, ConstraintSet constraints, int side, Integer dp) {
        if (dp != null) {
            constraints.setMargin(view.getId(), side, DimensionUtils.dpToPx(view.getContext(), dp.intValue()));
        }
    }
}
