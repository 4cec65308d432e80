package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import ru.ralvoza.finance.core.fragments.fragment.view.ContextPopupArrowView;

/**
 * The outline of a view that draws its own shape, so its shadow and clipping follow that shape;
 * kind 1 is the context popup's arrow: the triangle path it last drew.
 */
public final class IndexedOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public IndexedOutlineProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // An empty path (nothing drawn yet) gives an empty outline.
        outline.setConvexPath(((ContextPopupArrowView) this.target).path);
    }
}
